/*
 * Gives typed access to the views of the fragment_login layout, whose root must be a
 * NestedScrollView returned by getRoot. bind resolves five required child ids in a fixed order. It
 * stores each view in a public final field, or throws on the first one missing. Both inflate
 * overloads funnel into bind.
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

public final class FragmentLoginBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final EditText input;

  public final TextView loginMode;

  public final TextView loginTitle;

  public final TextView nextStep;

  public final ImageView weixin;

  private FragmentLoginBinding(NestedScrollView rootView, EditText input, TextView loginMode,
      TextView loginTitle, TextView nextStep, ImageView weixin) {
    this.rootView = rootView;
    this.input = input;
    this.loginMode = loginMode;
    this.loginTitle = loginTitle;
    this.nextStep = nextStep;
    this.weixin = weixin;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentLoginBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so a null result breaks out of the block with id naming
    // the first missing view; with loginTitle absent, next_step and weixin are never looked up and
    // the message names loginTitle.
    missingId: {
      id = R.id.input;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.loginMode;
      TextView loginMode = rootView.findViewById(id);
      if (loginMode == null) {
        break missingId;
      }

      id = R.id.loginTitle;
      TextView loginTitle = rootView.findViewById(id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.next_step;
      TextView nextStep = rootView.findViewById(id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.weixin;
      ImageView weixin = rootView.findViewById(id);
      if (weixin == null) {
        break missingId;
      }

      return new FragmentLoginBinding((NestedScrollView) rootView, input, loginMode, loginTitle,
          nextStep, weixin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and calls addView only when requested, so the returned
   * binding wraps the layout root, not the parent; a true flag with a null parent throws at
   * addView.
   */
  public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
