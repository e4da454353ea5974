/*
 * Binds the recommend page container: a LinearLayout root, exposed both as getRoot() and as
 * container, and one MeRecyclerView child. inflate builds the tree and calls bind, which makes a
 * single lookup and throws naming R.id.recyclerList if that view is absent.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;
import app.bratalor.com.view.recyclerloading.MeRecyclerView;

public final class HomeRecommendPageBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final LinearLayout container;

  public final MeRecyclerView recyclerList;

  private HomeRecommendPageBinding(LinearLayout rootView, LinearLayout container,
      MeRecyclerView recyclerList) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerList = recyclerList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HomeRecommendPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeRecommendPageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_recommend_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeRecommendPageBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a wrong root type throws ClassCastException first; id
      // is still unassigned here, which compiles only because no break comes before its first
      // assignment.
      LinearLayout container = (LinearLayout) rootView;

      // The only lookup, so this is the sole id the missing-view error can ever name.
      id = R.id.recyclerList;
      MeRecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      return new HomeRecommendPageBinding((LinearLayout) rootView, container, recyclerList);
    }
    // Because recyclerList is the one checked view, the message always names that id when it is
    // reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
