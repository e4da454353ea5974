/*
 * Binds the activity_training_root_item layout, a LinearLayout root containing a title TextView
 * and a RecyclerView. bind treats the root itself as freeClassItemLayout and looks up the two
 * children by ID. It then returns a holder of final references, or throws naming the first ID it
 * could not find.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;

public final class ActivityTrainingRootItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout freeClassItemLayout;
    public final TextView title;
    public final RecyclerView trainingRootItemRecycler;

    private ActivityTrainingRootItemBinding(LinearLayout rootView, LinearLayout freeClassItemLayout,
                                            TextView title, RecyclerView trainingRootItemRecycler) {
        this.rootView = rootView;
        this.freeClassItemLayout = freeClassItemLayout;
        this.title = title;
        this.trainingRootItemRecycler = trainingRootItemRecycler;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityTrainingRootItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTrainingRootItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_training_root_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTrainingRootItemBinding bind(View rootView) {
        int id;
        missingId: {
            // The root is cast before any ID is stored. A root that is not a LinearLayout
            // therefore fails with ClassCastException before any lookup, and no break can run
            // while id is still unassigned.
            LinearLayout freeClassItemLayout = (LinearLayout) rootView;

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // If title is found but the RecyclerView is not, id now holds trainingRootItemRecycler
            // and the message after the block names it.
            id = R.id.trainingRootItemRecycler;
            RecyclerView trainingRootItemRecycler = rootView.findViewById(id);
            if (trainingRootItemRecycler == null) {
                break missingId;
            }

            // The same root object is passed twice, once as the root and once as
            // freeClassItemLayout.
            return new ActivityTrainingRootItemBinding((LinearLayout) rootView, freeClassItemLayout,
                    title, trainingRootItemRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
