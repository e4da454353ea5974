/*
 * Binds the class_detail_page_item layout, a RelativeLayout root holding one Button and five
 * TextViews. Both inflate overloads create the tree and pass it to bind. bind finds each child in
 * field order and stops at the first missing one with a NullPointerException naming it. tabhost is
 * the root itself and is not looked up.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.bratalor.com.R;

import androidx.viewbinding.ViewBinding;

public final class ClassDetailPageItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button button;

  public final TextView classDateTv;

  public final TextView classTypeTv;

  public final TextView messageDetailInfoTv;

  public final TextView messageDetailTitleTv;

  /**
   * Same object getRoot returns.
   */
  public final RelativeLayout tabhost;

  public final TextView typeTv;

  private ClassDetailPageItemBinding(RelativeLayout rootView, Button button, TextView classDateTv,
      TextView classTypeTv, TextView messageDetailInfoTv, TextView messageDetailTitleTv,
      RelativeLayout tabhost, TextView typeTv) {
    this.rootView = rootView;
    this.button = button;
    this.classDateTv = classDateTv;
    this.classTypeTv = classTypeTv;
    this.messageDetailInfoTv = messageDetailInfoTv;
    this.messageDetailTitleTv = messageDetailTitleTv;
    this.tabhost = tabhost;
    this.typeTv = typeTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ClassDetailPageItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ClassDetailPageItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A null parent with attachToParent true makes the addView call below throw.
    View root = inflater.inflate(R.layout.class_detail_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ClassDetailPageItemBinding bind(View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.classDateTv;
      TextView classDateTv = rootView.findViewById(id);
      if (classDateTv == null) {
        break missingId;
      }

      id = R.id.classTypeTv;
      TextView classTypeTv = rootView.findViewById(id);
      if (classTypeTv == null) {
        break missingId;
      }

      id = R.id.messageDetailInfoTv;
      TextView messageDetailInfoTv = rootView.findViewById(id);
      if (messageDetailInfoTv == null) {
        break missingId;
      }

      id = R.id.messageDetailTitleTv;
      TextView messageDetailTitleTv = rootView.findViewById(id);
      if (messageDetailTitleTv == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException before typeTv is checked, even when typeTv is also missing.
      RelativeLayout tabhost = (RelativeLayout) rootView;

      // Last required child; reaching the return means the button and all five text views were
      // found.
      id = R.id.typeTv;
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      return new ClassDetailPageItemBinding((RelativeLayout) rootView, button, classDateTv,
          classTypeTv, messageDetailInfoTv, messageDetailTitleTv, tabhost, typeTv);
    }
    // If typeTv is absent, id still holds R.id.typeTv and the message ends with id/typeTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
