/*
 * Binds the recommend page layout: a LinearLayout root with two text views, a default
 * NetworkImgView, a nested RelativeLayout, an ImageCycleViewNew and a RecyclerView. inflate builds
 * the tree and hands it to bind, which makes six lookups in a fixed order and throws naming the
 * first absent id. Unlike several sibling bindings, no field here aliases the root; every field is
 * a looked-up child.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;
import app.bratalor.com.view.banner.ImageCycleViewNew;
import app.bratalor.com.view.banner.NetworkImgView;

public final class HomePageRecomendItemBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final TextView findTv;

  public final NetworkImgView homeBannerDefault;

  public final RelativeLayout homeBannerLayout;

  public final ImageCycleViewNew homeImg;

  public final RecyclerView recyclerList;

  public final TextView uerNameTv;

  private HomePageRecomendItemBinding(LinearLayout rootView, TextView findTv,
      NetworkImgView homeBannerDefault, RelativeLayout homeBannerLayout,
      ImageCycleViewNew homeImg, RecyclerView recyclerList, TextView uerNameTv) {
    this.rootView = rootView;
    this.findTv = findTv;
    this.homeBannerDefault = homeBannerDefault;
    this.homeBannerLayout = homeBannerLayout;
    this.homeImg = homeImg;
    this.recyclerList = recyclerList;
    this.uerNameTv = uerNameTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given parent layout params.
   */
  public static HomePageRecomendItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent must be non-null when attachToParent is true, because the root is added through
   * addView after inflating.
   */
  public static HomePageRecomendItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_page_recomend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomePageRecomendItemBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.find_tv;
      TextView findTv = rootView.findViewById(id);
      if (findTv == null) {
        break missingId;
      }

      id = R.id.homeBannerDefault;
      NetworkImgView homeBannerDefault = rootView.findViewById(id);
      if (homeBannerDefault == null) {
        break missingId;
      }

      // This RelativeLayout is a child found by id, not the root, so it can be the view reported
      // as missing.
      id = R.id.homeBannerLayout;
      RelativeLayout homeBannerLayout = rootView.findViewById(id);
      if (homeBannerLayout == null) {
        break missingId;
      }

      id = R.id.homeImg;
      ImageCycleViewNew homeImg = rootView.findViewById(id);
      if (homeImg == null) {
        break missingId;
      }

      // The same R.id.recyclerList constant is also looked up in HomeRecommendPageBinding as a
      // MeRecyclerView; the search is scoped to this root, so the two layouts do not clash.
      id = R.id.recyclerList;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.uer_name_tv;
      TextView uerNameTv = rootView.findViewById(id);
      if (uerNameTv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new HomePageRecomendItemBinding((LinearLayout) rootView, findTv, homeBannerDefault, homeBannerLayout, homeImg, recyclerList, uerNameTv);
    }
    // Names the first missing id in lookup order, starting with R.id.find_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
