/*
 * Binds the activity_pet_birthday layout: a back image, a date wheel picker from the app's
 * wheelview package, a save text and a title, all under a RelativeLayout root. Both inflate
 * overloads delegate to bind, which finds each id in order and builds the binding only if none is
 * missing, so fields are never null on a returned instance.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.bratalor.com.R;
import app.bratalor.com.view.wheelview.widget.DateWheelLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityPetBirthdayBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView back;

    public final DateWheelLayout datePicker;

    public final TextView save;

    public final TextView title;

    private ActivityPetBirthdayBinding(RelativeLayout rootView, ImageView back,
                                       DateWheelLayout datePicker, TextView save, TextView title) {
        this.rootView = rootView;
        this.back = back;
        this.datePicker = datePicker;
        this.save = save;
        this.title = title;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent and no attachment; the root comes back detached and without
     * parent-derived layout params.
     */
    public static ActivityPetBirthdayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPetBirthdayBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pet_birthday, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids are checked as back, date_picker, save, title; id keeps the last one tried, which after
     * a break is the first that was absent.
     */
    public static ActivityPetBirthdayBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.date_picker;
            // The result must be a DateWheelLayout or subclass; a different view under date_picker
            // throws ClassCastException instead of taking the break.
            DateWheelLayout datePicker = rootView.findViewById(id);
            if (datePicker == null) {
                break missingId;
            }

            id = R.id.save;
            TextView save = rootView.findViewById(id);
            if (save == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new ActivityPetBirthdayBinding((RelativeLayout) rootView, back, datePicker, save,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
