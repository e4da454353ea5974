/*
 * Binds the fragment_pet_type layout, which offers two choices, each a RelativeLayout holding an
 * ImageView radio. Inflation goes through inflate to bind, and bind requires cat_layout,
 * cat_radio, dog_layout and dog_radio to exist under the root before it builds the instance.
 * Callers get the containers for click handling and the radio images for showing which choice is
 * selected. The root is a LinearLayout.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;

public final class FragmentPetTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout catLayout;

  @NonNull
  public final ImageView catRadio;

  @NonNull
  public final RelativeLayout dogLayout;

  @NonNull
  public final ImageView dogRadio;

  private FragmentPetTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout catLayout, @NonNull ImageView catRadio,
      @NonNull RelativeLayout dogLayout, @NonNull ImageView dogRadio) {
    this.rootView = rootView;
    this.catLayout = catLayout;
    this.catRadio = catRadio;
    this.dogLayout = dogLayout;
    this.dogRadio = dogRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPetTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPetTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pet_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPetTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out leaves id naming the first
    // view not found. For example, if cat_layout and cat_radio are found but dog_layout is not,
    // the error names dog_layout and dog_radio is never looked up.
    missingId: {
      id = R.id.cat_layout;
      RelativeLayout catLayout = rootView.findViewById(R.id.cat_layout);
      if (catLayout == null) {
        break missingId;
      }

      id = R.id.cat_radio;
      ImageView catRadio = rootView.findViewById(R.id.cat_radio);
      if (catRadio == null) {
        break missingId;
      }

      id = R.id.dog_layout;
      RelativeLayout dogLayout = rootView.findViewById(R.id.dog_layout);
      if (dogLayout == null) {
        break missingId;
      }

      id = R.id.dog_radio;
      ImageView dogRadio = rootView.findViewById(R.id.dog_radio);
      if (dogRadio == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here after all four lookups have succeeded.
      return new FragmentPetTypeBinding((LinearLayout) rootView, catLayout, catRadio, dogLayout,
          dogRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
