/*
 * Binds the class_lesson_detail layout, whose FrameLayout root holds an app bar, a toolbar, a
 * title bar, a back image, a title text, a top image, a tab indicator and a ContentViewPager. The
 * inflate overloads build the tree and pass it to bind. bind finds all eight children in a fixed
 * order and only then builds the binding. A missing child stops the search and ends in a
 * NullPointerException naming its id, and a root that is not a FrameLayout ends in
 * ClassCastException.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.bratalor.com.R;
import app.bratalor.com.view.navigator.ContentViewPager;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ClassLessonDetailBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AppBarLayout appbar;

  public final ImageView backImg;

  public final TextView classTitleTv;

  public final ContentViewPager idStickynavlayoutViewpager;

  public final MagicIndicator tabProductIndicator;

  public final LinearLayout titleBar;

  public final Toolbar titleBarHeader;

  /**
   * A plain ImageView here, unlike topImage in ClassDetailBinding, which is a NetworkImgView, so
   * code using that type's methods cannot be reused on this field.
   */
  public final ImageView topImage;

  private ClassLessonDetailBinding(FrameLayout rootView, AppBarLayout appbar, ImageView backImg,
      TextView classTitleTv, ContentViewPager idStickynavlayoutViewpager,
      MagicIndicator tabProductIndicator, LinearLayout titleBar, Toolbar titleBarHeader,
      ImageView topImage) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backImg = backImg;
    this.classTitleTv = classTitleTv;
    this.idStickynavlayoutViewpager = idStickynavlayoutViewpager;
    this.tabProductIndicator = tabProductIndicator;
    this.titleBar = titleBar;
    this.titleBarHeader = titleBarHeader;
    this.topImage = topImage;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ClassLessonDetailBinding inflate(LayoutInflater inflater) {
    // The root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  public static ClassLessonDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only shapes layout params; when attachToParent is true it must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.class_lesson_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before its null check, so id is definitely assigned at every break, as
   * Java requires for its use after the block.
   */
  public static ClassLessonDetailBinding bind(View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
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

      id = R.id.classTitleTv;
      TextView classTitleTv = rootView.findViewById(id);
      if (classTitleTv == null) {
        break missingId;
      }

      // R.id values are shared across layouts, so this is the same integer ClassDetailBinding
      // looks up in its own tree.
      id = R.id.id_stickynavlayout_viewpager;
      ContentViewPager idStickynavlayoutViewpager = rootView.findViewById(id);
      if (idStickynavlayoutViewpager == null) {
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
      ImageView topImage = rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      // Cast only after all eight lookups pass, so a missing child is reported ahead of a wrong
      // root type.
      return new ClassLessonDetailBinding((FrameLayout) rootView, appbar, backImg, classTitleTv,
          idStickynavlayoutViewpager, tabProductIndicator, titleBar, titleBarHeader, topImage);
    }
    // If title_bar_header is absent, the message ends with id/title_bar_header, the XML name, not
    // the field name titleBarHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
