/*
 * Binds the activity_scroll_web layout, whose NestedScrollView root holds a RelativeLayout found
 * by the webLayout ID. inflate builds the tree, and bind checks that child and wraps both views.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;

public final class ActivityScrollWebBinding implements ViewBinding {
    private final NestedScrollView rootView;
    public final RelativeLayout webLayout;

    private ActivityScrollWebBinding(NestedScrollView rootView, RelativeLayout webLayout) {
        this.rootView = rootView;
        this.webLayout = webLayout;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static ActivityScrollWebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityScrollWebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_scroll_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The single required child is checked directly. A miss throws NullPointerException whose text
     * ends with the package:type/entry name that getResourceName returns for webLayout.
     */
    public static ActivityScrollWebBinding bind(View rootView) {
        RelativeLayout webLayout = rootView.findViewById(R.id.webLayout);
        if (webLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.webLayout)));
        }

        // The cast requires the layout's top element to be a NestedScrollView; any other root type
        // throws ClassCastException.
        return new ActivityScrollWebBinding((NestedScrollView) rootView, webLayout);
    }
}
