/*
 * Wraps the pet list item layout so callers reach its root row, avatar and name through typed
 * final fields rather than repeated lookups. Both inflate overloads build the view tree and pass
 * it to bind, which resolves each child once. Calling bind alone serves a tree that is already
 * inflated.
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
 * 我的宠物列表项布局
 */

public final class LayoutMyPetItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * 宠物头像
     */
    public final ImageView myPetItemAvatar;

    /**
     * 宠物名称
     */
    public final TextView myPetItemName;

    private LayoutMyPetItemBinding(LinearLayout rootView, ImageView myPetItemAvatar, TextView myPetItemName) {
        this.rootView = rootView;
        this.myPetItemAvatar = myPetItemAvatar;
        this.myPetItemName = myPetItemName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    
    public static LayoutMyPetItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    /**
     * The parent only supplies layout params during inflation, and attaching happens afterwards
     * through addView, so attachToParent set to true needs a non-null parent.
     */
    public static LayoutMyPetItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_my_pet_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    /**
     * Setting id before each lookup means a break leaves it naming the first missing child: if the
     * avatar is found but the name is not, the message carries my_pet_item_name. The root must be
     * a LinearLayout or the cast throws.
     */
    public static LayoutMyPetItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.my_pet_item_avatar;
            ImageView myPetItemAvatar = rootView.findViewById(id);
            if (myPetItemAvatar == null) {
                break missingId;
            }

            id = R.id.my_pet_item_name;
            TextView myPetItemName = rootView.findViewById(id);
            if (myPetItemName == null) {
                break missingId;
            }

            return new LayoutMyPetItemBinding((LinearLayout) rootView, myPetItemAvatar, myPetItemName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
