/*
 * Binds the activity_home_detail layout, holding its FrameLayout root and three descendant views.
 * inflate creates the tree and forwards it to bind, which finds each view by ID and returns an
 * instance only when all three exist.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;

public final class ActivityHomeDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView topAvatar;

  @NonNull
  public final RelativeLayout topBarLayout;

  @NonNull
  public final TextView topName;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivityHomeDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView topAvatar, @NonNull RelativeLayout topBarLayout,
      @NonNull TextView topName) {
    this.rootView = rootView;
    this.topAvatar = topAvatar;
    this.topBarLayout = topBarLayout;
    this.topName = topName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's own root; when attachToParent is true, the given
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_home_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // With top_avatar present and top_bar_layout absent, the break leaves id at
    // R.id.top_bar_layout and top_name is not searched.
    missingId: {
      id = R.id.top_avatar;
      ImageView topAvatar = rootView.findViewById(id);
      if (topAvatar == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      RelativeLayout topBarLayout = rootView.findViewById(id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.top_name;
      TextView topName = rootView.findViewById(id);
      if (topName == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; another root type throws ClassCastException after
      // all lookups succeed.
      return new ActivityHomeDetailBinding((FrameLayout) rootView, topAvatar, topBarLayout,
          topName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
