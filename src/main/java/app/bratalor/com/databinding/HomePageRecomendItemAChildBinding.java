/*
 * Gives typed access to the four text views of R.layout.home_page_recomend_item_a_child and to its
 * LinearLayout root. inflate builds the view tree and passes it to bind, which looks up the four
 * ids in a fixed order and throws on the first absent one. myClassLayout is the root itself, the
 * same object getRoot() returns.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;

public final class HomePageRecomendItemAChildBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final TextView myClassAddressTv;

  public final TextView myClassInfoTv;

  public final LinearLayout myClassLayout;

  public final TextView myClassTimeTv;

  public final TextView myClassTv;

  private HomePageRecomendItemAChildBinding(LinearLayout rootView, TextView myClassAddressTv,
      TextView myClassInfoTv, LinearLayout myClassLayout, TextView myClassTimeTv,
      TextView myClassTv) {
    this.rootView = rootView;
    this.myClassAddressTv = myClassAddressTv;
    this.myClassInfoTv = myClassInfoTv;
    this.myClassLayout = myClassLayout;
    this.myClassTimeTv = myClassTimeTv;
    this.myClassTv = myClassTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HomePageRecomendItemAChildBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since the view is added with addView
   * after inflating unattached.
   */
  public static HomePageRecomendItemAChildBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_page_recomend_item_a_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomePageRecomendItemAChildBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is named when several are missing: myClassAddress_tv, then
      // myClassInfo_tv, myClassTime_tv and finally myClass_tv.
      id = R.id.myClassAddress_tv;
      TextView myClassAddressTv = rootView.findViewById(id);
      if (myClassAddressTv == null) {
        break missingId;
      }

      id = R.id.myClassInfo_tv;
      TextView myClassInfoTv = rootView.findViewById(id);
      if (myClassInfoTv == null) {
        break missingId;
      }

      // A cast of the root, not a lookup; it sits between lookups but never breaks out, and fails
      // with ClassCastException if the root is another ViewGroup type.
      LinearLayout myClassLayout = (LinearLayout) rootView;

      id = R.id.myClassTime_tv;
      TextView myClassTimeTv = rootView.findViewById(id);
      if (myClassTimeTv == null) {
        break missingId;
      }

      id = R.id.myClass_tv;
      TextView myClassTv = rootView.findViewById(id);
      if (myClassTv == null) {
        break missingId;
      }

      return new HomePageRecomendItemAChildBinding((LinearLayout) rootView, myClassAddressTv, myClassInfoTv,
          myClassLayout, myClassTimeTv, myClassTv);
    }
    // id still holds the last value assigned before the break, which is exactly the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
