/*
 * Gives typed access to the views of the loading dialog layout: an image view, an inner linear
 * layout and a message text view under a relative layout root. Inflate builds the layout and hands
 * its root to bind, which finds the three views by id and builds the binding or throws.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.bratalor.com.R;

import androidx.viewbinding.ViewBinding;

public final class DialogLoadingBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivLoading;

  public final LinearLayout llDialog;

  public final TextView tvMessage;

  private DialogLoadingBinding(RelativeLayout rootView, ImageView ivLoading, LinearLayout llDialog,
      TextView tvMessage) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.llDialog = llDialog;
    this.tvMessage = tvMessage;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attaching happens next on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogLoadingBinding bind(View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ll_dialog;
      // findViewById is generic, so the result is cast to LinearLayout by this assignment. It
      // throws ClassCastException if the view with that id is of another type.
      LinearLayout llDialog = rootView.findViewById(id);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new DialogLoadingBinding((RelativeLayout) rootView, ivLoading, llDialog, tvMessage);
    }
    // If the image is found but the inner layout is not, id is R.id.ll_dialog and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
