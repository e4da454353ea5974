/*
 * Binds the activity_group_d layout: the RelativeLayout root, also held as tabhost, and one
 * TextView found under android.R.id.tabs. inflate creates the tree and delegates to bind, which
 * builds the instance or throws when the TextView is absent.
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

public final class ActivityGroupDBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root itself after a cast in bind, so it needs no lookup and cannot be reported
   * missing.
   */
  @NonNull
  public final RelativeLayout tabhost;

  @NonNull
  public final TextView tabs;

  private ActivityGroupDBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout tabhost,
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
  public static ActivityGroupDBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the returned view is the layout root, not the parent, which the
    // cast in bind relies on.
    View root = inflater.inflate(R.layout.activity_group_d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupDBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    RelativeLayout tabhost = (RelativeLayout) rootView;

    int id;
    missingId: {
      // A miss here reports android:id/tabs, since this is a framework ID.
      id = android.R.id.tabs;
      TextView tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      return new ActivityGroupDBinding((RelativeLayout) rootView, tabhost, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
