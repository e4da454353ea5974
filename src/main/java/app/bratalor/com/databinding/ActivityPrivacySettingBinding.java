/*
 * Binds the activity_privacy_setting layout. The inflate overloads build the views and pass the
 * root to bind, which finds the back image and the list by ID under a LinearLayout root and keeps
 * them in final fields. A layout without either ID makes bind throw rather than return a partly
 * filled holder.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;

public final class ActivityPrivacySettingBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView back;
    public final ListView listView;

    private ActivityPrivacySettingBinding(LinearLayout rootView, ImageView back, ListView listView) {
        this.rootView = rootView;
        this.back = back;
        this.listView = listView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityPrivacySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The one-argument overload passes a null parent and false, so the root gets no parent layout
     * parameters and is never added anywhere.
     */
    public static ActivityPrivacySettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_privacy_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPrivacySettingBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.listView;
            ListView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed, so a missing ID is reported before
            // a root that is not a LinearLayout can raise ClassCastException.
            return new ActivityPrivacySettingBinding((LinearLayout) rootView, back, listView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
