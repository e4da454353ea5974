/*
 * Wraps the update_progress_dialog layout in a typed holder for its title, percent text, progress
 * bar and cancel button, with the LinearLayout as the root. inflate builds the view tree and
 * passes it to bind. bind looks up each child by id and either returns a holder with all four
 * fields set or throws an exception naming the first id it could not find.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bratalor.com.R;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIProgressBar;

public final class UpdateProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogCancel;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView percent;

  @NonNull
  public final QMUIProgressBar progressBar;

  private UpdateProgressDialogBinding(@NonNull LinearLayout rootView, @NonNull Button dialogCancel,
      @NonNull TextView dialogTitle, @NonNull TextView percent,
      @NonNull QMUIProgressBar progressBar) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogTitle = dialogTitle;
    this.percent = percent;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root, and addView below attaches it, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.update_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateProgressDialogBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the view that failed.
    // The order is cancel, title, percent, progress bar, so if title and percent are both absent,
    // only the title is reported.
    missingId: {
      id = R.id.dialog_cancel;
      Button dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = rootView.findViewById(id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      QMUIProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only once all four children were found; the cast needs the layout's root to be a
      // LinearLayout.
      return new UpdateProgressDialogBinding((LinearLayout) rootView, dialogCancel, dialogTitle,
          percent, progressBar);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
