/*
 * Binds the activity_user_mail layout, a RelativeLayout root with a back image, a
 * DeletableEditText input and two TextViews named save and title. inflate builds the tree and
 * hands its root to bind. bind resolves the four children by ID in a fixed order and either
 * returns them in final fields or throws for the first one it cannot find.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;
import app.bratalor.com.view.DeletableEditText;

public final class ActivityUserMailBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ImageView back;
    public final DeletableEditText input;
    public final TextView save;
    public final TextView title;

    private ActivityUserMailBinding(RelativeLayout rootView, ImageView back, DeletableEditText input,
                                    TextView save, TextView title) {
        this.rootView = rootView;
        this.back = back;
        this.input = input;
        this.save = save;
        this.title = title;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityUserMailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach set to false and adding afterwards lets the parent supply layout
     * parameters while this method controls the attach step. A null parent is allowed only when
     * attachToParent is false.
     */
    public static ActivityUserMailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_user_mail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityUserMailBinding bind(View rootView) {
        int id;
        // A break skips the constructor and leaves id set to the failing lookup. With back and
        // input present but save missing, the error names save.
        missingId: {
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.input;
            DeletableEditText input = rootView.findViewById(id);
            if (input == null) {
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

            return new ActivityUserMailBinding((RelativeLayout) rootView, back, input, save, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
