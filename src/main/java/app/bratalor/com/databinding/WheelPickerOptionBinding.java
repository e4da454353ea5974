/*
 * Wraps the wheel_picker_option layout, a LinearLayout with one text label and one wheel, in a
 * typed holder. inflate builds the view tree and passes it to bind. bind finds both children by id
 * and either returns the holder or throws an exception naming whichever required id it found
 * missing first.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bratalor.com.R;
import app.bratalor.com.view.wheelview.widget.WheelView;

import androidx.viewbinding.ViewBinding;

public final class WheelPickerOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView wheelPickerOptionLabel;

  @NonNull
  public final WheelView wheelPickerOptionWheel;

  private WheelPickerOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView wheelPickerOptionLabel, @NonNull WheelView wheelPickerOptionWheel) {
    this.rootView = rootView;
    this.wheelPickerOptionLabel = wheelPickerOptionLabel;
    this.wheelPickerOptionWheel = wheelPickerOptionWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelPickerOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelPickerOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only the root's layout params and is not attached here, so
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.wheel_picker_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelPickerOptionBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing
    int id;
    // The label is searched before the wheel, so if both are missing only the label's id appears
    // in the exception, and the wheel is never looked up.
    missingId: {
      id = R.id.wheel_picker_option_label;
      TextView wheelPickerOptionLabel = rootView.findViewById(id);
      if (wheelPickerOptionLabel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_option_wheel;
      // The wheel is typed as WheelView, so a view with this id of an unrelated type fails the
      // cast on assignment.
      WheelView wheelPickerOptionWheel = rootView.findViewById(id);
      if (wheelPickerOptionWheel == null) {
        break missingId;
      }

      // Both children exist at this point; the cast needs the layout's root to be a LinearLayout.
      return new WheelPickerOptionBinding((LinearLayout) rootView, wheelPickerOptionLabel,
          wheelPickerOptionWheel);
    }
    // getResourceName turns the failing numeric id into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
