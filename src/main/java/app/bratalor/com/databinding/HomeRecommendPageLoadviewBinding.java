/*
 * Binds a loading page whose LinearLayout root holds a RecyclerView and a CustomSwipeToRefresh.
 * inflate builds the tree from R.layout.home_recommend_page_loadview and hands it to bind, which
 * looks up both children in order and throws naming the first one missing. container is the root
 * itself, so it and getRoot() return the same object.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;
import app.bratalor.com.view.recyclerloading.CustomSwipeToRefresh;

public final class HomeRecommendPageLoadviewBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final LinearLayout container;

  public final RecyclerView recyclerViewLoadingView;

  /**
   * Typed as CustomSwipeToRefresh, so a view with this id but a different class fails the lookup
   * cast with ClassCastException.
   */
  public final CustomSwipeToRefresh refershDepositInvestRecord;

  private HomeRecommendPageLoadviewBinding(LinearLayout rootView, LinearLayout container,
      RecyclerView recyclerViewLoadingView, CustomSwipeToRefresh refershDepositInvestRecord) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerViewLoadingView = recyclerViewLoadingView;
    this.refershDepositInvestRecord = refershDepositInvestRecord;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, leaving placement to the caller.
   */
  public static HomeRecommendPageLoadviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it after
   * inflating unattached.
   */
  public static HomeRecommendPageLoadviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_recommend_page_loadview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeRecommendPageLoadviewBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Root cast before the lookups; a non-LinearLayout root fails with ClassCastException before
      // either child is searched.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.recyclerView_loadingView;
      RecyclerView recyclerViewLoadingView = rootView.findViewById(id);
      if (recyclerViewLoadingView == null) {
        break missingId;
      }

      // Checked after the RecyclerView, so if both are absent only R.id.recyclerView_loadingView
      // is reported.
      id = R.id.refersh_depositInvest_record;
      CustomSwipeToRefresh refershDepositInvestRecord = rootView.findViewById(id);
      if (refershDepositInvestRecord == null) {
        break missingId;
      }

      return new HomeRecommendPageLoadviewBinding((LinearLayout) rootView, container, recyclerViewLoadingView, refershDepositInvestRecord);
    }
    // id holds whichever of the two lookups failed, the only values it can take on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
