/*
 * Binds the activity_find_detail_message_parent layout: its RelativeLayout root plus six
 * descendant views are located once and stored in final fields. Callers get an instance from
 * inflate, which builds the tree and forwards it to bind, or from bind on an existing tree. They
 * then read the views from the fields and place getRoot() on screen. No instance is created unless
 * every view was found.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;

public final class ActivityFindDetailMessageParentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout childLayout;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userMessageTv;

  @NonNull
  public final TextView userNameTv;

  /**
   * Private so that every instance passes through bind's checks, which make all arguments
   * non-null.
   */
  private ActivityFindDetailMessageParentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout childLayout, @NonNull TextView deleteTv, @NonNull TextView timeTv,
      @NonNull ImageView userIcon, @NonNull TextView userMessageTv, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.childLayout = childLayout;
    this.deleteTv = deleteTv;
    this.timeTv = timeTv;
    this.userIcon = userIcon;
    this.userMessageTv = userMessageTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivityFindDetailMessageParentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindDetailMessageParentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done separately so
    // that root stays the layout's own root view for bind.
    View root = inflater.inflate(R.layout.activity_find_detail_message_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindDetailMessageParentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in field order, and the first that returns null breaks out with id naming that
    // view; for example, R.id.time_tv is reported when child_layout and delete_tv were found but
    // time_tv was not.
    missingId: {
      id = R.id.child_layout;
      LinearLayout childLayout = rootView.findViewById(id);
      if (childLayout == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = rootView.findViewById(id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_message_tv;
      TextView userMessageTv = rootView.findViewById(id);
      if (userMessageTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout, else it throws
      // ClassCastException.
      return new ActivityFindDetailMessageParentBinding((RelativeLayout) rootView, childLayout,
          deleteTv, timeTv, userIcon, userMessageTv, userNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Gives, for example, "Missing required view with ID: app.bratalor.com:id/delete_tv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
