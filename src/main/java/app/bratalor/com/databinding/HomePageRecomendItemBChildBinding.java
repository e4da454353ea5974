/*
 * Binds a layout whose RelativeLayout root holds two NetworkImgView images and one title TextView.
 * inflate builds the tree from R.layout.home_page_recomend_item_b_child and calls bind, which
 * finds the three children in order and throws on the first missing id. homeRecommendLayout is the
 * root itself, so it and getRoot() are the same object.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;
import app.bratalor.com.view.banner.NetworkImgView;

public final class HomePageRecomendItemBChildBinding implements ViewBinding {

  private final RelativeLayout rootView;

  public final NetworkImgView bChildImg;

  public final TextView bChildTitle;

  public final NetworkImgView displayIconTypeTextImg;

  public final RelativeLayout homeRecommendLayout;

  private HomePageRecomendItemBChildBinding(RelativeLayout rootView, NetworkImgView bChildImg,
      TextView bChildTitle, NetworkImgView displayIconTypeTextImg,
      RelativeLayout homeRecommendLayout) {
    this.rootView = rootView;
    this.bChildImg = bChildImg;
    this.bChildTitle = bChildTitle;
    this.displayIconTypeTextImg = displayIconTypeTextImg;
    this.homeRecommendLayout = homeRecommendLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static HomePageRecomendItemBChildBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it after the
   * unattached inflate.
   */
  public static HomePageRecomendItemBChildBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_page_recomend_item_b_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomePageRecomendItemBChildBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The two NetworkImgView lookups are cast to that type, so a view with one of these ids but
      // another class fails with ClassCastException.
      id = R.id.b_child_img;
      NetworkImgView bChildImg = rootView.findViewById(id);
      if (bChildImg == null) {
        break missingId;
      }

      id = R.id.b_child_title;
      TextView bChildTitle = rootView.findViewById(id);
      if (bChildTitle == null) {
        break missingId;
      }

      id = R.id.displayIconTypeTextImg;
      NetworkImgView displayIconTypeTextImg = rootView.findViewById(id);
      if (displayIconTypeTextImg == null) {
        break missingId;
      }

      // Only aliases the root after all three lookups have passed, so a missing child is always
      // reported before a wrong root type is detected.
      RelativeLayout homeRecommendLayout = (RelativeLayout) rootView;

      return new HomePageRecomendItemBChildBinding((RelativeLayout) rootView, bChildImg, bChildTitle,
          displayIconTypeTextImg, homeRecommendLayout);
    }
    // id is the last one assigned before the break, for example R.id.displayIconTypeTextImg when
    // both earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
