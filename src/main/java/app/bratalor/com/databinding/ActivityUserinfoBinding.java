/*
 * Holds typed references to the views of the activity_userinfo layout. The root is a LinearLayout;
 * inside it are an avatar row, a back ImageView, a headTv label and label-and-value rows for
 * nickname, mail, gender and birthday. Callers get an instance through inflate, which builds the
 * layout and hands the new root to bind, or by calling bind on a tree that already exists. bind
 * looks up each child by ID and only then calls the private constructor, so every public field of
 * a returned instance is non-null. The instance keeps no other state.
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
 * All fields are final and set once in the constructor, so the references stay tied to the single
 * view tree passed to bind.
 */
public final class ActivityUserinfoBinding implements ViewBinding {
    public final ImageView avatar;
    public final LinearLayout avatarLayout;
    public final ImageView back;
    public final LinearLayout birthdayLayout;
    public final TextView birthdayTitle;
    public final TextView birthdayTv;
    public final LinearLayout genderLayout;
    public final TextView genderTitle;
    public final TextView genderTv;
    public final TextView headTv;
    public final LinearLayout mailLayout;
    public final TextView mailTitle;
    public final TextView mailTv;
    public final LinearLayout nickNameLayout;
    public final TextView nickNameTitle;
    public final TextView nicknameTv;
    /**
     * The same object bind received, stored as a LinearLayout; getRoot returns it so the caller
     * can attach or display the whole tree.
     */
    private final LinearLayout rootView;

    /**
     * Private, so bind is the only way to build one, and bind checks that every argument was found
     * before calling it.
     */
    private ActivityUserinfoBinding(LinearLayout rootView, ImageView avatar, LinearLayout avatarLayout, ImageView back, LinearLayout birthdayLayout, TextView birthdayTitle, TextView birthdayTv, LinearLayout genderLayout, TextView genderTitle, TextView genderTv, TextView headTv, LinearLayout mailLayout, TextView mailTitle, TextView mailTv, LinearLayout nickNameLayout, TextView nickNameTitle, TextView nicknameTv) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.avatarLayout = avatarLayout;
        this.back = back;
        this.birthdayLayout = birthdayLayout;
        this.birthdayTitle = birthdayTitle;
        this.birthdayTv = birthdayTv;
        this.genderLayout = genderLayout;
        this.genderTitle = genderTitle;
        this.genderTv = genderTv;
        this.headTv = headTv;
        this.mailLayout = mailLayout;
        this.mailTitle = mailTitle;
        this.mailTv = mailTv;
        this.nickNameLayout = nickNameLayout;
        this.nickNameTitle = nickNameTitle;
        this.nicknameTv = nicknameTv;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes no parent, so the root is created without parent layout parameters and is left
     * detached for the caller to place.
     */
    public static ActivityUserinfoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * z decides whether the new root is added to viewGroup; when z is true, viewGroup must be
     * non-null because addView is called on it.
     */
    public static ActivityUserinfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here, so viewGroup only supplies layout parameters and
        // inflate returns the layout's own root rather than the parent; any attaching is done by
        // hand below.
        View inflate = layoutInflater.inflate(R.layout.activity_userinfo, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs after any addView, so if a required ID is missing the exception is thrown with
        // the root already added to viewGroup.
        return bind(inflate);
    }

    /**
     * Looks up the IDs in a fixed order: avatar, avatarLayout, back, the birthday row, the gender
     * row, headTv, the mail row, then the nickname row. Each null check is nested inside the one
     * before, so the first missing ID stops the search and is recorded in missingId. view must
     * itself be a LinearLayout, because it is cast to one and stored as the root.
     */
    public static ActivityUserinfoBinding bind(View view) {
        // On the failure path exactly one else-branch assigns this, and only the throw at the end
        // reads it.
        int missingId;
        ImageView avatar = view.findViewById(R.id.avatar);
        if (avatar != null) {
            LinearLayout avatarLayout = view.findViewById(R.id.avatarLayout);
            if (avatarLayout != null) {
                ImageView back = view.findViewById(R.id.back);
                if (back != null) {
                    LinearLayout birthdayLayout = view.findViewById(R.id.birthdayLayout);
                    if (birthdayLayout != null) {
                        TextView birthdayTitle = view.findViewById(R.id.birthdayTitle);
                        if (birthdayTitle != null) {
                            TextView birthdayTv = view.findViewById(R.id.birthdayTv);
                            if (birthdayTv != null) {
                                LinearLayout genderLayout = view.findViewById(R.id.genderLayout);
                                if (genderLayout != null) {
                                    TextView genderTitle = view.findViewById(R.id.genderTitle);
                                    if (genderTitle != null) {
                                        TextView genderTv = view.findViewById(R.id.genderTv);
                                        if (genderTv != null) {
                                            TextView headTv = view.findViewById(R.id.headTv);
                                            if (headTv != null) {
                                                LinearLayout mailLayout = view.findViewById(R.id.mailLayout);
                                                if (mailLayout != null) {
                                                    TextView mailTitle = view.findViewById(R.id.mailTitle);
                                                    if (mailTitle != null) {
                                                        TextView mailTv = view.findViewById(R.id.mailTv);
                                                        if (mailTv != null) {
                                                            LinearLayout nickNameLayout = view.findViewById(R.id.nickNameLayout);
                                                            if (nickNameLayout != null) {
                                                                TextView nickNameTitle = view.findViewById(R.id.nickNameTitle);
                                                                if (nickNameTitle != null) {
                                                                    TextView nicknameTv = view.findViewById(R.id.nicknameTv);
                                                                    if (nicknameTv != null) {
                                                                        // Reached only when all sixteen lookups returned
                                                                        // non-null; a view that is not a LinearLayout still
                                                                        // fails here with ClassCastException even though
                                                                        // every child was found.
                                                                        return new ActivityUserinfoBinding((LinearLayout) view, avatar, avatarLayout, back, birthdayLayout, birthdayTitle, birthdayTv, genderLayout, genderTitle, genderTv, headTv, mailLayout, mailTitle, mailTv, nickNameLayout, nickNameTitle, nicknameTv);
                                                                    }
                                                                    // Reached when nicknameTv, the last lookup, is
                                                                    // absent; each else below records the ID whose check
                                                                    // failed at that nesting depth.
                                                                    missingId = R.id.nicknameTv;
                                                                } else {
                                                                    missingId = R.id.nickNameTitle;
                                                                }
                                                            } else {
                                                                missingId = R.id.nickNameLayout;
                                                            }
                                                        } else {
                                                            missingId = R.id.mailTv;
                                                        }
                                                    } else {
                                                        missingId = R.id.mailTitle;
                                                    }
                                                } else {
                                                    missingId = R.id.mailLayout;
                                                }
                                            } else {
                                                missingId = R.id.headTv;
                                            }
                                        } else {
                                            missingId = R.id.genderTv;
                                        }
                                    } else {
                                        missingId = R.id.genderTitle;
                                    }
                                } else {
                                    missingId = R.id.genderLayout;
                                }
                            } else {
                                missingId = R.id.birthdayTv;
                            }
                        } else {
                            missingId = R.id.birthdayTitle;
                        }
                    } else {
                        missingId = R.id.birthdayLayout;
                    }
                } else {
                    missingId = R.id.back;
                }
            } else {
                missingId = R.id.avatarLayout;
            }
        } else {
            missingId = R.id.avatar;
        }
        // Worked case: avatar, avatarLayout and back exist but birthdayLayout does not. missingId
        // is then R.id.birthdayLayout, the message ends with that ID's full resource name from
        // getResourceName, and the views after the first gap are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
