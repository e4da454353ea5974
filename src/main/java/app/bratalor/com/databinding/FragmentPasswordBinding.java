/*
 * Gives typed access to the views of the fragment_password layout through public final fields
 * fixed in a private constructor. Both inflate overloads inflate the layout and hand its root to
 * bind. bind looks up seven required child ids in a fixed order and builds the binding only when
 * every one resolves. The first miss ends the search and throws with that id's resource name. The
 * root must be a NestedScrollView.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;

public final class FragmentPasswordBinding implements ViewBinding {
  private final NestedScrollView rootView;

  /**
   * agreementCheckbox and passwordVisible are ImageView fields, so their views in the layout must
   * be ImageView or a subclass, or bind throws ClassCastException when assigning the lookup
   * result.
   */
  public final ImageView agreementCheckbox;

  public final TextView agreementText;

  public final TextView forgetPassword;

  public final EditText input;

  public final TextView nextStep;

  public final ImageView passwordVisible;

  public final TextView title;

  private FragmentPasswordBinding(NestedScrollView rootView, ImageView agreementCheckbox,
      TextView agreementText, TextView forgetPassword, EditText input, TextView nextStep,
      ImageView passwordVisible, TextView title) {
    this.rootView = rootView;
    this.agreementCheckbox = agreementCheckbox;
    this.agreementText = agreementText;
    this.forgetPassword = forgetPassword;
    this.input = input;
    this.nextStep = nextStep;
    this.passwordVisible = passwordVisible;
    this.title = title;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentPasswordBinding bind(View rootView) {
    int id;
    // Each step sets id before calling findViewById, so a break carries out the id of the missing
    // view; with agreement_checkbox absent, the message names it at once and no other id is looked
    // up, even if others are missing too.
    missingId: {
      id = R.id.agreement_checkbox;
      ImageView agreementCheckbox = rootView.findViewById(id);
      if (agreementCheckbox == null) {
        break missingId;
      }

      id = R.id.agreement_text;
      TextView agreementText = rootView.findViewById(id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.forget_password;
      TextView forgetPassword = rootView.findViewById(id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.next_step;
      TextView nextStep = rootView.findViewById(id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.password_visible;
      ImageView passwordVisible = rootView.findViewById(id);
      if (passwordVisible == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new FragmentPasswordBinding((NestedScrollView) rootView, agreementCheckbox,
          agreementText, forgetPassword, input, nextStep, passwordVisible, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the root to parent only on request, so bind sees the layout root
   * itself; attachToParent true requires a non-null parent.
   */
  public static FragmentPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
