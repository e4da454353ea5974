/*
 * Binds the activity_buy_dialog layout, whose root is a RelativeLayout, to eleven views found by
 * id plus one field that reuses the root itself. inflate passes the inflated root to bind. bind
 * walks the ids in a fixed order and throws a NullPointerException naming the first one it cannot
 * find; otherwise it creates the holder through the private constructor. Callers get the root from
 * getRoot and the individual views from the public final fields.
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

public final class ActivityBuyDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView centerBottomTv;

  @NonNull
  public final TextView centerTopTv;

  @NonNull
  public final ImageView closeBt;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView leftTopBottomTv;

  @NonNull
  public final TextView leftTopTv;

  /**
   * Always the same object as rootView, since bind fills it by casting the root instead of
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout parentRootView;

  @NonNull
  public final TextView processTv;

  @NonNull
  public final TextView rightBottomTv;

  @NonNull
  public final TextView rightTopTv;

  @NonNull
  public final TextView teacherwxTv;

  /**
   * A LinearLayout found by id below the root, distinct from the root fields above.
   */
  @NonNull
  public final LinearLayout viewRoot;

  /**
   * Only bind calls this, with every argument already checked non-null, so all twelve public
   * fields are always set.
   */
  private ActivityBuyDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView centerBottomTv, @NonNull TextView centerTopTv, @NonNull ImageView closeBt,
      @NonNull ImageView img, @NonNull TextView leftTopBottomTv, @NonNull TextView leftTopTv,
      @NonNull RelativeLayout parentRootView, @NonNull TextView processTv,
      @NonNull TextView rightBottomTv, @NonNull TextView rightTopTv, @NonNull TextView teacherwxTv,
      @NonNull LinearLayout viewRoot) {
    this.rootView = rootView;
    this.centerBottomTv = centerBottomTv;
    this.centerTopTv = centerTopTv;
    this.closeBt = closeBt;
    this.img = img;
    this.leftTopBottomTv = leftTopBottomTv;
    this.leftTopTv = leftTopTv;
    this.parentRootView = parentRootView;
    this.processTv = processTv;
    this.rightBottomTv = rightBottomTv;
    this.rightTopTv = rightTopTv;
    this.teacherwxTv = teacherwxTv;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching sets parent-based layout params. Attaching is
    // done below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_buy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id holding the first view that is missing
    // in this order. A view of the wrong class under an id throws ClassCastException at the
    // assignment instead.
    missingId: {
      id = R.id.center_bottom_tv;
      TextView centerBottomTv = rootView.findViewById(id);
      if (centerBottomTv == null) {
        break missingId;
      }

      id = R.id.center_top_tv;
      TextView centerTopTv = rootView.findViewById(id);
      if (centerTopTv == null) {
        break missingId;
      }

      id = R.id.close_bt;
      ImageView closeBt = rootView.findViewById(id);
      if (closeBt == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.left_top_bottom_tv;
      TextView leftTopBottomTv = rootView.findViewById(id);
      if (leftTopBottomTv == null) {
        break missingId;
      }

      id = R.id.left_top_tv;
      TextView leftTopTv = rootView.findViewById(id);
      if (leftTopTv == null) {
        break missingId;
      }

      // No lookup and no change to id here, so a later failure still reports the correct missing
      // view. The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout parentRootView = (RelativeLayout) rootView;

      id = R.id.process_tv;
      TextView processTv = rootView.findViewById(id);
      if (processTv == null) {
        break missingId;
      }

      id = R.id.right_bottom_tv;
      TextView rightBottomTv = rootView.findViewById(id);
      if (rightBottomTv == null) {
        break missingId;
      }

      id = R.id.right_top_tv;
      TextView rightTopTv = rootView.findViewById(id);
      if (rightTopTv == null) {
        break missingId;
      }

      id = R.id.teacherwx_tv;
      TextView teacherwxTv = rootView.findViewById(id);
      if (teacherwxTv == null) {
        break missingId;
      }

      id = R.id.view_root;
      LinearLayout viewRoot = rootView.findViewById(id);
      if (viewRoot == null) {
        break missingId;
      }

      // rootView and parentRootView are both passed the same root object, so getRoot and
      // parentRootView return one view.
      return new ActivityBuyDialogBinding((RelativeLayout) rootView, centerBottomTv, centerTopTv,
          closeBt, img, leftTopBottomTv, leftTopTv, parentRootView, processTv, rightBottomTv,
          rightTopTv, teacherwxTv, viewRoot);
    }
    // For example, if right_top_tv is absent, id still holds R.id.right_top_tv and the message
    // carries its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
