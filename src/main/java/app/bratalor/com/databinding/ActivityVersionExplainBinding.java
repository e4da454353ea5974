/*
 * Holds typed references to the views of the activity_version_explain layout: a LinearLayout root
 * with a back ImageView and a RecyclerView. inflate builds the layout, optionally adds it to a
 * parent and passes it to bind, which returns an instance only when both children are found.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.bratalor.com.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityVersionExplainBinding implements ViewBinding {
    public final ImageView back;
    public final RecyclerView recyclerView;
    private final LinearLayout rootView;

    private ActivityVersionExplainBinding(LinearLayout rootView, ImageView back, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.back = back;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityVersionExplainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true, viewGroup must be non-null. attachToRoot is passed as false, so the parent
     * only supplies layout parameters and attaching is done by addView.
     */
    public static ActivityVersionExplainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_version_explain, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityVersionExplainBinding bind(View view) {
        int missingId;
        ImageView back = view.findViewById(R.id.back);
        if (back != null) {
            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            if (recyclerView != null) {
                return new ActivityVersionExplainBinding((LinearLayout) view, back, recyclerView);
            }
            missingId = R.id.recyclerView;
        } else {
            missingId = R.id.back;
        }
        // back is checked before recyclerView, so if both are missing the message names back; on
        // success the cast requires view itself to be a LinearLayout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
