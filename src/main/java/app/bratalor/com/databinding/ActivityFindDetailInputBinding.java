/*
 * Binds the activity_find_detail_input layout: a RelativeLayout root that holds one required
 * EditText and is also exposed as inputLL. bind looks up the EditText and either returns the
 * holder or throws a NullPointerException naming its id.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;

public final class ActivityFindDetailInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editTv;

  @NonNull
  public final RelativeLayout inputLL;

  private ActivityFindDetailInputBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editTv, @NonNull RelativeLayout inputLL) {
    this.rootView = rootView;
    this.editTv = editTv;
    this.inputLL = inputLL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindDetailInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindDetailInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent during inflation. The view is attached only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_find_detail_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindDetailInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editTv;
      EditText editTv = rootView.findViewById(id);
      if (editTv == null) {
        break missingId;
      }

      // The root itself fills inputLL with no lookup, so inputLL and getRoot always return the
      // same object.
      RelativeLayout inputLL = (RelativeLayout) rootView;

      // The same root is cast twice, once as the root and once as inputLL. A root that is not a
      // RelativeLayout throws ClassCastException.
      return new ActivityFindDetailInputBinding((RelativeLayout) rootView, editTv, inputLL);
    }
    // Only editTv can cause a break, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
