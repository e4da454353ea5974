/*
 * Gives typed access to the seven views of the activity_free_class layout, whose root is a
 * FrameLayout. inflate creates the tree and delegates to bind. bind searches the tree by ID for
 * each view, including the project's ContentViewPager and the MagicIndicator from the
 * magicindicator library, and throws on the first one absent. An instance therefore always holds
 * seven non-null references alongside the root.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;
import app.bratalor.com.view.navigator.ContentViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityFreeClassBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its FrameLayout type, so callers need no cast when adding it to a
   * window or container.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout alertBottomLayout;

  @NonNull
  public final ImageView alertClose;

  @NonNull
  public final TextView alertTv;

  @NonNull
  public final RelativeLayout errorPageView;

  /**
   * Declared with the project's own ContentViewPager type, so the layout must use that class for
   * this ID or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ContentViewPager idStickynavlayoutViewpager;

  @NonNull
  public final MagicIndicator tabProductIndicator;

  @NonNull
  public final LinearLayout titleBar;

  private ActivityFreeClassBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout alertBottomLayout, @NonNull ImageView alertClose,
      @NonNull TextView alertTv, @NonNull RelativeLayout errorPageView,
      @NonNull ContentViewPager idStickynavlayoutViewpager,
      @NonNull MagicIndicator tabProductIndicator, @NonNull LinearLayout titleBar) {
    this.rootView = rootView;
    this.alertBottomLayout = alertBottomLayout;
    this.alertClose = alertClose;
    this.alertTv = alertTv;
    this.errorPageView = errorPageView;
    this.idStickynavlayoutViewpager = idStickynavlayoutViewpager;
    this.tabProductIndicator = tabProductIndicator;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root is returned detached.
   */
  @NonNull
  public static ActivityFreeClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false here keeps the returned view the inflated root; with true,
    // LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_free_class, parent, false);
    // Callers passing true must also pass a parent, which receives the root through addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeClassBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step sets id before searching, so a break leaves id on the failing lookup; with
    // alert_bottom_layout and alert_close present but alert_tv missing, the exception names
    // alert_tv and the later four IDs are never searched.
    missingId: {
      id = R.id.alert_bottom_layout;
      RelativeLayout alertBottomLayout = rootView.findViewById(id);
      if (alertBottomLayout == null) {
        break missingId;
      }

      id = R.id.alert_close;
      ImageView alertClose = rootView.findViewById(id);
      if (alertClose == null) {
        break missingId;
      }

      id = R.id.alert_tv;
      TextView alertTv = rootView.findViewById(id);
      if (alertTv == null) {
        break missingId;
      }

      id = R.id.error_page_view;
      RelativeLayout errorPageView = rootView.findViewById(id);
      if (errorPageView == null) {
        break missingId;
      }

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

      return new ActivityFreeClassBinding((FrameLayout) rootView, alertBottomLayout, alertClose,
          alertTv, errorPageView, idStickynavlayoutViewpager, tabProductIndicator, titleBar);
    }
    // The name has the form package:type/entry, for example "app.bratalor.com:id/alert_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
