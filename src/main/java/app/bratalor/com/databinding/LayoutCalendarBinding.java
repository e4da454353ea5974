/*
 * Binds layout_calendar: six children found by id under a LinearLayout root, plus
 * scheduleCalendar, which refers to the root instead of a looked-up child. inflate builds the tree
 * and bind checks each child before constructing.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bratalor.com.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutCalendarBinding implements ViewBinding {
  /**
   * Found by R.id.container inside the root; it is a separate view from rootView and
   * scheduleCalendar.
   */
  public final LinearLayout container;

  public final ImageView expandIv;

  public final LinearLayout expandLayout;

  public final TextView expandTv;

  public final ImageView monthIv;

  public final TextView monthTv;

  public final LinearLayout scheduleCalendar;

  /**
   * The same object as scheduleCalendar, so getRoot() == scheduleCalendar holds for every
   * instance.
   */
  private final LinearLayout rootView;

  private LayoutCalendarBinding(LinearLayout rootView, LinearLayout container, ImageView expandIv,
      LinearLayout expandLayout, TextView expandTv, ImageView monthIv, TextView monthTv,
      LinearLayout scheduleCalendar) {
    this.rootView = rootView;
    this.container = container;
    this.expandIv = expandIv;
    this.expandLayout = expandLayout;
    this.expandTv = expandTv;
    this.monthIv = monthIv;
    this.monthTv = monthTv;
    this.scheduleCalendar = scheduleCalendar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutCalendarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutCalendarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutCalendarBinding bind(View rootView) {
    int id;
    // id records the lookup in progress so a break reports it. month_tv is the last id that can
    // fail, because scheduleCalendar needs no lookup.
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.expand_iv;
      ImageView expandIv = rootView.findViewById(id);
      if (expandIv == null) {
        break missingId;
      }

      id = R.id.expand_layout;
      LinearLayout expandLayout = rootView.findViewById(id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.expand_tv;
      TextView expandTv = rootView.findViewById(id);
      if (expandTv == null) {
        break missingId;
      }

      id = R.id.month_iv;
      ImageView monthIv = rootView.findViewById(id);
      if (monthIv == null) {
        break missingId;
      }

      id = R.id.month_tv;
      TextView monthTv = rootView.findViewById(id);
      if (monthTv == null) {
        break missingId;
      }

      // The schedule calendar is the root layout itself.
      LinearLayout scheduleCalendar = (LinearLayout) rootView;

      // Both casts act on the same view, so a root that is not a LinearLayout has already failed
      // at the scheduleCalendar cast.
      return new LayoutCalendarBinding((LinearLayout) rootView, container, expandIv, expandLayout,
          expandTv, monthIv, monthTv, scheduleCalendar);
    }
    // The thrown message carries the failed id's package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
