/*
 * Binds the class_detail_fragment_fragment_view layout, whose NestedScrollView root holds one
 * required TextView, htmlTv. The inflate overloads build the tree and pass it to bind, which looks
 * up htmlTv and throws a NullPointerException naming its id if it is absent.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.bratalor.com.R;

import androidx.viewbinding.ViewBinding;

public final class ClassDetailFragmentFragmentViewBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final TextView htmlTv;

  private ClassDetailFragmentFragmentViewBinding(NestedScrollView rootView, TextView htmlTv) {
    this.rootView = rootView;
    this.htmlTv = htmlTv;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static ClassDetailFragmentFragmentViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ClassDetailFragmentFragmentViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it must be non-null when attachToParent is true,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.class_detail_fragment_fragment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ClassDetailFragmentFragmentViewBinding bind(View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.htmlTv;
      TextView htmlTv = rootView.findViewById(id);
      if (htmlTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a NestedScrollView.
      return new ClassDetailFragmentFragmentViewBinding((NestedScrollView) rootView, htmlTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
