/*
 * Wraps the fragment_nav_host_login layout, whose ConstraintLayout root is the only view this
 * binding exposes, through getRoot.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;

public final class FragmentNavHostLoginBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private FragmentNavHostLoginBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no child lookups to dereference rootView, an explicit check makes null fail with the
   * message rootView; a root of another class fails at the ConstraintLayout cast.
   */
  public static FragmentNavHostLoginBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentNavHostLoginBinding((ConstraintLayout) rootView);
  }

  public static FragmentNavHostLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root to parent only when attachToParent is true, which then requires a non-null
   * parent.
   */
  public static FragmentNavHostLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nav_host_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
