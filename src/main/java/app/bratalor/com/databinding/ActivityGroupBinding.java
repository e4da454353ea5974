/*
 * Binds the activity_group layout, whose root is a TabHost also exposed as tabhost, plus two app
 * views and the framework tabcontent and tabs views. inflate builds the tree and passes it to
 * bind. bind finds each view by ID and throws on the first one absent, so every field of an
 * instance is set.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;

public final class ActivityGroupBinding implements ViewBinding {
  @NonNull
  private final TabHost rootView;

  @NonNull
  public final ImageView groupTabIv;

  @NonNull
  public final RelativeLayout groupTabRl;

  /**
   * Found under android.R.id.tabcontent, the framework ID TabHost uses for its content area; if
   * absent it is reported as android:id/tabcontent.
   */
  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final TabHost tabhost;

  /**
   * Found under android.R.id.tabs, the ID TabHost expects for its TabWidget.
   */
  @NonNull
  public final TabWidget tabs;

  private ActivityGroupBinding(@NonNull TabHost rootView, @NonNull ImageView groupTabIv,
      @NonNull RelativeLayout groupTabRl, @NonNull FrameLayout tabcontent,
      @NonNull TabHost tabhost, @NonNull TabWidget tabs) {
    this.rootView = rootView;
    this.groupTabIv = groupTabIv;
    this.groupTabRl = groupTabRl;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public TabHost getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the TabHost root that bind casts.
    View root = inflater.inflate(R.layout.activity_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.group_tab_iv;
      ImageView groupTabIv = rootView.findViewById(id);
      if (groupTabIv == null) {
        break missingId;
      }

      id = R.id.group_tab_rl;
      RelativeLayout groupTabRl = rootView.findViewById(id);
      if (groupTabRl == null) {
        break missingId;
      }

      id = android.R.id.tabcontent;
      FrameLayout tabcontent = rootView.findViewById(id);
      if (tabcontent == null) {
        break missingId;
      }

      // The root itself is the TabHost; the cast sits after three lookups, so a missing app view
      // is reported before a wrong root type throws.
      TabHost tabhost = (TabHost) rootView;

      id = android.R.id.tabs;
      TabWidget tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      return new ActivityGroupBinding((TabHost) rootView, groupTabIv, groupTabRl, tabcontent,
          tabhost, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
