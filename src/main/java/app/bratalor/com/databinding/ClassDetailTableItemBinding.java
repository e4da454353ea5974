/*
 * Binds the class_detail_table_item layout: a LinearLayout root and five required TextViews. bind
 * casts the root first, then finds the text views in order, throwing a NullPointerException that
 * names the first missing id. Both inflate overloads end in bind. classDetailTableItemLayout and
 * the private root refer to the same view.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bratalor.com.R;

import androidx.viewbinding.ViewBinding;

public final class ClassDetailTableItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Set from the root itself in bind, not by lookup, so it is the same object getRoot returns.
   */
  public final LinearLayout classDetailTableItemLayout;

  public final TextView itemClassDateTv;

  public final TextView itemClassTitleTv;

  public final TextView itemClassTypeTv;

  public final TextView itemLineTv;

  public final TextView itemStudentCountTv;

  private ClassDetailTableItemBinding(LinearLayout rootView,
      LinearLayout classDetailTableItemLayout, TextView itemClassDateTv, TextView itemClassTitleTv,
      TextView itemClassTypeTv, TextView itemLineTv, TextView itemStudentCountTv) {
    this.rootView = rootView;
    this.classDetailTableItemLayout = classDetailTableItemLayout;
    this.itemClassDateTv = itemClassDateTv;
    this.itemClassTitleTv = itemClassTitleTv;
    this.itemClassTypeTv = itemClassTypeTv;
    this.itemLineTv = itemLineTv;
    this.itemStudentCountTv = itemStudentCountTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ClassDetailTableItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ClassDetailTableItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.class_detail_table_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ClassDetailTableItemBinding bind(View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any child id is checked; id is still unset here, which Java
      // allows because no break occurs before the first lookup assigns it.
      LinearLayout classDetailTableItemLayout = (LinearLayout) rootView;

      id = R.id.itemClassDateTv;
      TextView itemClassDateTv = rootView.findViewById(id);
      if (itemClassDateTv == null) {
        break missingId;
      }

      id = R.id.itemClassTitleTv;
      TextView itemClassTitleTv = rootView.findViewById(id);
      if (itemClassTitleTv == null) {
        break missingId;
      }

      id = R.id.itemClassTypeTv;
      TextView itemClassTypeTv = rootView.findViewById(id);
      if (itemClassTypeTv == null) {
        break missingId;
      }

      id = R.id.itemLineTv;
      TextView itemLineTv = rootView.findViewById(id);
      if (itemLineTv == null) {
        break missingId;
      }

      id = R.id.itemStudentCountTv;
      TextView itemStudentCountTv = rootView.findViewById(id);
      if (itemStudentCountTv == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as classDetailTableItemLayout.
      return new ClassDetailTableItemBinding((LinearLayout) rootView, classDetailTableItemLayout,
          itemClassDateTv, itemClassTitleTv, itemClassTypeTv, itemLineTv, itemStudentCountTv);
    }
    // If itemLineTv is absent, the message ends with id/itemLineTv, and itemStudentCountTv is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
