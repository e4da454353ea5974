/*
 * Binds the home_detail_bottom_layout layout, a RelativeLayout with two image-and-text pairs:
 * shareCountImg with shareCountTv, and shareZhanImg with shareZhanTv. inflate builds the tree and
 * bind looks up the four IDs in that order, throwing with the first missing ID's resource name.
 * Callers receive all four views at once and can set each pair's icon and text.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;

public final class HomeDetailBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView shareCountImg;

  @NonNull
  public final TextView shareCountTv;

  @NonNull
  public final ImageView shareZhanImg;

  @NonNull
  public final TextView shareZhanTv;

  private HomeDetailBottomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView shareCountImg, @NonNull TextView shareCountTv,
      @NonNull ImageView shareZhanImg, @NonNull TextView shareZhanTv) {
    this.rootView = rootView;
    this.shareCountImg = shareCountImg;
    this.shareCountTv = shareCountTv;
    this.shareZhanImg = shareZhanImg;
    this.shareZhanTv = shareZhanTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDetailBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDetailBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns this layout's root for bind, even when a parent is given and
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_detail_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDetailBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Image and text IDs alternate by pair, so if share_count_tv is missing, only share_count_img
    // has been found and the message names share_count_tv.
    missingId: {
      id = R.id.share_count_img;
      ImageView shareCountImg = rootView.findViewById(R.id.share_count_img);
      if (shareCountImg == null) {
        break missingId;
      }

      id = R.id.share_count_tv;
      TextView shareCountTv = rootView.findViewById(R.id.share_count_tv);
      if (shareCountTv == null) {
        break missingId;
      }

      id = R.id.share_zhan_img;
      ImageView shareZhanImg = rootView.findViewById(R.id.share_zhan_img);
      if (shareZhanImg == null) {
        break missingId;
      }

      id = R.id.share_zhan_tv;
      TextView shareZhanTv = rootView.findViewById(R.id.share_zhan_tv);
      if (shareZhanTv == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all four views are found; any other root type
      // throws ClassCastException.
      return new HomeDetailBottomLayoutBinding((RelativeLayout) rootView, shareCountImg,
          shareCountTv, shareZhanImg, shareZhanTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
