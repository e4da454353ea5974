/*
 * Binds the account_exit_alert layout to typed final fields, so callers reach its views without
 * looking them up again. Both inflate overloads inflate the layout and pass the new root to bind.
 * bind looks up seven required child views by id and stops at the first one that is absent,
 * throwing with that view's resource name. If all are found, it builds the holder through the
 * private constructor. The layout root must be a LinearLayout, because bind casts it.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;

public final class AccountExitAlertBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and returned by getRoot. It is the same object that
   * was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView agreementCheckbox;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final ImageView bigAlertImg;

  @NonNull
  public final Button exitAppBt;

  @NonNull
  public final LinearLayout messageList;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so bind is the only way to create an instance. That means every field always holds a
   * non-null view found under the root.
   */
  private AccountExitAlertBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView agreementCheckbox, @NonNull LinearLayout agreementLayout,
      @NonNull TextView agreementText, @NonNull ImageView bigAlertImg, @NonNull Button exitAppBt,
      @NonNull LinearLayout messageList, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.agreementCheckbox = agreementCheckbox;
    this.agreementLayout = agreementLayout;
    this.agreementText = agreementText;
    this.bigAlertImg = bigAlertImg;
    this.exitAppBt = exitAppBt;
    this.messageList = messageList;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountExitAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountExitAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view to it. Attaching happens below, only on request, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.account_exit_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountExitAlertBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of this labelled block leaves id
    // naming the view that was not found. If a view under an expected id has a different class,
    // the assignment throws ClassCastException instead of breaking.
    missingId: {
      id = R.id.agreementCheckbox;
      ImageView agreementCheckbox = rootView.findViewById(id);
      if (agreementCheckbox == null) {
        break missingId;
      }

      id = R.id.agreementLayout;
      LinearLayout agreementLayout = rootView.findViewById(id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.agreementText;
      TextView agreementText = rootView.findViewById(id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.bigAlertImg;
      ImageView bigAlertImg = rootView.findViewById(id);
      if (bigAlertImg == null) {
        break missingId;
      }

      id = R.id.exit_app_bt;
      Button exitAppBt = rootView.findViewById(id);
      if (exitAppBt == null) {
        break missingId;
      }

      id = R.id.message_list;
      LinearLayout messageList = rootView.findViewById(id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new AccountExitAlertBinding((LinearLayout) rootView, agreementCheckbox,
          agreementLayout, agreementText, bigAlertImg, exitAppBt, messageList, titleTv);
    }
    // If agreementText were absent, id would still hold R.id.agreementText, and the message would
    // end with its name in package:type/entry form, whose entry part is id/agreementText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
