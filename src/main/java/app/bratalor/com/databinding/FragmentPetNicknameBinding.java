/*
 * Holds direct references to the views of the fragment_pet_nickname layout. Either inflate method
 * builds the view tree and passes its root to bind, which looks up the input, save and title views
 * by ID and stores them with the root in a new instance. If any of the three is absent, bind
 * throws instead of returning, so every field of a returned instance is non-null. The input field
 * is a DeletableEditText, and getRoot returns the RelativeLayout that bind received.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;
import app.bratalor.com.view.DeletableEditText;

public final class FragmentPetNicknameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DeletableEditText input;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView title;

  private FragmentPetNicknameBinding(@NonNull RelativeLayout rootView,
      @NonNull DeletableEditText input, @NonNull TextView save, @NonNull TextView title) {
    this.rootView = rootView;
    this.input = input;
    this.save = save;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPetNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPetNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout's own root rather than the parent, which is
    // the view bind must receive; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_pet_nickname, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so callers must pair attaching with a
      // real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPetNicknameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.input;
      DeletableEditText input = rootView.findViewById(R.id.input);
      if (input == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(R.id.save);
      if (save == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new FragmentPetNicknameBinding((RelativeLayout) rootView, input, save, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
