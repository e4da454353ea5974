/*
 * Binds the find-feed item layout, a LinearLayout with two NetworkImgView images, three ImageView
 * icons and seven text views, to typed public fields. inflate builds the tree from
 * R.layout.home_page_find_item and hands it to bind, which checks twelve ids in a fixed order and
 * stops at the first absent one. A returned binding therefore has every field set. mRootFindLayout
 * is not looked up but is the root itself, so it and getRoot() return the same object.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;
import app.bratalor.com.view.banner.NetworkImgView;

public final class HomePageFindItemBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final NetworkImgView dog;

  public final ImageView eyeIcon;

  public final TextView eyeNum;

  public final TextView infoTv;

  /**
   * Same object as rootView, exposed as its own typed field rather than found by a child lookup.
   */
  public final LinearLayout mRootFindLayout;

  public final ImageView messageImg;

  public final TextView messageTv;

  public final TextView titleTv;

  public final TextView uerNameTv;

  public final TextView uerTimeTv;

  public final NetworkImgView userIconIv;

  public final ImageView zhanImg;

  public final TextView zhanNum;

  private HomePageFindItemBinding(LinearLayout rootView, NetworkImgView dog, ImageView eyeIcon,
      TextView eyeNum, TextView infoTv, LinearLayout mRootFindLayout, ImageView messageImg,
      TextView messageTv, TextView titleTv, TextView uerNameTv, TextView uerTimeTv,
      NetworkImgView userIconIv, ImageView zhanImg, TextView zhanNum) {
    this.rootView = rootView;
    this.dog = dog;
    this.eyeIcon = eyeIcon;
    this.eyeNum = eyeNum;
    this.infoTv = infoTv;
    this.mRootFindLayout = mRootFindLayout;
    this.messageImg = messageImg;
    this.messageTv = messageTv;
    this.titleTv = titleTv;
    this.uerNameTv = uerNameTv;
    this.uerTimeTv = uerTimeTv;
    this.userIconIv = userIconIv;
    this.zhanImg = zhanImg;
    this.zhanNum = zhanNum;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_width and layout_height attributes get no params to live
   * in, so sizing comes from whatever container the view is later added to.
   */
  public static HomePageFindItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed for layout params only; when attachToParent is true it must be non-null,
   * because addView is called on it directly.
   */
  public static HomePageFindItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_page_find_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomePageFindItemBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are absent only the earliest is reported;
      // for example R.id.dog is named before R.id.zhanNum.
      id = R.id.dog;
      NetworkImgView dog = rootView.findViewById(id);
      if (dog == null) {
        break missingId;
      }

      id = R.id.eye_icon;
      ImageView eyeIcon = rootView.findViewById(id);
      if (eyeIcon == null) {
        break missingId;
      }

      id = R.id.eye_num;
      TextView eyeNum = rootView.findViewById(id);
      if (eyeNum == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = rootView.findViewById(id);
      if (infoTv == null) {
        break missingId;
      }

      // Taken from the root instead of searched, so it can never trigger the missing-id error; the
      // cast throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout mRootFindLayout = (LinearLayout) rootView;

      id = R.id.messageImg;
      ImageView messageImg = rootView.findViewById(id);
      if (messageImg == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = rootView.findViewById(id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.uer_name_tv;
      TextView uerNameTv = rootView.findViewById(id);
      if (uerNameTv == null) {
        break missingId;
      }

      id = R.id.uer_time_tv;
      TextView uerTimeTv = rootView.findViewById(id);
      if (uerTimeTv == null) {
        break missingId;
      }

      id = R.id.user_icon_iv;
      NetworkImgView userIconIv = rootView.findViewById(id);
      if (userIconIv == null) {
        break missingId;
      }

      id = R.id.zhanImg;
      ImageView zhanImg = rootView.findViewById(id);
      if (zhanImg == null) {
        break missingId;
      }

      id = R.id.zhanNum;
      TextView zhanNum = rootView.findViewById(id);
      if (zhanNum == null) {
        break missingId;
      }

      return new HomePageFindItemBinding((LinearLayout) rootView, dog, eyeIcon, eyeNum, infoTv,
          mRootFindLayout, messageImg, messageTv, titleTv, uerNameTv, uerTimeTv, userIconIv, zhanImg,
          zhanNum);
    }
    // getResourceName returns the full "package:type/name" form, for example
    // "app.bratalor.com:id/dog" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException here means the layout no longer matches this binding, not that an
    // argument was null, so code catching NPE around bind will also catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
