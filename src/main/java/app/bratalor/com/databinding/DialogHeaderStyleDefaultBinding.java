/*
 * Gives typed access to the cancel, ok and title text views of the default dialog header style
 * layout, whose root is a frame layout. Inflate builds the layout and passes its root to bind.
 * bind looks the three views up in that order and builds the binding, or throws naming the first
 * one absent.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.bratalor.com.R;

import androidx.viewbinding.ViewBinding;

public final class DialogHeaderStyleDefaultBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView dialogModalCancel;

  public final TextView dialogModalOk;

  public final TextView dialogModalTitle;

  private DialogHeaderStyleDefaultBinding(FrameLayout rootView, TextView dialogModalCancel,
      TextView dialogModalOk, TextView dialogModalTitle) {
    this.rootView = rootView;
    this.dialogModalCancel = dialogModalCancel;
    this.dialogModalOk = dialogModalOk;
    this.dialogModalTitle = dialogModalTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogHeaderStyleDefaultBinding inflate(LayoutInflater inflater) {
    // With no parent the root is inflated detached, and its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  public static DialogHeaderStyleDefaultBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; the root is attached next on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_header_style_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogHeaderStyleDefaultBinding bind(View rootView) {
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

      id = R.id.dialog_modal_title;
      TextView dialogModalTitle = rootView.findViewById(id);
      if (dialogModalTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new DialogHeaderStyleDefaultBinding((FrameLayout) rootView, dialogModalCancel,
          dialogModalOk, dialogModalTitle);
    }
    // With cancel and ok present and title absent, id is R.id.dialog_modal_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
