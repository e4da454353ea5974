/*
 * Gives typed access to the views of the fragment_pet_gender layout, whose root is a LinearLayout.
 * It exposes four ImageView fields and four RelativeLayout fields, paired by name. bind resolves
 * all eight ids in a fixed order and stores every view in a public final field. If one is missing,
 * it stops there and throws with its resource name. Both inflate overloads end in bind.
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

public final class FragmentPetGenderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ggNo;

  public final RelativeLayout ggNoLayout;

  public final ImageView ggYes;

  public final RelativeLayout ggYesLayout;

  public final ImageView mmNo;

  public final RelativeLayout mmNoLayout;

  public final ImageView mmYes;

  public final RelativeLayout mmYesLayout;

  private FragmentPetGenderBinding(LinearLayout rootView, ImageView ggNo,
      RelativeLayout ggNoLayout, ImageView ggYes, RelativeLayout ggYesLayout, ImageView mmNo,
      RelativeLayout mmNoLayout, ImageView mmYes, RelativeLayout mmYesLayout) {
    this.rootView = rootView;
    this.ggNo = ggNo;
    this.ggNoLayout = ggNoLayout;
    this.ggYes = ggYes;
    this.ggYesLayout = ggYesLayout;
    this.mmNo = mmNo;
    this.mmNoLayout = mmNoLayout;
    this.mmYes = mmYes;
    this.mmYesLayout = mmYesLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentPetGenderBinding bind(View rootView) {
    int id;
    // The order is gg_no, gg_no_layout, gg_yes, gg_yes_layout, then the same four for mm; with
    // every gg view and mm_no present but mm_no_layout absent, the block breaks at the sixth
    // lookup with id equal to R.id.mm_no_layout, and mm_yes and mm_yes_layout are never checked.
    missingId: {
      id = R.id.gg_no;
      ImageView ggNo = rootView.findViewById(id);
      if (ggNo == null) {
        break missingId;
      }

      id = R.id.gg_no_layout;
      RelativeLayout ggNoLayout = rootView.findViewById(id);
      if (ggNoLayout == null) {
        break missingId;
      }

      id = R.id.gg_yes;
      ImageView ggYes = rootView.findViewById(id);
      if (ggYes == null) {
        break missingId;
      }

      id = R.id.gg_yes_layout;
      RelativeLayout ggYesLayout = rootView.findViewById(id);
      if (ggYesLayout == null) {
        break missingId;
      }

      id = R.id.mm_no;
      ImageView mmNo = rootView.findViewById(id);
      if (mmNo == null) {
        break missingId;
      }

      id = R.id.mm_no_layout;
      RelativeLayout mmNoLayout = rootView.findViewById(id);
      if (mmNoLayout == null) {
        break missingId;
      }

      id = R.id.mm_yes;
      ImageView mmYes = rootView.findViewById(id);
      if (mmYes == null) {
        break missingId;
      }

      id = R.id.mm_yes_layout;
      RelativeLayout mmYesLayout = rootView.findViewById(id);
      if (mmYesLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all eight lookups succeed, so a root of another
      // class yields ClassCastException, not the missing-view message.
      return new FragmentPetGenderBinding((LinearLayout) rootView, ggNo, ggNoLayout, ggYes,
          ggYesLayout, mmNo, mmNoLayout, mmYes, mmYesLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentPetGenderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the root only when asked, keeping bind on the LinearLayout root;
   * attachToParent true needs a non-null parent.
   */
  public static FragmentPetGenderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pet_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
