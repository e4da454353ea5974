/*
 * Holds references to the count, image and title of a mytask_item layout, whose root is a
 * RelativeLayout. The root is exposed twice: through getRoot and through rootLayout. inflate
 * creates the tree, adds it to the parent only when asked, and passes the root to bind. bind finds
 * the three children by id and then casts the root for both slots.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;

public final class MytaskItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView itemCount;

  public final ImageView itemImg;

  public final TextView itemTitle;

  /**
   * This is the same object that getRoot returns, because bind passes the one cast root into both
   * constructor arguments.
   */
  public final RelativeLayout rootLayout;

  private MytaskItemBinding(RelativeLayout rootView, TextView itemCount,
      ImageView itemImg, TextView itemTitle, RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.itemCount = itemCount;
    this.itemImg = itemImg;
    this.itemTitle = itemTitle;
    this.rootLayout = rootLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static MytaskItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MytaskItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so the inflater hands back the RelativeLayout root itself; addView
    // attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.mytask_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MytaskItemBinding bind(View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_count;
      TextView itemCount = rootView.findViewById(id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // Not looked up by id, so no missing-view check applies. The cast comes after the three
      // lookups, so a root of the wrong type is reported only once all children exist.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new MytaskItemBinding((RelativeLayout) rootView, itemCount, itemImg, itemTitle,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
