/*
 * Binds the activity_pet_avatar layout, whose RelativeLayout root holds an add-photo image, a
 * title, a back image and a save text. Inflation routes through bind, which resolves the four ids
 * in a fixed order and constructs the binding only when every one is present; otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.bratalor.com.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityPetAvatarBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView addPhoto;

    public final TextView avatarTitle;

    public final ImageView back;

    public final TextView save;

    private ActivityPetAvatarBinding(RelativeLayout rootView, ImageView addPhoto,
                                     TextView avatarTitle, ImageView back, TextView save) {
        this.rootView = rootView;
        this.addPhoto = addPhoto;
        this.avatarTitle = avatarTitle;
        this.back = back;
        this.save = save;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityPetAvatarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches directly; the parent only supplies layout params, and
     * attachToParent true adds the root with addView, so parent must then be non-null.
     */
    public static ActivityPetAvatarBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pet_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPetAvatarBinding bind(View rootView) {
        int id;
        missingId: {
            // add_photo is checked first, so a layout missing both add_photo and save reports
            // add_photo.
            id = R.id.add_photo;
            ImageView addPhoto = rootView.findViewById(id);
            if (addPhoto == null) {
                break missingId;
            }

            id = R.id.avatar_title;
            TextView avatarTitle = rootView.findViewById(id);
            if (avatarTitle == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.save;
            TextView save = rootView.findViewById(id);
            if (save == null) {
                break missingId;
            }

            // Casting the root to RelativeLayout here throws ClassCastException if the layout's
            // top element is another type, and only after all four lookups pass.
            return new ActivityPetAvatarBinding((RelativeLayout) rootView, addPhoto, avatarTitle,
                    back, save);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
