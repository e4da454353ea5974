/*
 * Binds the activity_free_class_item layout, whose RelativeLayout root is also exposed as
 * freeClassItemLayout, together with four descendant views including a NetworkImgView. inflate
 * builds the tree and passes it to bind, which resolves the views by ID and creates the instance
 * only if all four are found.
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
import app.bratalor.com.view.banner.NetworkImgView;

public final class ActivityFreeClassItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView: bind assigns the cast root to it rather than searching
   * by ID, so it can never be the view reported missing.
   */
  @NonNull
  public final RelativeLayout freeClassItemLayout;

  @NonNull
  public final NetworkImgView img;

  @NonNull
  public final FrameLayout imgFrameLayout;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView title;

  private ActivityFreeClassItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout freeClassItemLayout, @NonNull NetworkImgView img,
      @NonNull FrameLayout imgFrameLayout, @NonNull ImageView playIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.freeClassItemLayout = freeClassItemLayout;
    this.img = img;
    this.imgFrameLayout = imgFrameLayout;
    this.playIcon = playIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root even when a parent is given;
    // attaching, if asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_free_class_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is taken as the item layout before any lookup, so a root that is not a RelativeLayout
   * fails with ClassCastException before any ID is checked.
   */
  @NonNull
  public static ActivityFreeClassItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    RelativeLayout freeClassItemLayout = (RelativeLayout) rootView;

    int id;
    // If img and img_frame_layout exist but play_icon does not, the break leaves id at
    // R.id.play_icon and title is never searched.
    missingId: {
      id = R.id.img;
      NetworkImgView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_frame_layout;
      FrameLayout imgFrameLayout = rootView.findViewById(id);
      if (imgFrameLayout == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = rootView.findViewById(id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ActivityFreeClassItemBinding((RelativeLayout) rootView, freeClassItemLayout, img,
          imgFrameLayout, playIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
