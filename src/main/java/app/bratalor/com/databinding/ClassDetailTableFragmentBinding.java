/*
 * Binds the class_detail_table_fragment layout, a RelativeLayout root with one required
 * RecyclerView. bind finds that list and throws a NullPointerException naming its id when it is
 * absent. Otherwise it wraps root and list in the binding that both inflate overloads return.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.bratalor.com.R;

import androidx.viewbinding.ViewBinding;

public final class ClassDetailTableFragmentBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Found anywhere under the root, since findViewById searches the whole subtree.
   */
  public final RecyclerView recyclerClassDetailTableFragmentList;

  private ClassDetailTableFragmentBinding(RelativeLayout rootView,
      RecyclerView recyclerClassDetailTableFragmentList) {
    this.rootView = rootView;
    this.recyclerClassDetailTableFragmentList = recyclerClassDetailTableFragmentList;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ClassDetailTableFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ClassDetailTableFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.class_detail_table_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ClassDetailTableFragmentBinding bind(View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.recyclerClassDetailTableFragmentList;
      RecyclerView recyclerClassDetailTableFragmentList = rootView.findViewById(id);
      if (recyclerClassDetailTableFragmentList == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds, so a missing list is reported before a wrong
      // root type is noticed.
      return new ClassDetailTableFragmentBinding((RelativeLayout) rootView,
          recyclerClassDetailTableFragmentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
