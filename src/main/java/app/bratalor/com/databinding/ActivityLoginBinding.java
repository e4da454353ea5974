/*
 * Wraps the activity_login layout, binding a back image and a fragment container under a
 * LinearLayout root. Inflating and passing an existing view both go through bind, which looks up
 * each id in turn and builds the binding only when all are found.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import app.bratalor.com.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityLoginBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView back;

    public final FragmentContainerView fragment;

    private ActivityLoginBinding(LinearLayout rootView, ImageView back,
                                 FragmentContainerView fragment) {
        this.rootView = rootView;
        this.back = back;
        this.fragment = fragment;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and is left
     * detached.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is back then fragment; if both are missing, the message names back, because the
     * first failed check ends the block.
     */
    public static ActivityLoginBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.fragment;
            FragmentContainerView fragment = rootView.findViewById(id);
            if (fragment == null) {
                break missingId;
            }

            // The root cast comes after both lookups succeed, so a missing view is reported before
            // a wrong root type would be.
            return new ActivityLoginBinding((LinearLayout) rootView, back, fragment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
