/*
 * Inflates or wraps the activity_index layout and exposes its two text views as final fields,
 * failing fast when either is absent. Both inflate overloads end in bind, the only caller of the
 * private constructor, so every instance holds non-null views under a LinearLayout root.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bratalor.com.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityIndexBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind fills it by casting the passed view to LinearLayout, so a root of
     * another type throws ClassCastException there.
     */
    private final LinearLayout rootView;

    public final TextView testShopTv;

    public final TextView userLogoutTv;

    private ActivityIndexBinding(LinearLayout rootView, TextView testShopTv, TextView userLogoutTv) {
        this.rootView = rootView;
        this.testShopTv = testShopTv;
        this.userLogoutTv = userLogoutTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityIndexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityIndexBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // The parent is handed to the inflater only so the root can take layout params from it;
        // attaching is done with addView below, which needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityIndexBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so after a break it still names the first view that was
        // not found.
        missingId: {
            id = R.id.test_shop_tv;
            TextView testShopTv = rootView.findViewById(id);
            if (testShopTv == null) {
                break missingId;
            }

            id = R.id.user_logout_tv;
            TextView userLogoutTv = rootView.findViewById(id);
            if (userLogoutTv == null) {
                break missingId;
            }

            return new ActivityIndexBinding((LinearLayout) rootView, testShopTv, userLogoutTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
