/*
 * Binds the class_detail_page layout: a RelativeLayout root with one required RecyclerView,
 * mRecyclerView. bind looks that view up, throws a NullPointerException naming its id if it is
 * missing, and otherwise returns a binding from both inflate overloads.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.bratalor.com.R;

import androidx.viewbinding.ViewBinding;

public final class ClassDetailPageBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RecyclerView mRecyclerView;

  /**
   * Same object as the private root; bind sets it from rootView rather than by lookup.
   */
  public final RelativeLayout tabhost;

  private ClassDetailPageBinding(RelativeLayout rootView, RecyclerView mRecyclerView,
      RelativeLayout tabhost) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.tabhost = tabhost;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ClassDetailPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ClassDetailPageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.class_detail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ClassDetailPageBinding bind(View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // tabhost is the root itself, so it needs no lookup and can never be reported missing; a
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout tabhost = (RelativeLayout) rootView;

      return new ClassDetailPageBinding((RelativeLayout) rootView, mRecyclerView, tabhost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
