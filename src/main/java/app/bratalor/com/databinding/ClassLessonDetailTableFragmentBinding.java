/*
 * Binds the class_lesson_detail_table_fragment layout, a FrameLayout root holding an ImageView, a
 * LinearLayout, two TextViews and a Button. Both inflate overloads pass the new tree to bind. bind
 * finds the five children in order and returns a binding, or throws a NullPointerException naming
 * the first id it cannot find. getRoot returns the FrameLayout given to bind.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bratalor.com.R;

import androidx.viewbinding.ViewBinding;

public final class ClassLessonDetailTableFragmentBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView classImg;

  public final LinearLayout haveTaskLayout;

  public final TextView noTaskTv;

  public final Button submitBt;

  /**
   * If several views in the tree share this id, findViewById returns the first one it reaches, and
   * that is the view stored here.
   */
  public final TextView title;

  private ClassLessonDetailTableFragmentBinding(FrameLayout rootView, ImageView classImg,
      LinearLayout haveTaskLayout, TextView noTaskTv, Button submitBt, TextView title) {
    this.rootView = rootView;
    this.classImg = classImg;
    this.haveTaskLayout = haveTaskLayout;
    this.noTaskTv = noTaskTv;
    this.submitBt = submitBt;
    this.title = title;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ClassLessonDetailTableFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ClassLessonDetailTableFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A null parent is fine only while attachToParent is false; otherwise addView below throws.
    View root = inflater.inflate(R.layout.class_lesson_detail_table_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ClassLessonDetailTableFragmentBinding bind(View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.classImg;
      ImageView classImg = rootView.findViewById(id);
      if (classImg == null) {
        break missingId;
      }

      id = R.id.haveTaskLayout;
      LinearLayout haveTaskLayout = rootView.findViewById(id);
      if (haveTaskLayout == null) {
        break missingId;
      }

      id = R.id.noTaskTv;
      TextView noTaskTv = rootView.findViewById(id);
      if (noTaskTv == null) {
        break missingId;
      }

      id = R.id.submitBt;
      Button submitBt = rootView.findViewById(id);
      if (submitBt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all five lookups
      // have succeeded.
      return new ClassLessonDetailTableFragmentBinding((FrameLayout) rootView, classImg,
          haveTaskLayout, noTaskTv, submitBt, title);
    }
    // If submitBt is absent, id still holds R.id.submitBt, the message ends with id/submitBt, and
    // title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
