/*
 * Binds the views of the include_group_tab layout to typed final fields: guide_layout, plus four
 * numbered tabs that each supply an ImageView, a RelativeLayout and a TextView. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each id under the root in a
 * fixed order and calls the private constructor only when every lookup succeeds. The binding keeps
 * no state beyond these references: callers attach getRoot() and reach the children through the
 * public fields.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.bratalor.com.R;

import androidx.viewbinding.ViewBinding;

public final class IncludeGroupTabBinding implements ViewBinding {
  /**
   * Like every public field, this is non-null once an instance exists, because bind throws before
   * constructing if any lookup returns null.
   */
  public final RelativeLayout guideLayout;

  public final ImageView tab1Iv;

  public final RelativeLayout tab1Rl;

  public final TextView tab1Tv;

  public final ImageView tab2Iv;

  public final RelativeLayout tab2Rl;

  public final TextView tab2Tv;

  public final ImageView tab3Iv;

  public final RelativeLayout tab3Rl;

  public final TextView tab3Tv;

  public final ImageView tab4Iv;

  public final RelativeLayout tab4Rl;

  public final TextView tab4Tv;

  /**
   * Private and exposed through getRoot, whose return type is narrowed to LinearLayout so callers
   * need no cast.
   */
  private final LinearLayout rootView;

  private IncludeGroupTabBinding(LinearLayout rootView, RelativeLayout guideLayout,
      ImageView tab1Iv, RelativeLayout tab1Rl, TextView tab1Tv, ImageView tab2Iv,
      RelativeLayout tab2Rl, TextView tab2Tv, ImageView tab3Iv, RelativeLayout tab3Rl,
      TextView tab3Tv, ImageView tab4Iv, RelativeLayout tab4Rl, TextView tab4Tv) {
    this.rootView = rootView;
    this.guideLayout = guideLayout;
    this.tab1Iv = tab1Iv;
    this.tab1Rl = tab1Rl;
    this.tab1Tv = tab1Tv;
    this.tab2Iv = tab2Iv;
    this.tab2Rl = tab2Rl;
    this.tab2Tv = tab2Tv;
    this.tab3Iv = tab3Iv;
    this.tab3Rl = tab3Rl;
    this.tab3Tv = tab3Tv;
    this.tab4Iv = tab4Iv;
    this.tab4Rl = tab4Rl;
    this.tab4Tv = tab4Tv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and the caller must
   * attach it.
   */
  public static IncludeGroupTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeGroupTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which bind needs. The explicit addView does the attaching instead, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_group_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeGroupTabBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first view that was not found,
    // and later lookups are skipped; for example, a missing tab2_iv ends the search before tab2_rl
    // is checked.
    missingId: {
      id = R.id.guide_layout;
      RelativeLayout guideLayout = rootView.findViewById(id);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.tab1_iv;
      ImageView tab1Iv = rootView.findViewById(id);
      if (tab1Iv == null) {
        break missingId;
      }

      id = R.id.tab1_rl;
      RelativeLayout tab1Rl = rootView.findViewById(id);
      if (tab1Rl == null) {
        break missingId;
      }

      id = R.id.tab1_tv;
      TextView tab1Tv = rootView.findViewById(id);
      if (tab1Tv == null) {
        break missingId;
      }

      id = R.id.tab2_iv;
      ImageView tab2Iv = rootView.findViewById(id);
      if (tab2Iv == null) {
        break missingId;
      }

      id = R.id.tab2_rl;
      RelativeLayout tab2Rl = rootView.findViewById(id);
      if (tab2Rl == null) {
        break missingId;
      }

      id = R.id.tab2_tv;
      TextView tab2Tv = rootView.findViewById(id);
      if (tab2Tv == null) {
        break missingId;
      }

      id = R.id.tab3_iv;
      ImageView tab3Iv = rootView.findViewById(id);
      if (tab3Iv == null) {
        break missingId;
      }

      id = R.id.tab3_rl;
      RelativeLayout tab3Rl = rootView.findViewById(id);
      if (tab3Rl == null) {
        break missingId;
      }

      id = R.id.tab3_tv;
      TextView tab3Tv = rootView.findViewById(id);
      if (tab3Tv == null) {
        break missingId;
      }

      id = R.id.tab4_iv;
      ImageView tab4Iv = rootView.findViewById(id);
      if (tab4Iv == null) {
        break missingId;
      }

      id = R.id.tab4_rl;
      RelativeLayout tab4Rl = rootView.findViewById(id);
      if (tab4Rl == null) {
        break missingId;
      }

      id = R.id.tab4_tv;
      TextView tab4Tv = rootView.findViewById(id);
      if (tab4Tv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout, even when all
      // thirteen child ids were found.
      return new IncludeGroupTabBinding((LinearLayout) rootView, guideLayout, tab1Iv, tab1Rl,
          tab1Tv, tab2Iv, tab2Rl, tab2Tv, tab3Iv, tab3Rl, tab3Tv, tab4Iv, tab4Rl, tab4Tv);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message ends
    // with, for example, id/tab2_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
