/*
 * Gives typed access to the views of the fragment_pet_breed layout, whose root is a
 * RelativeLayout. bind resolves five required child ids in a fixed order, among them a
 * FlowLabelLayout and a DeletableEditText. It stores them in public final fields, or throws on the
 * first id that does not resolve. Both inflate overloads inflate the layout and pass its root to
 * bind.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;
import app.bratalor.com.view.DeletableEditText;
import app.bratalor.com.view.FlowLabelLayout;

public final class FragmentPetBreedBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView hotBreedTitle;

  public final FlowLabelLayout hotLabelLayout;

  /**
   * Typed as DeletableEditText, so the view with id input in this layout must be that class or a
   * subclass; a plain EditText there makes bind throw ClassCastException instead of the
   * missing-view message.
   */
  public final DeletableEditText input;

  public final TextView save;

  public final TextView title;

  private FragmentPetBreedBinding(RelativeLayout rootView, TextView hotBreedTitle,
      FlowLabelLayout hotLabelLayout, DeletableEditText input, TextView save, TextView title) {
    this.rootView = rootView;
    this.hotBreedTitle = hotBreedTitle;
    this.hotLabelLayout = hotLabelLayout;
    this.input = input;
    this.save = save;
    this.title = title;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentPetBreedBinding bind(View rootView) {
    int id;
    // A missing view breaks out with id still set to its own id, so the message names the first
    // absent view in the order hot_breed_title, hot_label_layout, input, save, title.
    missingId: {
      id = R.id.hot_breed_title;
      TextView hotBreedTitle = rootView.findViewById(id);
      if (hotBreedTitle == null) {
        break missingId;
      }

      id = R.id.hot_label_layout;
      FlowLabelLayout hotLabelLayout = rootView.findViewById(id);
      if (hotLabelLayout == null) {
        break missingId;
      }

      id = R.id.input;
      DeletableEditText input = rootView.findViewById(id);
      if (input == null) {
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

      return new FragmentPetBreedBinding((RelativeLayout) rootView, hotBreedTitle, hotLabelLayout,
          input, save, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentPetBreedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPetBreedBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pet_breed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
