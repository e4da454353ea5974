/*
 * Holds references to the new_footer_layout footer, whose root is a FooterView with an ImageView
 * and a TextView inside. The root is also exposed as footerLayout. inflate creates the tree, adds
 * it to the parent only when asked, and passes the root to bind. bind resolves both children by id
 * and casts the root.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;
import app.bratalor.com.view.recyclerloading.FooterView;

public final class NewFooterLayoutBinding implements ViewBinding {
  private final FooterView rootView;

  public final ImageView footerIcon;

  /**
   * Same object as getRoot returns; bind fills both from the single cast of rootView.
   */
  public final FooterView footerLayout;

  public final TextView footerText;

  private NewFooterLayoutBinding(FooterView rootView, ImageView footerIcon,
      FooterView footerLayout, TextView footerText) {
    this.rootView = rootView;
    this.footerIcon = footerIcon;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
  }

  @Override
  public FooterView getRoot() {
    return rootView;
  }

  public static NewFooterLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NewFooterLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so the returned view is the FooterView root, which bind casts.
    View root = inflater.inflate(R.layout.new_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NewFooterLayoutBinding bind(View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.footer_icon;
      ImageView footerIcon = rootView.findViewById(id);
      if (footerIcon == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A root that isn't a FooterView throws
      // ClassCastException before footer_text is checked, even when footer_text is also missing.
      FooterView footerLayout = (FooterView) rootView;

      id = R.id.footer_text;
      TextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      return new NewFooterLayoutBinding((FooterView) rootView, footerIcon, footerLayout, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
