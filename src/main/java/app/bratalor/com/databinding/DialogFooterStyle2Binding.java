/*
 * Gives typed access to the single ok text view of the second dialog footer style layout. Inflate
 * builds the layout and passes its root to bind, which finds the ok view by id or throws.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bratalor.com.R;

import androidx.viewbinding.ViewBinding;

public final class DialogFooterStyle2Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView dialogModalOk;

  private DialogFooterStyle2Binding(LinearLayout rootView, TextView dialogModalOk) {
    this.rootView = rootView;
    this.dialogModalOk = dialogModalOk;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogFooterStyle2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFooterStyle2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes layout params; attaching happens next on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_footer_style_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFooterStyle2Binding bind(View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.dialog_modal_ok;
      TextView dialogModalOk = rootView.findViewById(id);
      if (dialogModalOk == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogFooterStyle2Binding((LinearLayout) rootView, dialogModalOk);
    }
    // Only one lookup exists, so this always names dialog_modal_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
