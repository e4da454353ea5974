/*
 * Wraps the mian layout, whose LinearLayout root is the only view it references; inflate builds
 * the tree and bind checks and casts the root.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;

public final class MianBinding implements ViewBinding {
  private final LinearLayout rootView;

  private MianBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MianBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MianBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.mian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MianBinding bind(View rootView) {
    // With no child lookups, this null check is the only guard, and a root that isn't a
    // LinearLayout fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MianBinding((LinearLayout) rootView);
  }
}
