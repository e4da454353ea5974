/*
 * Holds references to the icon and label of one mine_service_item layout, rooted at a
 * LinearLayout. inflate creates the view tree, adds it to the parent only when asked, and passes
 * the root to bind. bind resolves both children by id before constructing the holder, so a built
 * holder never carries a null view.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;

public final class MineServiceItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView serviceItemIcon;

  public final TextView serviceItemText;

  private MineServiceItemBinding(LinearLayout rootView, ImageView serviceItemIcon,
      TextView serviceItemText) {
    this.rootView = rootView;
    this.serviceItemIcon = serviceItemIcon;
    this.serviceItemText = serviceItemText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MineServiceItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MineServiceItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so the inflater returns the item's own root, which bind casts; attaching
    // happens only through addView below.
    View root = inflater.inflate(R.layout.mine_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MineServiceItemBinding bind(View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // findViewById also tests rootView itself and searches every descendant, so a matching view
      // at any depth is accepted.
      id = R.id.service_item_icon;
      ImageView serviceItemIcon = rootView.findViewById(id);
      if (serviceItemIcon == null) {
        break missingId;
      }

      id = R.id.service_item_text;
      TextView serviceItemText = rootView.findViewById(id);
      if (serviceItemText == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed; a root that isn't a LinearLayout throws
      // ClassCastException here.
      return new MineServiceItemBinding((LinearLayout) rootView, serviceItemIcon, serviceItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
