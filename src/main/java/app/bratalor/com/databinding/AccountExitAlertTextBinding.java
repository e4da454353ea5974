/*
 * Binds the account_exit_alert_text layout, whose LinearLayout root must contain one required
 * TextView. inflate passes the root to bind, which looks up that view and either returns the
 * holder or throws with the missing id's resource name.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;

public final class AccountExitAlertTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleContentTv;

  /**
   * Only bind calls this, after the lookup has succeeded, so both fields are never null.
   */
  private AccountExitAlertTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleContentTv) {
    this.rootView = rootView;
    this.titleContentTv = titleContentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountExitAlertTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountExitAlertTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation but is added to only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.account_exit_alert_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountExitAlertTextBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only name titleContentTv when the block is left early.
    missingId: {
      id = R.id.titleContentTv;
      TextView titleContentTv = rootView.findViewById(id);
      if (titleContentTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new AccountExitAlertTextBinding((LinearLayout) rootView, titleContentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
