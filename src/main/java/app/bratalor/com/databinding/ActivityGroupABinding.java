/*
 * Binds the activity_group_a layout: its RelativeLayout root, also exposed as tabhost, and one
 * TextView with the framework ID android.R.id.tabs. inflate creates the tree and hands it to bind,
 * which throws if that TextView is absent.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;

public final class ActivityGroupABinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root; bind assigns it by casting rather than by lookup.
   */
  @NonNull
  public final RelativeLayout tabhost;

  @NonNull
  public final TextView tabs;

  private ActivityGroupABinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout tabhost,
      @NonNull TextView tabs) {
    this.rootView = rootView;
    this.tabhost = tabhost;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root that bind casts.
    View root = inflater.inflate(R.layout.activity_group_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupABinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    RelativeLayout tabhost = (RelativeLayout) rootView;

    int id;
    missingId: {
      // This is a framework ID, so a failure would be reported as android:id/tabs rather than
      // under the app's package.
      id = android.R.id.tabs;
      TextView tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      return new ActivityGroupABinding((RelativeLayout) rootView, tabhost, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
