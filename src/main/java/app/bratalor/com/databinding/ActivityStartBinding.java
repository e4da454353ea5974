/*
 * Binds the activity_start layout, a RelativeLayout root holding the iv_startImg image. bind finds
 * the image and stores the root twice, once as the root and once as startLayout. Callers reach the
 * image and the root through the public fields after calling inflate or bind.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;

public final class ActivityStartBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ImageView ivStartImg;
    public final RelativeLayout startLayout;

    private ActivityStartBinding(RelativeLayout rootView, ImageView ivStartImg, RelativeLayout startLayout) {
        this.rootView = rootView;
        this.ivStartImg = ivStartImg;
        this.startLayout = startLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityStartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityStartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The image is the only lookup; if it is absent, the exception names iv_startImg through
     * getResourceName.
     */
    public static ActivityStartBinding bind(View rootView) {
        ImageView ivStartImg = rootView.findViewById(R.id.iv_startImg);
        if (ivStartImg == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.iv_startImg)));
        }

        // startLayout is the root view itself, not a searched child, so both fields point at the
        // same RelativeLayout. For any other root type the cast fails with ClassCastException.
        RelativeLayout relativeLayout = (RelativeLayout) rootView;
        return new ActivityStartBinding(relativeLayout, ivStartImg, relativeLayout);
    }
}
