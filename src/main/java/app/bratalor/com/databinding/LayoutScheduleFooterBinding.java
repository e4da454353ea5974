/*
 * Binds the schedule footer, a LinearLayout root with one text view for offline courses, so the
 * calling code can reach that view without its own lookup. inflate builds the tree, and bind
 * resolves the child and wraps both.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bratalor.com.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutScheduleFooterBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * 线下课程
     */
    public final TextView offlineCourse;

    private LayoutScheduleFooterBinding(LinearLayout rootView, TextView offlineCourse) {
        this.rootView = rootView;
        this.offlineCourse = offlineCourse;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    
    public static LayoutScheduleFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    public static LayoutScheduleFooterBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_schedule_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    /**
     * With a single child the labelled block has one exit: a missing offline_course leaves id at
     * R.id.offline_course and the exception names it. A root that is not a LinearLayout fails the
     * cast instead, with ClassCastException.
     */
    public static LayoutScheduleFooterBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.offline_course;
            TextView offlineCourse = rootView.findViewById(id);
            if (offlineCourse == null) {
                break missingId;
            }

            return new LayoutScheduleFooterBinding((LinearLayout) rootView, offlineCourse);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
