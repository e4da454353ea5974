/*
 * Binds one learning center entry, a LinearLayout row holding an icon and a label. Callers get a
 * holder whose two final fields point at the row's children, and bind can wrap a row view that
 * already exists.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bratalor.com.R;

import androidx.viewbinding.ViewBinding;

/**
 * 学习中心子项目布局
 */

public final class LearnCenterItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Icon view of the entry, found by learn_item_icon; never null on a built binding.
     */
    public final ImageView learnItemIcon;

    /**
     * Label view of the entry, found by learn_item_text; never null on a built binding.
     */
    public final TextView learnItemText;

    private LearnCenterItemBinding(LinearLayout rootView, ImageView learnItemIcon, TextView learnItemText) {
        this.rootView = rootView;
        this.learnItemIcon = learnItemIcon;
        this.learnItemText = learnItemText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    
    public static LearnCenterItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    public static LearnCenterItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.learn_center_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    /**
     * The icon is searched before the text, so when both are missing the exception names
     * learn_item_icon. Any root type other than LinearLayout fails the cast in the constructor
     * call.
     */
    public static LearnCenterItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.learn_item_icon;
            ImageView learnItemIcon = rootView.findViewById(id);
            if (learnItemIcon == null) {
                break missingId;
            }

            id = R.id.learn_item_text;
            TextView learnItemText = rootView.findViewById(id);
            if (learnItemText == null) {
                break missingId;
            }

            return new LearnCenterItemBinding((LinearLayout) rootView, learnItemIcon, learnItemText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
