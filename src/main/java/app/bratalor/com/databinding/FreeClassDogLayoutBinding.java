/*
 * Binds the free_class_dog_layout layout: a RecyclerView and a CustomSwipeToRefresh inside a
 * RelativeLayout root. inflate goes through bind, which looks up recycler_view_loading_view and
 * then refersh_deposit_invest_record by ID and throws with the first missing one's name. The two
 * public fields give callers the list for its adapter and the refresh container for its listener.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;
import app.bratalor.com.view.recyclerloading.CustomSwipeToRefresh;

public final class FreeClassDogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewLoadingView;

  @NonNull
  public final CustomSwipeToRefresh refershDepositInvestRecord;

  private FreeClassDogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewLoadingView,
      @NonNull CustomSwipeToRefresh refershDepositInvestRecord) {
    this.rootView = rootView;
    this.recyclerViewLoadingView = recyclerViewLoadingView;
    this.refershDepositInvestRecord = refershDepositInvestRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeClassDogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeClassDogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the root takes that parent's layout params; addView below keeps the same
    // params.
    View root = inflater.inflate(R.layout.free_class_dog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeClassDogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view_loading_view;
      RecyclerView recyclerViewLoadingView = rootView.findViewById(R.id.recycler_view_loading_view);
      if (recyclerViewLoadingView == null) {
        break missingId;
      }

      id = R.id.refersh_deposit_invest_record;
      // This lookup runs only after the RecyclerView was found, so if both are missing the message
      // names only recycler_view_loading_view.
      CustomSwipeToRefresh refershDepositInvestRecord = rootView.findViewById(R.id.refersh_deposit_invest_record);
      if (refershDepositInvestRecord == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout throws ClassCastException here.
      return new FreeClassDogLayoutBinding((RelativeLayout) rootView, recyclerViewLoadingView,
          refershDepositInvestRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
