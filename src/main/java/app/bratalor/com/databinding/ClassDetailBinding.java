/*
 * Wraps the view tree of the class_detail layout in an object whose public final fields hold its
 * fifteen child views, so callers read them directly instead of searching by id. Either inflate
 * overload builds the tree and hands it to bind. bind can also take a tree inflated elsewhere. It
 * looks up every child id in a fixed order and only then calls the private constructor. If any id
 * is absent, bind throws a NullPointerException naming that id and no binding is created; the root
 * is kept privately and exposed through getRoot.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.bratalor.com.R;
import app.bratalor.com.view.FitTextView;
import app.bratalor.com.view.banner.NetworkImgView;
import app.bratalor.com.view.navigator.ContentViewPager;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every field is final and assigned only in the private constructor, so instances come only from
 * bind and never change which views they refer to.
 */
public final class ClassDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to LinearLayout and getRoot returns it.
   */
  private final LinearLayout rootView;

  public final FitTextView DaoLeTv;

  public final AppBarLayout appbar;

  public final ImageView backImg;

  public final LinearLayout buttonLayout;

  public final FitTextView classCurrentPriceTv;

  public final FitTextView classDefaultPriceTv;

  public final Button classDetailBuyClassBt;

  public final TextView classTitleTv;

  public final TextView classTrimPeopleTv;

  public final ContentViewPager idStickynavlayoutViewpager;

  public final LinearLayout priceLayout;

  public final MagicIndicator tabProductIndicator;

  public final LinearLayout titleBar;

  public final Toolbar titleBarHeader;

  public final NetworkImgView topImage;

  /**
   * Receives only non-null views, because bind calls it only after every lookup has succeeded.
   */
  private ClassDetailBinding(LinearLayout rootView, FitTextView DaoLeTv, AppBarLayout appbar,
      ImageView backImg, LinearLayout buttonLayout, FitTextView classCurrentPriceTv,
      FitTextView classDefaultPriceTv, Button classDetailBuyClassBt, TextView classTitleTv,
      TextView classTrimPeopleTv, ContentViewPager idStickynavlayoutViewpager,
      LinearLayout priceLayout, MagicIndicator tabProductIndicator, LinearLayout titleBar,
      Toolbar titleBarHeader, NetworkImgView topImage) {
    this.rootView = rootView;
    this.DaoLeTv = DaoLeTv;
    this.appbar = appbar;
    this.backImg = backImg;
    this.buttonLayout = buttonLayout;
    this.classCurrentPriceTv = classCurrentPriceTv;
    this.classDefaultPriceTv = classDefaultPriceTv;
    this.classDetailBuyClassBt = classDetailBuyClassBt;
    this.classTitleTv = classTitleTv;
    this.classTrimPeopleTv = classTrimPeopleTv;
    this.idStickynavlayoutViewpager = idStickynavlayoutViewpager;
    this.priceLayout = priceLayout;
    this.tabProductIndicator = tabProductIndicator;
    this.titleBar = titleBar;
    this.titleBarHeader = titleBarHeader;
    this.topImage = topImage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: the root gets no layout params from a container and
   * is attached nowhere.
   */
  public static ClassDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ClassDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so the inflater uses parent only to build layout params;
    // attaching happens in addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.class_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so each id may sit at any depth in the
   * tree.
   */
  public static ClassDetailBinding bind(View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Each failed lookup jumps straight past the return with id still holding the failing id; the
    // lookups after it are skipped, so only the first missing view is reported.
    missingId: {
      id = R.id.DaoLeTv;
      FitTextView DaoLeTv = rootView.findViewById(id);
      if (DaoLeTv == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.classCurrentPriceTv;
      FitTextView classCurrentPriceTv = rootView.findViewById(id);
      if (classCurrentPriceTv == null) {
        break missingId;
      }

      id = R.id.classDefaultPriceTv;
      FitTextView classDefaultPriceTv = rootView.findViewById(id);
      if (classDefaultPriceTv == null) {
        break missingId;
      }

      id = R.id.classDetailBuyClassBt;
      Button classDetailBuyClassBt = rootView.findViewById(id);
      if (classDetailBuyClassBt == null) {
        break missingId;
      }

      id = R.id.classTitleTv;
      TextView classTitleTv = rootView.findViewById(id);
      if (classTitleTv == null) {
        break missingId;
      }

      id = R.id.classTrimPeopleTv;
      TextView classTrimPeopleTv = rootView.findViewById(id);
      if (classTrimPeopleTv == null) {
        break missingId;
      }

      id = R.id.id_stickynavlayout_viewpager;
      ContentViewPager idStickynavlayoutViewpager = rootView.findViewById(id);
      if (idStickynavlayoutViewpager == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.tab_product_indicator;
      MagicIndicator tabProductIndicator = rootView.findViewById(id);
      if (tabProductIndicator == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_header;
      Toolbar titleBarHeader = rootView.findViewById(id);
      if (titleBarHeader == null) {
        break missingId;
      }

      id = R.id.topImage;
      NetworkImgView topImage = rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass; a layout whose root is not a LinearLayout
      // throws ClassCastException here.
      return new ClassDetailBinding((LinearLayout) rootView, DaoLeTv, appbar, backImg,
          buttonLayout, classCurrentPriceTv, classDefaultPriceTv, classDetailBuyClassBt,
          classTitleTv, classTrimPeopleTv, idStickynavlayoutViewpager, priceLayout,
          tabProductIndicator, titleBar, titleBarHeader, topImage);
    }
    // getResourceName gives a name of the form package:id/entry; for example, if backImg is absent
    // the message ends with id/backImg rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
