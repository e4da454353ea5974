/*
 * Holds references to the one_tab_page layout, whose root is a RelativeLayout. It contains a
 * ContentViewPager, a MagicIndicator with its LinearLayout container, an error RelativeLayout, and
 * two ImageViews. inflate creates the tree, adds it to the parent only when asked, and hands the
 * root to bind. bind resolves all six children by id in a fixed order before building the holder,
 * so every field is non-null afterwards.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;
import app.bratalor.com.view.navigator.ContentViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class OneTabPageBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ContentViewPager contentViewPagerViewpager;

  public final RelativeLayout errorPageView;

  public final ImageView mainPageMessage;

  public final ImageView mainPageMessageInfoImg;

  public final MagicIndicator tabProductIndicator;

  public final LinearLayout tabProductIndicatorLayout;

  private OneTabPageBinding(RelativeLayout rootView,
      ContentViewPager contentViewPagerViewpager, RelativeLayout errorPageView,
      ImageView mainPageMessage, ImageView mainPageMessageInfoImg,
      MagicIndicator tabProductIndicator, LinearLayout tabProductIndicatorLayout) {
    this.rootView = rootView;
    this.contentViewPagerViewpager = contentViewPagerViewpager;
    this.errorPageView = errorPageView;
    this.mainPageMessage = mainPageMessage;
    this.mainPageMessageInfoImg = mainPageMessageInfoImg;
    this.tabProductIndicator = tabProductIndicator;
    this.tabProductIndicatorLayout = tabProductIndicatorLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static OneTabPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OneTabPageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so the inflater returns the page's own root, which bind casts to
    // RelativeLayout. When attachToParent is true, the parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.one_tab_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OneTabPageBinding bind(View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Six lookups run in field order, and the first null breaks out. For example, if
    // error_page_view is missing, the view pager is found and dropped, and the message names
    // error_page_view.
    missingId: {
      id = R.id.contentViewPager_viewpager;
      ContentViewPager contentViewPagerViewpager = rootView.findViewById(id);
      if (contentViewPagerViewpager == null) {
        break missingId;
      }

      id = R.id.error_page_view;
      RelativeLayout errorPageView = rootView.findViewById(id);
      if (errorPageView == null) {
        break missingId;
      }

      id = R.id.main_page_message;
      ImageView mainPageMessage = rootView.findViewById(id);
      if (mainPageMessage == null) {
        break missingId;
      }

      id = R.id.main_page_message_info_img;
      ImageView mainPageMessageInfoImg = rootView.findViewById(id);
      if (mainPageMessageInfoImg == null) {
        break missingId;
      }

      id = R.id.tab_product_indicator;
      // The generic findViewById casts at this assignment, so a view with this id that isn't a
      // MagicIndicator throws ClassCastException rather than failing the null check.
      MagicIndicator tabProductIndicator = rootView.findViewById(id);
      if (tabProductIndicator == null) {
        break missingId;
      }

      id = R.id.tab_product_indicator_layout;
      LinearLayout tabProductIndicatorLayout = rootView.findViewById(id);
      if (tabProductIndicatorLayout == null) {
        break missingId;
      }

      // The root cast runs last, after every child is found; a root that isn't a RelativeLayout
      // throws ClassCastException here.
      return new OneTabPageBinding((RelativeLayout) rootView, contentViewPagerViewpager,
          errorPageView, mainPageMessage, mainPageMessageInfoImg, tabProductIndicator,
          tabProductIndicatorLayout);
    }
    // id still holds the lookup that broke out, and getResourceName turns it into the full
    // resource name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
