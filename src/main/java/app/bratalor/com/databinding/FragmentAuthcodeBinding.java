/*
 * Gives typed access to the views of the fragment_authcode layout through one object built once
 * per view tree. Both inflate overloads inflate that layout and pass its root to bind. bind looks
 * up seven required child ids in a fixed order. It then stores every found view in a public final
 * field, or throws on the first id it cannot resolve. The root must be a NestedScrollView, since
 * bind casts it to that type before the private constructor keeps it for getRoot.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;
import app.bratalor.com.view.AuthCodeView;

public final class FragmentAuthcodeBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final TextView errorCode;

  public final EditText input;

  public final TextView nextStep;

  public final TextView phoneTv;

  public final AuthCodeView resentCode;

  public final TextView title;

  public final TextView verifyCodeSend;

  private FragmentAuthcodeBinding(NestedScrollView rootView, TextView errorCode, EditText input,
      TextView nextStep, TextView phoneTv, AuthCodeView resentCode, TextView title,
      TextView verifyCodeSend) {
    this.rootView = rootView;
    this.errorCode = errorCode;
    this.input = input;
    this.nextStep = nextStep;
    this.phoneTv = phoneTv;
    this.resentCode = resentCode;
    this.title = title;
    this.verifyCodeSend = verifyCodeSend;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentAuthcodeBinding bind(View rootView) {
    int id;
    // Each step writes id before its lookup, so a null result breaks out of the block with id
    // naming exactly the missing view, and later ids are never looked up; with input absent, the
    // message names R.id.input even if verifyCodeSend is missing too.
    missingId: {
      id = R.id.error_code;
      TextView errorCode = rootView.findViewById(id);
      if (errorCode == null) {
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

      id = R.id.phone_tv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.resent_code;
      AuthCodeView resentCode = rootView.findViewById(id);
      if (resentCode == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.verifyCodeSend;
      TextView verifyCodeSend = rootView.findViewById(id);
      if (verifyCodeSend == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root of another type fails here with
      // ClassCastException rather than with the missing-view message.
      return new FragmentAuthcodeBinding((NestedScrollView) rootView, errorCode, input, nextStep,
          phoneTv, resentCode, title, verifyCodeSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentAuthcodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and added by hand afterwards, so bind receives the
   * layout root rather than the parent; attachToParent true with a null parent throws at addView.
   */
  public static FragmentAuthcodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_authcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
