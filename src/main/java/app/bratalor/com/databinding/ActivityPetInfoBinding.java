/*
 * Binds the activity_pet_info layout, exposing twenty-nine views found by id plus the root itself,
 * a RelativeLayout held twice: privately for getRoot and publicly as the rootView field. Each
 * inflate path ends in bind, the only place the private constructor is called, so any returned
 * binding carries only non-null views. bind walks the ids one at a time and keeps the current id
 * in a local; the first lookup that yields null leaves the labeled block, and the method throws a
 * NullPointerException naming that id. Callers then read the public final fields directly.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.bratalor.com.R;
import app.bratalor.com.view.NoScrollGridView;

import androidx.viewbinding.ViewBinding;

public final class ActivityPetInfoBinding implements ViewBinding {
    /**
     * Returned by getRoot; holds the same object as the public rootView field, since bind passes
     * the cast root for both.
     */
    private final RelativeLayout rootLayout;

    /**
     * Like the other public fields, set once in the constructor and never reassigned; bind ensures
     * it is non-null.
     */
    public final ImageView avatar;

    public final LinearLayout avatarLayout;

    public final TextView avatarTitle;

    public final ImageView back;

    public final LinearLayout birthdayLayout;

    public final TextView birthdayTitle;

    public final TextView birthdayTv;

    public final TextView breed;

    public final LinearLayout breedLayout;

    public final TextView breedTitle;

    public final TextView deletePet;

    /**
     * Typed as plain View, so whatever class carries dividerLine in the layout satisfies the
     * lookup with no type check.
     */
    public final View dividerLine;

    public final LinearLayout genderLayout;

    public final TextView name;

    public final TextView nameTitle;

    public final LinearLayout nickNameLayout;

    public final ImageView petBackImage;

    public final LinearLayout petInfoLayout;

    /**
     * App-defined grid type; bind requires the view under picture_grid_view to be a
     * NoScrollGridView or a subclass.
     */
    public final NoScrollGridView pictureGridView;

    /**
     * Public alias of the root, not looked up by id. Inside the static bind, the name rootView
     * refers to the method parameter, not this field.
     */
    public final RelativeLayout rootView;

    /**
     * androidx NestedScrollView; a platform ScrollView under scroll_view would fail the assignment
     * with ClassCastException.
     */
    public final NestedScrollView scrollView;

    public final TextView sex;

    public final TextView sexTitle;

    public final TextView sterilization;

    public final LinearLayout sterilizationLayout;

    public final TextView sterilizationTitle;

    public final RelativeLayout titleLayout;

    public final TextView weight;

    public final LinearLayout weightLayout;

    public final TextView weightTitle;

    /**
     * Private and called only from bind; with thirty-one parameters, many of the same type, the
     * argument order must match the parameter order exactly, as a swap of two TextViews compiles
     * but misbinds them.
     */
    private ActivityPetInfoBinding(RelativeLayout rootLayout, ImageView avatar,
                                   LinearLayout avatarLayout, TextView avatarTitle, ImageView back,
                                   LinearLayout birthdayLayout, TextView birthdayTitle,
                                   TextView birthdayTv, TextView breed, LinearLayout breedLayout,
                                   TextView breedTitle, TextView deletePet, View dividerLine,
                                   LinearLayout genderLayout, TextView name, TextView nameTitle,
                                   LinearLayout nickNameLayout, ImageView petBackImage,
                                   LinearLayout petInfoLayout, NoScrollGridView pictureGridView,
                                   RelativeLayout rootView, NestedScrollView scrollView, TextView sex,
                                   TextView sexTitle, TextView sterilization,
                                   LinearLayout sterilizationLayout, TextView sterilizationTitle,
                                   RelativeLayout titleLayout, TextView weight,
                                   LinearLayout weightLayout, TextView weightTitle) {
        this.rootLayout = rootLayout;
        this.avatar = avatar;
        this.avatarLayout = avatarLayout;
        this.avatarTitle = avatarTitle;
        this.back = back;
        this.birthdayLayout = birthdayLayout;
        this.birthdayTitle = birthdayTitle;
        this.birthdayTv = birthdayTv;
        this.breed = breed;
        this.breedLayout = breedLayout;
        this.breedTitle = breedTitle;
        this.deletePet = deletePet;
        this.dividerLine = dividerLine;
        this.genderLayout = genderLayout;
        this.name = name;
        this.nameTitle = nameTitle;
        this.nickNameLayout = nickNameLayout;
        this.petBackImage = petBackImage;
        this.petInfoLayout = petInfoLayout;
        this.pictureGridView = pictureGridView;
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.sex = sex;
        this.sexTitle = sexTitle;
        this.sterilization = sterilization;
        this.sterilizationLayout = sterilizationLayout;
        this.sterilizationTitle = sterilizationTitle;
        this.titleLayout = titleLayout;
        this.weight = weight;
        this.weightLayout = weightLayout;
        this.weightTitle = weightTitle;
    }

    /**
     * Returns rootLayout, narrowed from the interface's View to RelativeLayout so callers skip a
     * cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root is detached and lacks parent-derived layout params.
     */
    public static ActivityPetInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only to derive layout params; attaching happens via
     * addView when attachToParent is true, and that branch needs a non-null parent.
     */
    public static ActivityPetInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pet_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in alphabetical order of id name, each result assigned to a typed local; a view
     * of the wrong class throws ClassCastException at that assignment rather than breaking out to
     * the NullPointerException.
     */
    public static ActivityPetInfoBinding bind(View rootView) {
        int id;
        missingId: {
            // id is assigned before each lookup so that, after any break, it holds the id that
            // failed; if avatar and weight are both absent, the avatar check fires and the message
            // names avatar.
            id = R.id.avatar;
            ImageView avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.avatar_layout;
            LinearLayout avatarLayout = rootView.findViewById(id);
            if (avatarLayout == null) {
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

            id = R.id.birthday_layout;
            LinearLayout birthdayLayout = rootView.findViewById(id);
            if (birthdayLayout == null) {
                break missingId;
            }

            id = R.id.birthday_title;
            TextView birthdayTitle = rootView.findViewById(id);
            if (birthdayTitle == null) {
                break missingId;
            }

            id = R.id.birthday_tv;
            TextView birthdayTv = rootView.findViewById(id);
            if (birthdayTv == null) {
                break missingId;
            }

            id = R.id.breed;
            TextView breed = rootView.findViewById(id);
            if (breed == null) {
                break missingId;
            }

            id = R.id.breed_layout;
            LinearLayout breedLayout = rootView.findViewById(id);
            if (breedLayout == null) {
                break missingId;
            }

            id = R.id.breed_title;
            TextView breedTitle = rootView.findViewById(id);
            if (breedTitle == null) {
                break missingId;
            }

            id = R.id.delete_pet;
            TextView deletePet = rootView.findViewById(id);
            if (deletePet == null) {
                break missingId;
            }

            // Unlike the other ids, this one is camelCase, so the reported name on failure ends in
            // id/dividerLine.
            id = R.id.dividerLine;
            View dividerLine = rootView.findViewById(id);
            if (dividerLine == null) {
                break missingId;
            }

            id = R.id.gender_layout;
            LinearLayout genderLayout = rootView.findViewById(id);
            if (genderLayout == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.name_title;
            TextView nameTitle = rootView.findViewById(id);
            if (nameTitle == null) {
                break missingId;
            }

            id = R.id.nick_name_layout;
            LinearLayout nickNameLayout = rootView.findViewById(id);
            if (nickNameLayout == null) {
                break missingId;
            }

            id = R.id.pet_back_image;
            ImageView petBackImage = rootView.findViewById(id);
            if (petBackImage == null) {
                break missingId;
            }

            id = R.id.pet_info_layout;
            LinearLayout petInfoLayout = rootView.findViewById(id);
            if (petInfoLayout == null) {
                break missingId;
            }

            id = R.id.picture_grid_view;
            NoScrollGridView pictureGridView = rootView.findViewById(id);
            if (pictureGridView == null) {
                break missingId;
            }

            // The root view doubles as the public rootView field
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            // The root was cast above only after the first nineteen lookups passed; a root that is
            // not a RelativeLayout therefore throws ClassCastException before scroll_view or any
            // later id is checked.
            id = R.id.scroll_view;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.sex;
            TextView sex = rootView.findViewById(id);
            if (sex == null) {
                break missingId;
            }

            id = R.id.sex_title;
            TextView sexTitle = rootView.findViewById(id);
            if (sexTitle == null) {
                break missingId;
            }

            id = R.id.sterilization;
            TextView sterilization = rootView.findViewById(id);
            if (sterilization == null) {
                break missingId;
            }

            id = R.id.sterilization_layout;
            LinearLayout sterilizationLayout = rootView.findViewById(id);
            if (sterilizationLayout == null) {
                break missingId;
            }

            id = R.id.sterilization_title;
            TextView sterilizationTitle = rootView.findViewById(id);
            if (sterilizationTitle == null) {
                break missingId;
            }

            id = R.id.title_layout;
            // title_layout is a RelativeLayout child distinct from the root; both share the type,
            // so only the id tells them apart.
            RelativeLayout titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.weight;
            TextView weight = rootView.findViewById(id);
            if (weight == null) {
                break missingId;
            }

            id = R.id.weight_layout;
            LinearLayout weightLayout = rootView.findViewById(id);
            if (weightLayout == null) {
                break missingId;
            }

            id = R.id.weight_title;
            TextView weightTitle = rootView.findViewById(id);
            if (weightTitle == null) {
                break missingId;
            }

            // rootLayout is passed as both the first and the twenty-first argument, so getRoot()
            // and the public rootView field return the same object.
            return new ActivityPetInfoBinding(rootLayout, avatar, avatarLayout,
                    avatarTitle, back, birthdayLayout, birthdayTitle, birthdayTv, breed,
                    breedLayout, breedTitle, deletePet, dividerLine, genderLayout, name, nameTitle,
                    nickNameLayout, petBackImage, petInfoLayout, pictureGridView, rootLayout, scrollView,
                    sex, sexTitle, sterilization, sterilizationLayout, sterilizationTitle,
                    titleLayout, weight, weightLayout, weightTitle);
        }
        // For example, a layout without weight_title yields "Missing required view with ID:
        // app.bratalor.com:id/weight_title".
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a partial binding, so no caller ever sees a binding with a
        // null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
