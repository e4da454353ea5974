/*
 * Binds the activity_user_gender layout, a RelativeLayout root holding three TextViews found by
 * the genderCancel, genderFemale and genderMale IDs. bind looks them up in that order and returns
 * them in a holder of final fields, or throws naming the first absent ID. inflate only builds the
 * tree and delegates to bind.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;

public final class ActivityUserGenderBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final TextView genderCancel;
    public final TextView genderFemale;
    public final TextView genderMale;

    private ActivityUserGenderBinding(RelativeLayout rootView, TextView genderCancel,
                                      TextView genderFemale, TextView genderMale) {
        this.rootView = rootView;
        this.genderCancel = genderCancel;
        this.genderFemale = genderFemale;
        this.genderMale = genderMale;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityUserGenderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityUserGenderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_user_gender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityUserGenderBinding bind(View rootView) {
        int id;
        missingId: {
            // Before each lookup the ID goes into id. So when genderCancel is found and
            // genderFemale is not, the break leaves genderFemale's ID in id and genderMale is
            // never searched.
            id = R.id.genderCancel;
            TextView genderCancel = rootView.findViewById(id);
            if (genderCancel == null) {
                break missingId;
            }

            id = R.id.genderFemale;
            TextView genderFemale = rootView.findViewById(id);
            if (genderFemale == null) {
                break missingId;
            }

            id = R.id.genderMale;
            TextView genderMale = rootView.findViewById(id);
            if (genderMale == null) {
                break missingId;
            }

            return new ActivityUserGenderBinding((RelativeLayout) rootView, genderCancel, genderFemale,
                    genderMale);
        }
        // getResourceName turns the integer ID into a readable package:type/entry name for the
        // message. It throws Resources.NotFoundException if the ID cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
