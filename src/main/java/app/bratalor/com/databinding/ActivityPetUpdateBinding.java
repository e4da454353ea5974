/*
 * Binds the activity_pet_update layout. inflate builds the view tree from that layout and hands
 * its root to bind. bind looks up the back image and the fragment container by ID and wraps them,
 * with the LinearLayout root, in one holder of final references. Callers use getRoot as the
 * content view and reach the two children through the public fields.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;

public final class ActivityPetUpdateBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView back;
    public final FragmentContainerView fragmentContainerView;

    private ActivityPetUpdateBinding(LinearLayout rootView, ImageView back, FragmentContainerView fragmentContainerView) {
        this.rootView = rootView;
        this.back = back;
        this.fragmentContainerView = fragmentContainerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityPetUpdateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater with attach set to false, so it only supplies layout
     * parameters, and the root is added here instead. When attachToParent is true, parent must be
     * non-null or addView throws.
     */
    public static ActivityPetUpdateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pet_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPetUpdateBinding bind(View rootView) {
        int id;
        // Each lookup first stores its ID in id, so a break leaves behind the ID of the view that
        // was not found. For example, if back is present but fragmentContainerView is not, the
        // exception message names fragmentContainerView.
        missingId: {
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.fragmentContainerView;
            FragmentContainerView fragmentContainerView = rootView.findViewById(id);
            if (fragmentContainerView == null) {
                break missingId;
            }

            return new ActivityPetUpdateBinding((LinearLayout) rootView, back, fragmentContainerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
