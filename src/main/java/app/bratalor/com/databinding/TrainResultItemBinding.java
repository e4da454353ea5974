/*
 * Wraps the train_result_item layout, whose root is itself an ImageView, in a typed holder;
 * inflate builds the view and passes it to bind, which builds the holder.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bratalor.com.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class TrainResultItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private TrainResultItemBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root its layout params, and attaching
    // is done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.train_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainResultItemBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // Root and image are the same object, so no child lookup can fail here; a root that is not an
    // ImageView fails the cast instead.
    ImageView image = (ImageView) rootView;

    return new TrainResultItemBinding((ImageView) rootView, image);
  }
}
