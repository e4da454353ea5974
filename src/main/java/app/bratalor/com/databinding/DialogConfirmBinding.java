/*
 * Gives typed access to the title, content and two button views of the confirm dialog layout.
 * Either inflate overload builds the layout and passes its root to bind. bind finds the four text
 * views by id and returns the binding, or throws naming the first one that is absent.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bratalor.com.R;

import androidx.viewbinding.ViewBinding;

public final class DialogConfirmBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView confirmDialogContent;

  public final TextView confirmDialogLeftButton;

  public final TextView confirmDialogRightButton;

  public final TextView confirmDialogTitle;

  private DialogConfirmBinding(LinearLayout rootView, TextView confirmDialogContent,
      TextView confirmDialogLeftButton, TextView confirmDialogRightButton,
      TextView confirmDialogTitle) {
    this.rootView = rootView;
    this.confirmDialogContent = confirmDialogContent;
    this.confirmDialogLeftButton = confirmDialogLeftButton;
    this.confirmDialogRightButton = confirmDialogRightButton;
    this.confirmDialogTitle = confirmDialogTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogConfirmBinding inflate(LayoutInflater inflater) {
    // Without a parent the root is inflated detached, and its layout params from the XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  public static DialogConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done next, on request, and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogConfirmBinding bind(View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.confirm_dialog_content;
      TextView confirmDialogContent = rootView.findViewById(id);
      if (confirmDialogContent == null) {
        break missingId;
      }

      id = R.id.confirm_dialog_left_button;
      TextView confirmDialogLeftButton = rootView.findViewById(id);
      if (confirmDialogLeftButton == null) {
        break missingId;
      }

      id = R.id.confirm_dialog_right_button;
      TextView confirmDialogRightButton = rootView.findViewById(id);
      if (confirmDialogRightButton == null) {
        break missingId;
      }

      id = R.id.confirm_dialog_title;
      TextView confirmDialogTitle = rootView.findViewById(id);
      if (confirmDialogTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new DialogConfirmBinding((LinearLayout) rootView, confirmDialogContent,
          confirmDialogLeftButton, confirmDialogRightButton, confirmDialogTitle);
    }
    // id holds the last id tried, for example R.id.confirm_dialog_left_button if the content was
    // found but the left button was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
