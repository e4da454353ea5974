/*
 * Wraps the feedback-row layout, a RelativeLayout holding one image and three text views, in an
 * object whose public fields give direct typed access to those children. Both inflate overloads
 * end in bind, which looks up every child once and either returns a fully populated binding or
 * throws. Callers then read the fields instead of searching the view tree again.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;

/**
 * Instances are created only through bind, so every public view field of a returned binding is
 * non-null.
 */
public final class HomeDetailFeedbackItemBinding implements ViewBinding {

  private final RelativeLayout rootView;

  public final ImageView userIconImg;

  public final TextView userInfoTv;

  public final TextView userNameTv;

  public final TextView userTimeTv;

  private HomeDetailFeedbackItemBinding(RelativeLayout rootView, ImageView userIconImg,
      TextView userInfoTv, TextView userNameTv, TextView userTimeTv) {
    this.rootView = rootView;
    this.userIconImg = userIconImg;
    this.userInfoTv = userInfoTv;
    this.userNameTv = userNameTv;
    this.userTimeTv = userTimeTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static HomeDetailFeedbackItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent still supplies layout params, then adds the
   * view by hand; parent must be non-null whenever attachToParent is true, since addView is called
   * on it.
   */
  public static HomeDetailFeedbackItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_detail_feedback_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeDetailFeedbackItemBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.user_iconImg;
      ImageView userIconImg = rootView.findViewById(id);
      if (userIconImg == null) {
        break missingId;
      }

      id = R.id.userInfo_tv;
      TextView userInfoTv = rootView.findViewById(id);
      if (userInfoTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_time_tv;
      TextView userTimeTv = rootView.findViewById(id);
      if (userTimeTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with ClassCastException after all four lookups succeeded.
      return new HomeDetailFeedbackItemBinding((RelativeLayout) rootView, userIconImg, userInfoTv,
          userNameTv, userTimeTv);
    }
    // Reached only through a break, so id holds the first absent view, for example
    // R.id.userInfo_tv when the icon was found but the info text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
