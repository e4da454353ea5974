/*
 * Gives typed access to the single recycler view of the class lesson task page layout, which has a
 * relative layout as its root. Inflate builds the layout and passes its root to bind, which finds
 * the list by id or throws.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.bratalor.com.R;

import androidx.viewbinding.ViewBinding;

public final class ClassLessonTaskPageBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RecyclerView recyclerList;

  private ClassLessonTaskPageBinding(RelativeLayout rootView, RecyclerView recyclerList) {
    this.rootView = rootView;
    this.recyclerList = recyclerList;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ClassLessonTaskPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ClassLessonTaskPageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens on the next step on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.class_lesson_task_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ClassLessonTaskPageBinding bind(View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.recycler_list;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new ClassLessonTaskPageBinding((RelativeLayout) rootView, recyclerList);
    }
    // With the list absent, id is still R.id.recycler_list, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
