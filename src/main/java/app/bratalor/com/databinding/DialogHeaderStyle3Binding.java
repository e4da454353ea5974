/*
 * Gives typed access to the third dialog header style layout, whose root is itself the title text
 * view. Inflate builds the layout and passes it to bind, which casts the root instead of searching
 * it.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.bratalor.com.R;

import androidx.viewbinding.ViewBinding;

public final class DialogHeaderStyle3Binding implements ViewBinding {
  private final TextView rootView;

  public final TextView dialogModalTitle;

  private DialogHeaderStyle3Binding(TextView rootView, TextView dialogModalTitle) {
    this.rootView = rootView;
    this.dialogModalTitle = dialogModalTitle;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static DialogHeaderStyle3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogHeaderStyle3Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_header_style_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogHeaderStyle3Binding bind(View rootView) {
    // Casting null succeeds without error, so this check is the only thing that stops a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and title are one object, so both fields point at it; the cast throws
    // ClassCastException if the root is not a TextView.
    TextView dialogModalTitle = (TextView) rootView;

    return new DialogHeaderStyle3Binding((TextView) rootView, dialogModalTitle);
  }
}
