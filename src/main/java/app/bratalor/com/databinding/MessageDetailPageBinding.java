/*
 * Binds the message detail page, a LinearLayout root with a back image, a title text and the app's
 * MeRecyclerView list. inflate creates the tree from message_detail_page, and bind finds the three
 * children and keeps them in final fields for the screen to use.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bratalor.com.R;
import app.bratalor.com.view.recyclerloading.MeRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class MessageDetailPageBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView back;

    public final TextView messageTitle;

    /**
     * The list view of the page, of the app's own MeRecyclerView type, found by myMeRecyclerView
     * and never null on a built binding.
     */
    public final MeRecyclerView myMeRecyclerView;

    private MessageDetailPageBinding(LinearLayout rootView, ImageView back, TextView messageTitle,
                                     MeRecyclerView myMeRecyclerView) {
        this.rootView = rootView;
        this.back = back;
        this.messageTitle = messageTitle;
        this.myMeRecyclerView = myMeRecyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    
    public static MessageDetailPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    public static MessageDetailPageBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.message_detail_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    /**
     * Back is looked up first, then the title, then the list. A layout where the list's id is
     * absent passes the first two lookups and fails with a message naming myMeRecyclerView. A view
     * found under myMeRecyclerView that is not a MeRecyclerView throws ClassCastException on
     * assignment.
     */
    public static MessageDetailPageBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.message_title;
            TextView messageTitle = rootView.findViewById(id);
            if (messageTitle == null) {
                break missingId;
            }

            id = R.id.myMeRecyclerView;
            MeRecyclerView myMeRecyclerView = rootView.findViewById(id);
            if (myMeRecyclerView == null) {
                break missingId;
            }

            return new MessageDetailPageBinding((LinearLayout) rootView, back, messageTitle,
                    myMeRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
