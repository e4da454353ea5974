/*
 * Binds the fragment_schedule layout: a month header, an expand toggle, a schedule calendar area,
 * a StickyListView list and a no_schedule text. inflate leads to bind, which searches for ten
 * child IDs in a fixed order and throws on the first that is absent. The root RelativeLayout is
 * stored twice, in the private rootView_ that getRoot returns and in the public rootView field,
 * and both hold the same object. The root is not found by ID; it is the view passed to bind.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;
import app.bratalor.com.view.StickyListView;

public final class FragmentScheduleBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same reference here as in the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView expandIv;

  @NonNull
  public final LinearLayout expandLayout;

  @NonNull
  public final TextView expandTv;

  @NonNull
  public final ImageView monthIv;

  @NonNull
  public final LinearLayout monthLayout;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final TextView noSchedule;

  /**
   * Public name for the root; equal to rootView_, since bind fills both from the view it was
   * given.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout scheduleCalendar;

  @NonNull
  public final StickyListView scheduleListView;

  private FragmentScheduleBinding(@NonNull RelativeLayout rootView_,
      @NonNull LinearLayout container, @NonNull ImageView expandIv,
      @NonNull LinearLayout expandLayout, @NonNull TextView expandTv, @NonNull ImageView monthIv,
      @NonNull LinearLayout monthLayout, @NonNull TextView monthTv, @NonNull TextView noSchedule,
      @NonNull RelativeLayout rootView, @NonNull LinearLayout scheduleCalendar,
      @NonNull StickyListView scheduleListView) {
    this.rootView_ = rootView_;
    this.container = container;
    this.expandIv = expandIv;
    this.expandLayout = expandLayout;
    this.expandTv = expandTv;
    this.monthIv = monthIv;
    this.monthLayout = monthLayout;
    this.monthTv = monthTv;
    this.noSchedule = noSchedule;
    this.rootView = rootView;
    this.scheduleCalendar = scheduleCalendar;
    this.scheduleListView = scheduleListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View rootView) {
    int id;
    // With this many lookups, id is rewritten before each one so the error always names the view
    // that broke the chain. For example, if month_tv is absent, expand and month views before it
    // have been found, and no_schedule, schedule_calendar and schedule_list_view are never
    // searched.
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.expand_iv;
      ImageView expandIv = rootView.findViewById(R.id.expand_iv);
      if (expandIv == null) {
        break missingId;
      }

      id = R.id.expand_layout;
      LinearLayout expandLayout = rootView.findViewById(R.id.expand_layout);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.expand_tv;
      TextView expandTv = rootView.findViewById(R.id.expand_tv);
      if (expandTv == null) {
        break missingId;
      }

      id = R.id.month_iv;
      ImageView monthIv = rootView.findViewById(R.id.month_iv);
      if (monthIv == null) {
        break missingId;
      }

      id = R.id.month_layout;
      LinearLayout monthLayout = rootView.findViewById(R.id.month_layout);
      if (monthLayout == null) {
        break missingId;
      }

      id = R.id.month_tv;
      TextView monthTv = rootView.findViewById(R.id.month_tv);
      if (monthTv == null) {
        break missingId;
      }

      id = R.id.no_schedule;
      TextView noSchedule = rootView.findViewById(R.id.no_schedule);
      if (noSchedule == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here before schedule_calendar and schedule_list_view are searched. A
      // missing view earlier in the list exits before the cast.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.schedule_calendar;
      LinearLayout scheduleCalendar = rootView.findViewById(R.id.schedule_calendar);
      if (scheduleCalendar == null) {
        break missingId;
      }

      id = R.id.schedule_list_view;
      StickyListView scheduleListView = rootView.findViewById(R.id.schedule_list_view);
      if (scheduleListView == null) {
        break missingId;
      }

      // The first argument and root are the same reference, so getRoot() and the rootView field
      // stay interchangeable.
      return new FragmentScheduleBinding((RelativeLayout) rootView, container, expandIv,
          expandLayout, expandTv, monthIv, monthLayout, monthTv, noSchedule, root, scheduleCalendar,
          scheduleListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
