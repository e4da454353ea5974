/*
 * Gives typed access to the views of the fragment_pet_birthday layout, whose root is a
 * RelativeLayout. bind resolves the date_picker, save and title ids in that order and stores them,
 * a DateWheelLayout and two TextViews, in public final fields. If an id cannot be found, it throws
 * naming the first missing one. Both inflate overloads end in bind.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;
import app.bratalor.com.view.wheelview.widget.DateWheelLayout;

public final class FragmentPetBirthdayBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final DateWheelLayout datePicker;

  public final TextView save;

  public final TextView title;

  private FragmentPetBirthdayBinding(RelativeLayout rootView, DateWheelLayout datePicker,
      TextView save, TextView title) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.save = save;
    this.title = title;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Calling bind with null fails at the first findViewById with a plain NullPointerException,
   * before the missing-view message can be built.
   */
  public static FragmentPetBirthdayBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.date_picker;
      DateWheelLayout datePicker = rootView.findViewById(id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new FragmentPetBirthdayBinding((RelativeLayout) rootView, datePicker, save, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentPetBirthdayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adding the root by hand after an unattached inflation keeps bind working on the RelativeLayout
   * root; attachToParent true needs a non-null parent.
   */
  public static FragmentPetBirthdayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pet_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
