/*
 * Gives typed access to the views of the fragment_course layout. bind walks eighteen required
 * child ids in a fixed order and stops at the first one that does not resolve, throwing with its
 * resource name. Otherwise it passes every found view to the private constructor, which stores
 * each in a public final field. The root must be a NestedScrollView and fills two fields: the
 * private rootView behind getRoot and the public courseScroll. Both inflate overloads inflate the
 * layout, optionally attach it and end in bind, so every path to an instance goes through the same
 * checks.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;

public final class FragmentCourseBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final TextView classTitle;

  public final TextView classType;

  /**
   * Never looked up by id: bind assigns the root itself, so courseScroll and getRoot() return the
   * same NestedScrollView.
   */
  public final NestedScrollView courseScroll;

  /**
   * Declared as plain View, so the lookup accepts a view of any class under this id, while the
   * other fields need their exact widget type or the assignment in bind throws ClassCastException.
   */
  public final View courseTopSpace;

  public final ImageView hotCourseBackImg;

  public final TextView hotCourseContent;

  public final LinearLayout hotCourseFirstContainer;

  public final LinearLayout hotCourseFirstLayout;

  public final RelativeLayout hotCourseLayout;

  public final TextView hotCourseTitle;

  public final TextView hotTitle;

  public final TextView joinHotCourse;

  public final GridView learnCenterGrid;

  public final TextView learnCenterTitle;

  public final LinearLayout myCourseContainer;

  public final HorizontalScrollView myCourseScrollView;

  public final TextView myCourseTitle;

  public final TextView noCourse;

  public final LinearLayout trainResultContainer;

  private FragmentCourseBinding(NestedScrollView rootView, TextView classTitle, TextView classType,
      NestedScrollView courseScroll, View courseTopSpace, ImageView hotCourseBackImg,
      TextView hotCourseContent, LinearLayout hotCourseFirstContainer,
      LinearLayout hotCourseFirstLayout, RelativeLayout hotCourseLayout, TextView hotCourseTitle,
      TextView hotTitle, TextView joinHotCourse, GridView learnCenterGrid,
      TextView learnCenterTitle, LinearLayout myCourseContainer,
      HorizontalScrollView myCourseScrollView, TextView myCourseTitle, TextView noCourse,
      LinearLayout trainResultContainer) {
    this.rootView = rootView;
    this.classTitle = classTitle;
    this.classType = classType;
    this.courseScroll = courseScroll;
    this.courseTopSpace = courseTopSpace;
    this.hotCourseBackImg = hotCourseBackImg;
    this.hotCourseContent = hotCourseContent;
    this.hotCourseFirstContainer = hotCourseFirstContainer;
    this.hotCourseFirstLayout = hotCourseFirstLayout;
    this.hotCourseLayout = hotCourseLayout;
    this.hotCourseTitle = hotCourseTitle;
    this.hotTitle = hotTitle;
    this.joinHotCourse = joinHotCourse;
    this.learnCenterGrid = learnCenterGrid;
    this.learnCenterTitle = learnCenterTitle;
    this.myCourseContainer = myCourseContainer;
    this.myCourseScrollView = myCourseScrollView;
    this.myCourseTitle = myCourseTitle;
    this.noCourse = noCourse;
    this.trainResultContainer = trainResultContainer;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentCourseBinding bind(View rootView) {
    int id;
    // Every lookup first stores its id in id, so when a lookup returns null the break leaves the
    // block with id naming that view. For example, with hot_title missing, the nine earlier
    // lookups succeed, the block exits there, and the eight later ids are never checked.
    missingId: {
      id = R.id.class_title;
      TextView classTitle = rootView.findViewById(id);
      if (classTitle == null) {
        break missingId;
      }

      id = R.id.class_type;
      TextView classType = rootView.findViewById(id);
      if (classType == null) {
        break missingId;
      }

      // The root needs no lookup, so id still holds R.id.class_type here; that stale value never
      // reaches the error path because the next step overwrites id before any check can break.
      NestedScrollView courseScroll = (NestedScrollView) rootView;

      id = R.id.course_top_space;
      View courseTopSpace = rootView.findViewById(id);
      if (courseTopSpace == null) {
        break missingId;
      }

      id = R.id.hot_course_back_img;
      ImageView hotCourseBackImg = rootView.findViewById(id);
      if (hotCourseBackImg == null) {
        break missingId;
      }

      id = R.id.hot_course_content;
      TextView hotCourseContent = rootView.findViewById(id);
      if (hotCourseContent == null) {
        break missingId;
      }

      id = R.id.hot_course_first_container;
      LinearLayout hotCourseFirstContainer = rootView.findViewById(id);
      if (hotCourseFirstContainer == null) {
        break missingId;
      }

      id = R.id.hot_course_first_layout;
      LinearLayout hotCourseFirstLayout = rootView.findViewById(id);
      if (hotCourseFirstLayout == null) {
        break missingId;
      }

      id = R.id.hot_course_layout;
      RelativeLayout hotCourseLayout = rootView.findViewById(id);
      if (hotCourseLayout == null) {
        break missingId;
      }

      id = R.id.hot_course_title;
      TextView hotCourseTitle = rootView.findViewById(id);
      if (hotCourseTitle == null) {
        break missingId;
      }

      id = R.id.hot_title;
      TextView hotTitle = rootView.findViewById(id);
      if (hotTitle == null) {
        break missingId;
      }

      id = R.id.join_hot_course;
      TextView joinHotCourse = rootView.findViewById(id);
      if (joinHotCourse == null) {
        break missingId;
      }

      id = R.id.learn_center_grid;
      GridView learnCenterGrid = rootView.findViewById(id);
      if (learnCenterGrid == null) {
        break missingId;
      }

      id = R.id.learn_center_title;
      TextView learnCenterTitle = rootView.findViewById(id);
      if (learnCenterTitle == null) {
        break missingId;
      }

      // These two id names are camelCase while their neighbours use underscores; each R.id field
      // is named after the layout's android:id, so the layout and this line must be renamed
      // together.
      id = R.id.myCourseContainer;
      LinearLayout myCourseContainer = rootView.findViewById(id);
      if (myCourseContainer == null) {
        break missingId;
      }

      id = R.id.myCourseScrollView;
      HorizontalScrollView myCourseScrollView = rootView.findViewById(id);
      if (myCourseScrollView == null) {
        break missingId;
      }

      id = R.id.my_course_title;
      TextView myCourseTitle = rootView.findViewById(id);
      if (myCourseTitle == null) {
        break missingId;
      }

      id = R.id.no_course;
      TextView noCourse = rootView.findViewById(id);
      if (noCourse == null) {
        break missingId;
      }

      id = R.id.train_result_container;
      LinearLayout trainResultContainer = rootView.findViewById(id);
      if (trainResultContainer == null) {
        break missingId;
      }

      // If the root is not a NestedScrollView, the cast for courseScroll above already threw
      // ClassCastException after only the class_title and class_type lookups, so this cast cannot
      // fail.
      return new FragmentCourseBinding((NestedScrollView) rootView, classTitle, classType,
          courseScroll, courseTopSpace, hotCourseBackImg, hotCourseContent, hotCourseFirstContainer,
          hotCourseFirstLayout, hotCourseLayout, hotCourseTitle, hotTitle, joinHotCourse,
          learnCenterGrid, learnCenterTitle, myCourseContainer, myCourseScrollView, myCourseTitle,
          noCourse, trainResultContainer);
    }
    // getResourceName returns the full package:type/entry name, e.g. app.bratalor.com:id/no_course
    // when no_course is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passes a null parent, so the root is neither attached nor given layout parameters from a
   * container.
   */
  public static FragmentCourseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added afterwards only when asked, so bind always receives
   * the layout's own root rather than the parent; with attachToParent true, parent must not be
   * null or addView throws NullPointerException.
   */
  public static FragmentCourseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
