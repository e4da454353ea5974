/*
 * Gives typed access to the cancel and ok text views of the third dialog footer style layout.
 * Inflate builds the layout and passes its root to bind, which finds cancel then ok by id and
 * builds the binding or throws.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bratalor.com.R;

import androidx.viewbinding.ViewBinding;

public final class DialogFooterStyle3Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView dialogModalCancel;

  public final TextView dialogModalOk;

  private DialogFooterStyle3Binding(LinearLayout rootView, TextView dialogModalCancel,
      TextView dialogModalOk) {
    this.rootView = rootView;
    this.dialogModalCancel = dialogModalCancel;
    this.dialogModalOk = dialogModalOk;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogFooterStyle3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFooterStyle3Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent here only supplies layout params; the root is attached next when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_footer_style_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFooterStyle3Binding bind(View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.dialog_modal_cancel;
      TextView dialogModalCancel = rootView.findViewById(id);
      if (dialogModalCancel == null) {
        break missingId;
      }

      id = R.id.dialog_modal_ok;
      TextView dialogModalOk = rootView.findViewById(id);
      if (dialogModalOk == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new DialogFooterStyle3Binding((LinearLayout) rootView, dialogModalCancel, dialogModalOk);
    }
    // If cancel is missing, ok is never looked up and the message names dialog_modal_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
