/*
 * Wraps the activity_user_birthday layout with no child fields; the binding only holds the
 * LinearLayout root, so getRoot is the only way to reach its views.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;

import java.util.Objects;

public final class ActivityUserBirthdayBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ActivityUserBirthdayBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityUserBirthdayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent throws at addView.
     */
    public static ActivityUserBirthdayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_user_birthday, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null root throws NullPointerException with the text rootView; a non-null root of another
     * type throws ClassCastException at the cast.
     */
    public static ActivityUserBirthdayBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        return new ActivityUserBirthdayBinding((LinearLayout) rootView);
    }
}
