/*
 * Binds the activity_group_b layout, whose FrameLayout root is also exposed as tabhost, plus five
 * descendant views. inflate builds the tree and passes it to bind. bind resolves each view by ID
 * in field order and builds the instance only if none is missing.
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

public final class ActivityGroupBBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * The same object as rootView, taken by cast in bind, not found by ID.
   */
  @NonNull
  public final FrameLayout tabhost;

  @NonNull
  public final ImageView topAvatar;

  @NonNull
  public final RelativeLayout topBarLayout;

  @NonNull
  public final TextView topName;

  /**
   * Looked up with R.id.user_icon, an ID the find-detail parent layout also uses; lookups here
   * search only this binding's own tree, so the two do not clash.
   */
  @NonNull
  public final ImageView userIcon;

  private ActivityGroupBBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout headerLayout, @NonNull FrameLayout tabhost,
      @NonNull ImageView topAvatar, @NonNull RelativeLayout topBarLayout,
      @NonNull TextView topName, @NonNull ImageView userIcon) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.tabhost = tabhost;
    this.topAvatar = topAvatar;
    this.topBarLayout = topBarLayout;
    this.topName = topName;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root, not the parent, so bind gets
    // the view it expects.
    View root = inflater.inflate(R.layout.activity_group_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupBBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // If header_layout, top_avatar and top_bar_layout are found but top_name is not, id holds
    // R.id.top_name when the block is left and user_icon is never searched.
    missingId: {
      id = R.id.header_layout;
      RelativeLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      // The cast sits after the first lookup, so a missing header_layout is reported before a
      // wrong root type would throw ClassCastException.
      FrameLayout tabhost = (FrameLayout) rootView;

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

      id = R.id.user_icon;
      ImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      return new ActivityGroupBBinding((FrameLayout) rootView, headerLayout, tabhost, topAvatar,
          topBarLayout, topName, userIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
