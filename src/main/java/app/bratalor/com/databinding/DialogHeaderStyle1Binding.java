/*
 * Gives typed access to the first dialog header style layout, whose root is itself the title text
 * view. Inflate builds the layout and passes it to bind, which casts the root rather than
 * searching it.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.bratalor.com.R;

import androidx.viewbinding.ViewBinding;

public final class DialogHeaderStyle1Binding implements ViewBinding {
  private final TextView rootView;

  public final TextView dialogModalTitle;

  private DialogHeaderStyle1Binding(TextView rootView, TextView dialogModalTitle) {
    this.rootView = rootView;
    this.dialogModalTitle = dialogModalTitle;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static DialogHeaderStyle1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogHeaderStyle1Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_header_style_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogHeaderStyle1Binding bind(View rootView) {
    // Casting null would succeed silently, so this check is what stops a binding whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The title and the root are the same view, so both fields refer to one object; the cast
    // throws ClassCastException if the root is not a TextView.
    TextView dialogModalTitle = (TextView) rootView;

    return new DialogHeaderStyle1Binding((TextView) rootView, dialogModalTitle);
  }
}
