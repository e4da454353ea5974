/*
 * Binds label_hot_breed, a layout whose root is itself a TextView, so bind makes no child lookups.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.bratalor.com.R;

import androidx.viewbinding.ViewBinding;

public final class LabelHotBreedBinding implements ViewBinding {
  /**
   * Holds the same object as labelTv.
   */
  private final TextView rootView;

  public final TextView labelTv;

  private LabelHotBreedBinding(TextView rootView, TextView labelTv) {
    this.rootView = rootView;
    this.labelTv = labelTv;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static LabelHotBreedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LabelHotBreedBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.label_hot_breed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LabelHotBreedBinding bind(View rootView) {
    // This check is explicit because no findViewById call is made that would otherwise fail on
    // null. The message names only the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a TextView.
    TextView labelTv = (TextView) rootView;

    return new LabelHotBreedBinding((TextView) rootView, labelTv);
  }
}
