/*
 * Binds a layout whose RelativeLayout root contains a nested LinearLayout, four FitTextView labels
 * and one plain TextView. inflate creates the view tree and passes it to bind, which makes six
 * lookups in a fixed order and throws naming the first id that is absent. byClassLayoutRootLayout
 * is the root itself rather than a looked-up child, so it matches getRoot().
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;
import app.bratalor.com.view.FitTextView;

/**
 * Fields keep the FitTextView type from the layout, so callers can use FitTextView methods without
 * casting.
 */
public final class HomePageRecomendItemAChildByBinding implements ViewBinding {

  private final RelativeLayout rootView;

  public final LinearLayout byClassLayout;

  public final RelativeLayout byClassLayoutRootLayout;

  public final FitTextView currentPriceTv;

  public final FitTextView noClassName;

  public final TextView noClassTime;

  public final FitTextView noClassType;

  public final FitTextView originalPriceTv;

  private HomePageRecomendItemAChildByBinding(RelativeLayout rootView, LinearLayout byClassLayout,
      RelativeLayout byClassLayoutRootLayout, FitTextView currentPriceTv, FitTextView noClassName,
      TextView noClassTime, FitTextView noClassType, FitTextView originalPriceTv) {
    this.rootView = rootView;
    this.byClassLayout = byClassLayout;
    this.byClassLayoutRootLayout = byClassLayoutRootLayout;
    this.currentPriceTv = currentPriceTv;
    this.noClassName = noClassName;
    this.noClassTime = noClassTime;
    this.noClassType = noClassType;
    this.originalPriceTv = originalPriceTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent layout params are applied to the root and nothing is
   * attached.
   */
  public static HomePageRecomendItemAChildByBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomePageRecomendItemAChildByBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because the inflated root is added
    // with addView afterwards.
    View root = inflater.inflate(R.layout.home_page_recomend_item_a_child_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomePageRecomendItemAChildByBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.byClassLayout;
      LinearLayout byClassLayout = rootView.findViewById(id);
      if (byClassLayout == null) {
        break missingId;
      }

      // Root alias taken without a search; it throws ClassCastException if the layout root is not
      // a RelativeLayout, before the remaining lookups run.
      RelativeLayout byClassLayoutRootLayout = (RelativeLayout) rootView;

      id = R.id.currentPriceTv;
      // The generic findViewById casts its result to the declared type, so a view that has this id
      // but is not a FitTextView throws ClassCastException instead of taking the missing-id path.
      FitTextView currentPriceTv = rootView.findViewById(id);
      if (currentPriceTv == null) {
        break missingId;
      }

      id = R.id.no_class_name;
      FitTextView noClassName = rootView.findViewById(id);
      if (noClassName == null) {
        break missingId;
      }

      id = R.id.no_class_time;
      // This id is held as a plain TextView, so any TextView subclass declared in the layout still
      // binds here.
      TextView noClassTime = rootView.findViewById(id);
      if (noClassTime == null) {
        break missingId;
      }

      id = R.id.no_class_type;
      FitTextView noClassType = rootView.findViewById(id);
      if (noClassType == null) {
        break missingId;
      }

      id = R.id.originalPriceTv;
      FitTextView originalPriceTv = rootView.findViewById(id);
      if (originalPriceTv == null) {
        break missingId;
      }

      return new HomePageRecomendItemAChildByBinding((RelativeLayout) rootView, byClassLayout,
          byClassLayoutRootLayout, currentPriceTv, noClassName, noClassTime, noClassType,
          originalPriceTv);
    }
    // Turns the numeric id into its resource name so the exception message identifies the layout
    // element to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
