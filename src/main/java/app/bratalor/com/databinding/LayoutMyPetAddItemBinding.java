/*
 * Binds layout_my_pet_add_item, whose whole content is one ImageView root. With no child fields,
 * the binding only carries that root.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.bratalor.com.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutMyPetAddItemBinding implements ViewBinding {
  private final ImageView rootView;

  private LayoutMyPetAddItemBinding(ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  public static LayoutMyPetAddItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutMyPetAddItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_my_pet_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutMyPetAddItemBinding bind(View rootView) {
    // This check is explicit because there is no findViewById call that would fail on null first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not an ImageView.
    return new LayoutMyPetAddItemBinding((ImageView) rootView);
  }
}
