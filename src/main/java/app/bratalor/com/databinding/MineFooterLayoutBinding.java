/*
 * Holds references to the icon and text of the mine_footer_layout, whose root is a LinearLayout.
 * inflate creates the view tree, adds it to the parent only when asked, and hands the root to
 * bind. bind finds both children by id and throws at once, naming the id, if either is absent.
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

public final class MineFooterLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView footerIcon;

  public final TextView footerText;

  private MineFooterLayoutBinding(LinearLayout rootView, ImageView footerIcon,
      TextView footerText) {
    this.rootView = rootView;
    this.footerIcon = footerIcon;
    this.footerText = footerText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MineFooterLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MineFooterLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root itself; the parent only
    // contributes layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.mine_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MineFooterLayoutBinding bind(View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.footer_icon;
      ImageView footerIcon = rootView.findViewById(id);
      if (footerIcon == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      return new MineFooterLayoutBinding((LinearLayout) rootView, footerIcon, footerText);
    }
    // Reached only by a break, so id is footer_icon or footer_text, whichever lookup returned null
    // first; footer_icon is checked first, so it is reported when both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
