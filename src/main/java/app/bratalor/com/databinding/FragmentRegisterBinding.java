/*
 * Binds the fragment_register layout, which has one EditText input and a next_step TextView inside
 * a NestedScrollView root. inflate hands the built tree to bind, which looks up both children in
 * that order and throws, naming the first missing one, before any instance exists. The result
 * exposes the two children and the scroll view through getRoot.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;

public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView nextStep;

  private FragmentRegisterBinding(@NonNull NestedScrollView rootView, @NonNull EditText input,
      @NonNull TextView nextStep) {
    this.rootView = rootView;
    this.input = input;
    this.nextStep = nextStep;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    int id;
    // If input is missing, next_step is not searched and the message names input.
    missingId: {
      id = R.id.input;
      EditText input = rootView.findViewById(R.id.input);
      if (input == null) {
        break missingId;
      }

      id = R.id.next_step;
      TextView nextStep = rootView.findViewById(R.id.next_step);
      if (nextStep == null) {
        break missingId;
      }

      // The cast needs the root to be a NestedScrollView; otherwise ClassCastException is thrown.
      return new FragmentRegisterBinding((NestedScrollView) rootView, input, nextStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
