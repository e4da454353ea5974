/*
 * Gives typed access to the title, content and single button text views of the single button
 * dialog layout. Inflate builds the layout and hands its root to bind. bind finds the button,
 * content and title by id in that order and builds the binding, or throws naming the first one
 * absent.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bratalor.com.R;

import androidx.viewbinding.ViewBinding;

public final class DialogSingleButtonBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView dialogButton;

  public final TextView dialogContent;

  public final TextView dialogTitle;

  private DialogSingleButtonBinding(LinearLayout rootView, TextView dialogButton,
      TextView dialogContent, TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogButton = dialogButton;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogSingleButtonBinding inflate(LayoutInflater inflater) {
    // Without a parent the root stays detached, and its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  public static DialogSingleButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attaching happens next on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_single_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSingleButtonBinding bind(View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.dialog_button;
      TextView dialogButton = rootView.findViewById(id);
      if (dialogButton == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new DialogSingleButtonBinding((LinearLayout) rootView, dialogButton, dialogContent,
          dialogTitle);
    }
    // With the button and content found but the title absent, id is R.id.dialog_title and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
