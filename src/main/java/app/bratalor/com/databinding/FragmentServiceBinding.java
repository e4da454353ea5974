/*
 * Binds the fragment_service layout, whose LinearLayout root holds a single StickyGridView.
 * inflate builds the tree and bind looks up that grid by ID, throwing with its resource name if it
 * is missing. The instance exposes the grid and the root.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;
import app.bratalor.com.view.StickyGridView;

public final class FragmentServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StickyGridView serviceGridView;

  private FragmentServiceBinding(@NonNull LinearLayout rootView,
      @NonNull StickyGridView serviceGridView) {
    this.rootView = rootView;
    this.serviceGridView = serviceGridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one child is required, so any failure message names service_grid_view.
      id = R.id.service_grid_view;
      StickyGridView serviceGridView = rootView.findViewById(R.id.service_grid_view);
      if (serviceGridView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FragmentServiceBinding((LinearLayout) rootView, serviceGridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
