/*
 * Holds references to one schedule_list_item layout, whose root is a LinearLayout. It contains
 * five TextViews, an ImageView and a nested LinearLayout. inflate creates the tree, adds it to the
 * parent only when asked, and hands the root to bind. bind resolves all seven children by id in a
 * fixed order, so a built holder has no null field.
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

public final class ScheduleListItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView briefText;

  public final TextView courseDate;

  public final TextView courseTag;

  public final TextView courseTime;

  public final TextView courseTitle;

  public final ImageView icon;

  public final LinearLayout scheduleLabelLayout;

  private ScheduleListItemBinding(LinearLayout rootView, TextView briefText,
      TextView courseDate, TextView courseTag, TextView courseTime,
      TextView courseTitle, ImageView icon, LinearLayout scheduleLabelLayout) {
    this.rootView = rootView;
    this.briefText = briefText;
    this.courseDate = courseDate;
    this.courseTag = courseTag;
    this.courseTime = courseTime;
    this.courseTitle = courseTitle;
    this.icon = icon;
    this.scheduleLabelLayout = scheduleLabelLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ScheduleListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ScheduleListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so the inflater returns the item root itself. When attachToParent is
    // true, the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.schedule_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScheduleListItemBinding bind(View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // Seven lookups run in field order, and the first null jumps to the throw. For example, if
      // course_time is missing, the three earlier views are found and then dropped, and the
      // message names course_time.
      id = R.id.brief_text;
      TextView briefText = rootView.findViewById(id);
      if (briefText == null) {
        break missingId;
      }

      id = R.id.course_date;
      TextView courseDate = rootView.findViewById(id);
      if (courseDate == null) {
        break missingId;
      }

      id = R.id.course_tag;
      TextView courseTag = rootView.findViewById(id);
      if (courseTag == null) {
        break missingId;
      }

      id = R.id.course_time;
      TextView courseTime = rootView.findViewById(id);
      if (courseTime == null) {
        break missingId;
      }

      id = R.id.course_title;
      TextView courseTitle = rootView.findViewById(id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.schedule_label_layout;
      LinearLayout scheduleLabelLayout = rootView.findViewById(id);
      if (scheduleLabelLayout == null) {
        break missingId;
      }

      // The root cast comes last, after every child is found; a root that isn't a LinearLayout
      // throws ClassCastException here.
      return new ScheduleListItemBinding((LinearLayout) rootView, briefText, courseDate, courseTag,
          courseTime, courseTitle, icon, scheduleLabelLayout);
    }
    // id holds the lookup that broke out, and getResourceName turns it into the full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
