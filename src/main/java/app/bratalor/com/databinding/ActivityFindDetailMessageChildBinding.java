/*
 * Wraps one inflated copy of the activity_find_detail_message_child layout, keeping its
 * RelativeLayout root and six descendant views as final fields. The inflate overloads build the
 * view tree and hand it to bind, and bind can also be called on a tree that already exists. bind
 * looks up every child by ID and creates the instance only when all six are present, so callers
 * can use the public fields without null checks.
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

public final class ActivityFindDetailMessageChildBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to RelativeLayout, so a layout with another root type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout childChildLayout;

  @NonNull
  public final TextView deleteChildTv;

  @NonNull
  public final TextView timeChildTv;

  @NonNull
  public final ImageView userIconChild;

  @NonNull
  public final TextView userMessageChildTv;

  @NonNull
  public final TextView userNameChildTv;

  private ActivityFindDetailMessageChildBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout childChildLayout, @NonNull TextView deleteChildTv,
      @NonNull TextView timeChildTv, @NonNull ImageView userIconChild,
      @NonNull TextView userMessageChildTv, @NonNull TextView userNameChildTv) {
    this.rootView = rootView;
    this.childChildLayout = childChildLayout;
    this.deleteChildTv = deleteChildTv;
    this.timeChildTv = timeChildTv;
    this.userIconChild = userIconChild;
    this.userMessageChildTv = userMessageChildTv;
    this.userNameChildTv = userNameChildTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindDetailMessageChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes LayoutInflater return the layout's own root instead of
   * the parent, which bind needs; a true attachToParent then requires a non-null parent for the
   * addView call.
   */
  @NonNull
  public static ActivityFindDetailMessageChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_find_detail_message_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindDetailMessageChildBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the ID just tried; if
    // delete_child_tv and user_name_child_tv were both absent, only delete_child_tv would be
    // reported, as it is searched first.
    missingId: {
      id = R.id.child_child_layout;
      LinearLayout childChildLayout = rootView.findViewById(id);
      if (childChildLayout == null) {
        break missingId;
      }

      id = R.id.delete_child_tv;
      TextView deleteChildTv = rootView.findViewById(id);
      if (deleteChildTv == null) {
        break missingId;
      }

      id = R.id.time_child_tv;
      TextView timeChildTv = rootView.findViewById(id);
      if (timeChildTv == null) {
        break missingId;
      }

      id = R.id.user_icon_child;
      ImageView userIconChild = rootView.findViewById(id);
      if (userIconChild == null) {
        break missingId;
      }

      id = R.id.user_message_child_tv;
      TextView userMessageChildTv = rootView.findViewById(id);
      if (userMessageChildTv == null) {
        break missingId;
      }

      id = R.id.user_name_child_tv;
      TextView userNameChildTv = rootView.findViewById(id);
      if (userNameChildTv == null) {
        break missingId;
      }

      return new ActivityFindDetailMessageChildBinding((RelativeLayout) rootView, childChildLayout,
          deleteChildTv, timeChildTv, userIconChild, userMessageChildTv, userNameChildTv);
    }
    // getResourceName returns the full name, for example "app.bratalor.com:id/child_child_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
