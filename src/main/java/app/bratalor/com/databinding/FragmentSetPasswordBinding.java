/*
 * Binds the fragment_set_password layout: two EditText fields (input and inputRepeat), two
 * ImageView visibility toggles, error and hint texts, a title, a next_step button, and an
 * agreement row with its checkbox image and text. inflate passes the built tree to bind, which
 * requires all eleven children under a NestedScrollView root. If any is missing, bind throws
 * before building anything, so callers never see a partly filled instance.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;

public final class FragmentSetPasswordBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final ImageView agreementCheckbox;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final TextView errorHint;

  @NonNull
  public final EditText input;

  @NonNull
  public final EditText inputRepeat;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final TextView passwordHint;

  @NonNull
  public final ImageView passwordVisible;

  @NonNull
  public final ImageView passwordVisible2;

  @NonNull
  public final TextView title;

  private FragmentSetPasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView agreement, @NonNull ImageView agreementCheckbox,
      @NonNull LinearLayout agreementLayout, @NonNull TextView errorHint, @NonNull EditText input,
      @NonNull EditText inputRepeat, @NonNull TextView nextStep, @NonNull TextView passwordHint,
      @NonNull ImageView passwordVisible, @NonNull ImageView passwordVisible2,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.agreementCheckbox = agreementCheckbox;
    this.agreementLayout = agreementLayout;
    this.errorHint = errorHint;
    this.input = input;
    this.inputRepeat = inputRepeat;
    this.nextStep = nextStep;
    this.passwordHint = passwordHint;
    this.passwordVisible = passwordVisible;
    this.passwordVisible2 = passwordVisible2;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the NestedScrollView itself, not the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical ID order. If errorHint is missing, agreement, agreement_checkbox
    // and agreement_layout have already been found, and the thrown message names error_hint; the
    // later seven views are never searched.
    missingId: {
      id = R.id.agreement;
      TextView agreement = rootView.findViewById(R.id.agreement);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.agreement_checkbox;
      ImageView agreementCheckbox = rootView.findViewById(R.id.agreement_checkbox);
      if (agreementCheckbox == null) {
        break missingId;
      }

      id = R.id.agreement_layout;
      LinearLayout agreementLayout = rootView.findViewById(R.id.agreement_layout);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.error_hint;
      TextView errorHint = rootView.findViewById(R.id.error_hint);
      if (errorHint == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = rootView.findViewById(R.id.input);
      if (input == null) {
        break missingId;
      }

      id = R.id.input_repeat;
      EditText inputRepeat = rootView.findViewById(R.id.input_repeat);
      if (inputRepeat == null) {
        break missingId;
      }

      id = R.id.next_step;
      TextView nextStep = rootView.findViewById(R.id.next_step);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.password_hint;
      TextView passwordHint = rootView.findViewById(R.id.password_hint);
      if (passwordHint == null) {
        break missingId;
      }

      id = R.id.password_visible;
      ImageView passwordVisible = rootView.findViewById(R.id.password_visible);
      if (passwordVisible == null) {
        break missingId;
      }

      // password_visible2 is a separate ID from password_visible, and both must exist; finding one
      // does not satisfy the other.
      id = R.id.password_visible2;
      ImageView passwordVisible2 = rootView.findViewById(R.id.password_visible2);
      if (passwordVisible2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root and throws ClassCastException for any other
      // type.
      return new FragmentSetPasswordBinding((NestedScrollView) rootView, agreement, agreementCheckbox,
          agreementLayout, errorHint, input, inputRepeat, nextStep, passwordHint, passwordVisible,
          passwordVisible2, title);
    }
    // getResourceName can itself throw if the ID is unknown to the root's resources; otherwise the
    // message carries the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
