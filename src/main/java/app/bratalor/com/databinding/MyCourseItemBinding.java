/*
 * Holds references to the icon, offline icon, title and subtitle of a my_course_item layout,
 * rooted at a LinearLayout. inflate creates the view tree, adds it to the parent only when asked,
 * and passes the root to bind. bind resolves the four children by id in a fixed order before the
 * holder exists, so every field is non-null.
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

public final class MyCourseItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView icon;

  public final ImageView offlineIcon;

  public final TextView subTitle;

  public final TextView title;

  private MyCourseItemBinding(LinearLayout rootView, ImageView icon,
      ImageView offlineIcon, TextView subTitle, TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.offlineIcon = offlineIcon;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MyCourseItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MyCourseItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so the inflater returns the item root itself; when attachToParent is
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.my_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MyCourseItemBinding bind(View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // Order is icon, offline_icon, sub_title, title. If sub_title is missing, icon and
      // offlineIcon are found and then dropped, and the exception names sub_title.
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.offline_icon;
      ImageView offlineIcon = rootView.findViewById(id);
      if (offlineIcon == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens last, after all four lookups; a root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new MyCourseItemBinding((LinearLayout) rootView, icon, offlineIcon, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
