/*
 * Binds the message page, a LinearLayout root holding a back image and a message container. bind
 * resolves those two children by id and also exposes the root itself as tabhost, so getRoot() and
 * tabhost return the same view.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.bratalor.com.R;

import androidx.viewbinding.ViewBinding;

public final class MessagePageBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView back;

    public final LinearLayout messageLayout;

    public final LinearLayout tabhost;

    private MessagePageBinding(LinearLayout rootView, ImageView back, LinearLayout messageLayout,
                               LinearLayout tabhost) {
        this.rootView = rootView;
        this.back = back;
        this.messageLayout = messageLayout;
        this.tabhost = tabhost;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    
    public static MessagePageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    public static MessagePageBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.message_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    /**
     * Only back and message_layout are searched. If back is missing, id still holds R.id.back and
     * the exception names it without message_layout being looked up.
     */
    public static MessagePageBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.message_layout;
            LinearLayout messageLayout = rootView.findViewById(id);
            if (messageLayout == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, so a wrong root type fails at this line,
            // after both lookups succeeded, rather than with a missing-id message.
            LinearLayout tabhost = (LinearLayout) rootView;

            return new MessagePageBinding((LinearLayout) rootView, back, messageLayout, tabhost);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
