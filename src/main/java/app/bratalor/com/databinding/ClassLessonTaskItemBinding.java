/*
 * Gives typed access to the five text views of the class lesson task item layout. Both inflate
 * overloads build the layout and hand its root to bind, which can also take a view inflated
 * elsewhere. bind looks each view up by id and either returns the binding or throws.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bratalor.com.R;

import androidx.viewbinding.ViewBinding;

public final class ClassLessonTaskItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView itemClassDateTv;

  public final TextView itemClassTitleTv;

  public final TextView itemFinishTimeTv;

  public final TextView itemTaskStatusTv;

  public final TextView taskInfoTv;

  private ClassLessonTaskItemBinding(LinearLayout rootView, TextView itemClassDateTv,
      TextView itemClassTitleTv, TextView itemFinishTimeTv, TextView itemTaskStatusTv,
      TextView taskInfoTv) {
    this.rootView = rootView;
    this.itemClassDateTv = itemClassDateTv;
    this.itemClassTitleTv = itemClassTitleTv;
    this.itemFinishTimeTv = itemFinishTimeTv;
    this.itemTaskStatusTv = itemTaskStatusTv;
    this.taskInfoTv = taskInfoTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ClassLessonTaskItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ClassLessonTaskItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with false lets the inflater build the root's layout params for that
    // parent without attaching it. The next step attaches only on request, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.class_lesson_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ClassLessonTaskItemBinding bind(View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.item_class_date_tv;
      TextView itemClassDateTv = rootView.findViewById(id);
      if (itemClassDateTv == null) {
        break missingId;
      }

      id = R.id.item_class_title_tv;
      TextView itemClassTitleTv = rootView.findViewById(id);
      if (itemClassTitleTv == null) {
        break missingId;
      }

      id = R.id.item_finish_time_tv;
      TextView itemFinishTimeTv = rootView.findViewById(id);
      if (itemFinishTimeTv == null) {
        break missingId;
      }

      id = R.id.item_task_status_tv;
      TextView itemTaskStatusTv = rootView.findViewById(id);
      if (itemTaskStatusTv == null) {
        break missingId;
      }

      id = R.id.task_info_tv;
      TextView taskInfoTv = rootView.findViewById(id);
      if (taskInfoTv == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new ClassLessonTaskItemBinding((LinearLayout) rootView, itemClassDateTv,
          itemClassTitleTv, itemFinishTimeTv, itemTaskStatusTv, taskInfoTv);
    }
    // id still holds the id whose lookup just returned null, so with the date view absent the
    // message ends in item_class_date_tv. Lookups run in field order, so only the first missing
    // view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
