/*
 * Binds the activity_user_nickname layout, a RelativeLayout root holding a back image, a
 * DeletableEditText input and two TextViews, save and title. bind resolves these four IDs in that
 * order and returns them with the root in final fields, or throws naming the first missing one.
 * The inflate overloads only build the view tree and delegate to bind.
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

public final class ActivityUserNicknameBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ImageView back;
    public final DeletableEditText input;
    public final TextView save;
    public final TextView title;

    private ActivityUserNicknameBinding(RelativeLayout rootView, ImageView back,
                                        DeletableEditText input, TextView save, TextView title) {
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

    public static ActivityUserNicknameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityUserNicknameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_user_nickname, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is assigned before each findViewById, so the code after the labeled block always reports
     * the view whose lookup returned null. If only title is missing, the first three views are
     * found and the message names title.
     */
    public static ActivityUserNicknameBinding bind(View rootView) {
        int id;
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

            // The root is cast only once all four children are present; a root that is not a
            // RelativeLayout then throws ClassCastException rather than the missing-ID error.
            return new ActivityUserNicknameBinding((RelativeLayout) rootView, back, input,
                    save, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
