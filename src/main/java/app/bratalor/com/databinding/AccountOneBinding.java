/*
 * Binds the account_one layout, whose root is a RelativeLayout, to eight required child views held
 * in final fields. The inflate overloads inflate the layout and pass the root to bind. bind looks
 * up each child in a fixed order and throws a NullPointerException naming the first absent id.
 * Otherwise it builds the holder through the private constructor. Callers then use getRoot as the
 * content view and the public fields to fill in or react to the views.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;

public final class AccountOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView logofAccountExplainTv;

  /**
   * Despite the name ending in Tv, this field is a Button, and bind requires the view under
   * logout_explain_tv to be one.
   */
  @NonNull
  public final Button logoutExplainTv;

  @NonNull
  public final TextView mobileExplainTv;

  @NonNull
  public final TextView mobileTv;

  @NonNull
  public final ImageView phoneLineImg;

  @NonNull
  public final RelativeLayout phoneRl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout zhuXiaoRl;

  /**
   * Only bind calls this, once every lookup has returned a non-null view of the right class, so no
   * field needs a null check.
   */
  private AccountOneBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView logofAccountExplainTv, @NonNull Button logoutExplainTv,
      @NonNull TextView mobileExplainTv, @NonNull TextView mobileTv,
      @NonNull ImageView phoneLineImg, @NonNull RelativeLayout phoneRl, @NonNull TextView titleTv,
      @NonNull RelativeLayout zhuXiaoRl) {
    this.rootView = rootView;
    this.logofAccountExplainTv = logofAccountExplainTv;
    this.logoutExplainTv = logoutExplainTv;
    this.mobileExplainTv = mobileExplainTv;
    this.mobileTv = mobileTv;
    this.phoneLineImg = phoneLineImg;
    this.phoneRl = phoneRl;
    this.titleTv = titleTv;
    this.zhuXiaoRl = zhuXiaoRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params taken from the
    // parent. addView then attaches it only on request, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.account_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountOneBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before calling findViewById. An early break therefore leaves id equal
    // to the view that was not found, and only the first missing view in this order is reported.
    missingId: {
      id = R.id.logof_account_explain_tv;
      TextView logofAccountExplainTv = rootView.findViewById(id);
      if (logofAccountExplainTv == null) {
        break missingId;
      }

      id = R.id.logout_explain_tv;
      Button logoutExplainTv = rootView.findViewById(id);
      if (logoutExplainTv == null) {
        break missingId;
      }

      id = R.id.mobile_explain_tv;
      TextView mobileExplainTv = rootView.findViewById(id);
      if (mobileExplainTv == null) {
        break missingId;
      }

      id = R.id.mobile_tv;
      TextView mobileTv = rootView.findViewById(id);
      if (mobileTv == null) {
        break missingId;
      }

      id = R.id.phone_line_img;
      ImageView phoneLineImg = rootView.findViewById(id);
      if (phoneLineImg == null) {
        break missingId;
      }

      // The search runs from the root down through the whole tree, so these ids may sit at any
      // depth.
      id = R.id.phone_rl;
      RelativeLayout phoneRl = rootView.findViewById(id);
      if (phoneRl == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.zhuXiaoRl;
      RelativeLayout zhuXiaoRl = rootView.findViewById(id);
      if (zhuXiaoRl == null) {
        break missingId;
      }

      // Reached after all eight lookups succeed. The cast fails with ClassCastException if the
      // layout root is not a RelativeLayout.
      return new AccountOneBinding((RelativeLayout) rootView, logofAccountExplainTv, logoutExplainTv,
          mobileExplainTv, mobileTv, phoneLineImg, phoneRl, titleTv, zhuXiaoRl);
    }
    // getResourceName turns the failing id into its package:type/entry name, for example one
    // ending in id/mobile_tv when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
