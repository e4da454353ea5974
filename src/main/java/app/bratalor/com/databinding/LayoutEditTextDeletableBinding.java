/*
 * Binds layout_edit_text_deletable, an EditText and an ImageView named editTextClear under a
 * LinearLayout root. The binding only resolves them and wires no listeners.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.bratalor.com.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutEditTextDeletableBinding implements ViewBinding {
  public final EditText editText;

  public final ImageView editTextClear;

  private final LinearLayout rootView;

  private LayoutEditTextDeletableBinding(LinearLayout rootView, EditText editText,
      ImageView editTextClear) {
    this.rootView = rootView;
    this.editText = editText;
    this.editTextClear = editTextClear;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutEditTextDeletableBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutEditTextDeletableBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the layout root rather than parent. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_edit_text_deletable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutEditTextDeletableBinding bind(View rootView) {
    int id;
    // If edit_text is missing, edit_text_clear is never looked up, and only edit_text is reported.
    missingId: {
      id = R.id.edit_text;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.edit_text_clear;
      ImageView editTextClear = rootView.findViewById(id);
      if (editTextClear == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutEditTextDeletableBinding((LinearLayout) rootView, editText, editTextClear);
    }
    // The message carries the failed id in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
