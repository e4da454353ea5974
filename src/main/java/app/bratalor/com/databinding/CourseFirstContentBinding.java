/*
 * Gives typed access to the content and time text views of the course first content layout.
 * Inflate builds the layout and passes its root to bind. bind looks up both views by id, content
 * first, and builds the binding or throws.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bratalor.com.R;

import androidx.viewbinding.ViewBinding;

public final class CourseFirstContentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView content;

  public final TextView time;

  private CourseFirstContentBinding(LinearLayout rootView, TextView content, TextView time) {
    this.rootView = rootView;
    this.content = content;
    this.time = time;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CourseFirstContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CourseFirstContentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates against the parent for layout params only; the root is attached on the next step
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.course_first_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CourseFirstContentBinding bind(View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new CourseFirstContentBinding((LinearLayout) rootView, content, time);
    }
    // If content is missing, time is never looked up, and the message names content, since id was
    // last set to that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
