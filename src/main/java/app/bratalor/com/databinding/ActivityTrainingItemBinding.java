/*
 * Binds the activity_training_item layout, a RelativeLayout root holding two FitTextViews, a
 * NetworkImgView and two plain TextViews. inflate builds the tree and hands its root to bind. bind
 * looks each child up by ID, stops at the first missing one, and otherwise returns a holder of
 * final references. freeClassItemLayout is not a child but the root itself, so it and getRoot
 * return the same view.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;
import app.bratalor.com.view.FitTextView;
import app.bratalor.com.view.banner.NetworkImgView;

public final class ActivityTrainingItemBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final FitTextView daoleTv;
    public final RelativeLayout freeClassItemLayout;
    public final NetworkImgView img;
    public final TextView priceTv;
    public final TextView serviceTypeTv;
    public final FitTextView title;

    private ActivityTrainingItemBinding(RelativeLayout rootView, FitTextView daoleTv,
                                        RelativeLayout freeClassItemLayout, NetworkImgView img, TextView priceTv,
                                        TextView serviceTypeTv, FitTextView title) {
        this.rootView = rootView;
        this.daoleTv = daoleTv;
        this.freeClassItemLayout = freeClassItemLayout;
        this.img = img;
        this.priceTv = priceTv;
        this.serviceTypeTv = serviceTypeTv;
        this.title = title;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityTrainingItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, because the view is added to it after
     * inflation; with false, the view is returned unattached.
     */
    public static ActivityTrainingItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_training_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTrainingItemBinding bind(View rootView) {
        int id;
        // id is rewritten before every lookup, so after a break it names the failed view. If
        // daoleTv, img and priceTv are found but serviceTypeTv is not, the exception names
        // serviceTypeTv and title is never searched.
        missingId: {
            id = R.id.daoleTv;
            FitTextView daoleTv = rootView.findViewById(id);
            if (daoleTv == null) {
                break missingId;
            }

            // This cast runs after the daoleTv check, so a missing daoleTv is reported as a
            // missing ID even when the root is not a RelativeLayout. Otherwise a wrong root type
            // throws ClassCastException here, before img is searched.
            RelativeLayout freeClassItemLayout = (RelativeLayout) rootView;

            id = R.id.img;
            NetworkImgView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.priceTv;
            TextView priceTv = rootView.findViewById(id);
            if (priceTv == null) {
                break missingId;
            }

            id = R.id.serviceTypeTv;
            TextView serviceTypeTv = rootView.findViewById(id);
            if (serviceTypeTv == null) {
                break missingId;
            }

            id = R.id.title;
            FitTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new ActivityTrainingItemBinding((RelativeLayout) rootView, daoleTv,
                    freeClassItemLayout, img, priceTv, serviceTypeTv, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
