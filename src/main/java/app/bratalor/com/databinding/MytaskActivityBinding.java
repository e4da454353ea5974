/*
 * Holds references to the mytask_activity screen, rooted at a LinearLayout. The screen has a back
 * ImageView, a title TextView, a RecyclerView, a CustomSwipeToRefresh, and a RelativeLayout with
 * its own ImageView and TextView. inflate creates the tree, adds it to the parent only when asked,
 * and hands the root to bind. bind resolves all seven children by id before the holder is built,
 * so callers can use every field without null checks.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;
import app.bratalor.com.view.recyclerloading.CustomSwipeToRefresh;

public final class MytaskActivityBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView back;

  public final ImageView noContentImg;

  public final TextView noContentText;

  public final RelativeLayout noLayout;

  public final RecyclerView recyclerClassDetailTableFragmentList;

  public final CustomSwipeToRefresh refershDepositInvestRecord;

  public final TextView titleTv;

  private MytaskActivityBinding(LinearLayout rootView, ImageView back,
      ImageView noContentImg, TextView noContentText, RelativeLayout noLayout,
      RecyclerView recyclerClassDetailTableFragmentList,
      CustomSwipeToRefresh refershDepositInvestRecord, TextView titleTv) {
    this.rootView = rootView;
    this.back = back;
    this.noContentImg = noContentImg;
    this.noContentText = noContentText;
    this.noLayout = noLayout;
    this.recyclerClassDetailTableFragmentList = recyclerClassDetailTableFragmentList;
    this.refershDepositInvestRecord = refershDepositInvestRecord;
    this.titleTv = titleTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MytaskActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MytaskActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so the returned view is the screen's root, which bind casts to
    // LinearLayout. When attachToParent is true, the parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.mytask_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MytaskActivityBinding bind(View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Seven lookups run in field order, and the first null leaves the block. For example, if only
    // no_layout is missing, back, noContentImg and noContentText are found and then dropped.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.no_content_img;
      ImageView noContentImg = rootView.findViewById(id);
      if (noContentImg == null) {
        break missingId;
      }

      id = R.id.no_content_text;
      TextView noContentText = rootView.findViewById(id);
      if (noContentText == null) {
        break missingId;
      }

      id = R.id.no_layout;
      RelativeLayout noLayout = rootView.findViewById(id);
      if (noLayout == null) {
        break missingId;
      }

      id = R.id.recycler_class_detail_table_fragment_list;
      RecyclerView recyclerClassDetailTableFragmentList = rootView.findViewById(id);
      if (recyclerClassDetailTableFragmentList == null) {
        break missingId;
      }

      id = R.id.refersh_deposit_invest_record;
      // findViewById is generic, so the cast to CustomSwipeToRefresh happens at this assignment. A
      // view with this id but of another class throws ClassCastException here instead of reaching
      // the null check.
      CustomSwipeToRefresh refershDepositInvestRecord = rootView.findViewById(id);
      if (refershDepositInvestRecord == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new MytaskActivityBinding((LinearLayout) rootView, back, noContentImg, noContentText,
          noLayout, recyclerClassDetailTableFragmentList, refershDepositInvestRecord, titleTv);
    }
    // id holds whichever of the seven lookups failed first, and getResourceName turns it into the
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
