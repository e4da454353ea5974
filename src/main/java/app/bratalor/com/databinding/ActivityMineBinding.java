/*
 * Binds the activity_mine layout: a FrameLayout root holding twenty named views, among them custom
 * swipe-refresh, view-pager and tab-layout widgets. Callers either inflate the layout or hand an
 * already inflated tree to bind; both routes end in bind, the sole constructor call site, so a
 * built instance never holds a null view. Lookups run one at a time in alphabetical order of the
 * id names, and the first miss aborts with a NullPointerException naming that id. The view fields
 * are public and final and are read directly once binding succeeds.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.bratalor.com.R;
import app.bratalor.com.view.CustomSwipeToRefresh;
import app.bratalor.com.view.CustomViewPager;
import app.bratalor.com.view.tablayout.DslTabLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityMineBinding implements ViewBinding {
    /**
     * Reachable only through getRoot; bind sets it by casting, so the layout's top element must be
     * a FrameLayout or a subclass of it.
     */
    private final FrameLayout rootView;

    public final TextView courseTitle;

    public final RelativeLayout headerLayout;

    public final ImageView mineSettings;

    public final CustomViewPager mineViewPager;

    public final ImageView myAvatar;

    public final TextView myID;

    public final TextView myName;

    public final LinearLayout nameLayout;

    public final LinearLayout petContainer;

    public final LinearLayout petLayout;

    public final CustomSwipeToRefresh refreshView;

    public final TextView scheduleTitle;

    public final TextView serviceTitle;

    public final DslTabLayout tabLayout;

    public final ImageView topAvatar;

    public final RelativeLayout topBarLayout;

    public final TextView topName;

    public final TextView userInfo;

    public final RelativeLayout userInfoLayout;

    public final TextView userPetInfoExplain;

    /**
     * Private, so instances come only from bind; arguments follow the lookup order there, and
     * swapping two same-typed parameters, such as the many TextViews, would compile but bind the
     * wrong views.
     */
    private ActivityMineBinding(FrameLayout rootView, TextView courseTitle,
                                RelativeLayout headerLayout, ImageView mineSettings,
                                CustomViewPager mineViewPager, ImageView myAvatar, TextView myID,
                                TextView myName, LinearLayout nameLayout, LinearLayout petContainer,
                                LinearLayout petLayout, CustomSwipeToRefresh refreshView,
                                TextView scheduleTitle, TextView serviceTitle, DslTabLayout tabLayout,
                                ImageView topAvatar, RelativeLayout topBarLayout, TextView topName,
                                TextView userInfo, RelativeLayout userInfoLayout,
                                TextView userPetInfoExplain) {
        this.rootView = rootView;
        this.courseTitle = courseTitle;
        this.headerLayout = headerLayout;
        this.mineSettings = mineSettings;
        this.mineViewPager = mineViewPager;
        this.myAvatar = myAvatar;
        this.myID = myID;
        this.myName = myName;
        this.nameLayout = nameLayout;
        this.petContainer = petContainer;
        this.petLayout = petLayout;
        this.refreshView = refreshView;
        this.scheduleTitle = scheduleTitle;
        this.serviceTitle = serviceTitle;
        this.tabLayout = tabLayout;
        this.topAvatar = topAvatar;
        this.topBarLayout = topBarLayout;
        this.topName = topName;
        this.userInfo = userInfo;
        this.userInfoLayout = userInfoLayout;
        this.userPetInfoExplain = userPetInfoExplain;
    }

    /**
     * Narrows the interface's View return type to FrameLayout, so callers can use the root without
     * a cast.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is detached and gets no layout params from a container.
     */
    public static ActivityMineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never asked to attach; passing the parent still lets the root take layout
     * params from it, and when attachToParent is true the root is added by addView, which requires
     * parent to be non-null.
     */
    public static ActivityMineBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches the given view and its descendants, and each result is assigned to a
     * typed local, so a view found under the right id but of another class throws
     * ClassCastException rather than taking the break.
     */
    public static ActivityMineBinding bind(View rootView) {
        int id;
        missingId: {
            // id is updated before every lookup so that, after a break, it holds the id that
            // failed; with mine_settings and top_name both absent, the mine_settings check fires
            // first and top_name is never looked up.
            id = R.id.course_title;
            TextView courseTitle = rootView.findViewById(id);
            if (courseTitle == null) {
                break missingId;
            }

            id = R.id.header_layout;
            RelativeLayout headerLayout = rootView.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.mine_settings;
            ImageView mineSettings = rootView.findViewById(id);
            if (mineSettings == null) {
                break missingId;
            }

            id = R.id.mine_view_pager;
            // Custom class from the app's view package; the layout must declare this exact type or
            // a subclass for the assignment to succeed.
            CustomViewPager mineViewPager = rootView.findViewById(id);
            if (mineViewPager == null) {
                break missingId;
            }

            id = R.id.my_avatar;
            ImageView myAvatar = rootView.findViewById(id);
            if (myAvatar == null) {
                break missingId;
            }

            id = R.id.my_i_d;
            TextView myID = rootView.findViewById(id);
            if (myID == null) {
                break missingId;
            }

            id = R.id.my_name;
            TextView myName = rootView.findViewById(id);
            if (myName == null) {
                break missingId;
            }

            id = R.id.name_layout;
            LinearLayout nameLayout = rootView.findViewById(id);
            if (nameLayout == null) {
                break missingId;
            }

            id = R.id.pet_container;
            LinearLayout petContainer = rootView.findViewById(id);
            if (petContainer == null) {
                break missingId;
            }

            id = R.id.pet_layout;
            LinearLayout petLayout = rootView.findViewById(id);
            if (petLayout == null) {
                break missingId;
            }

            id = R.id.refresh_view;
            CustomSwipeToRefresh refreshView = rootView.findViewById(id);
            if (refreshView == null) {
                break missingId;
            }

            id = R.id.schedule_title;
            TextView scheduleTitle = rootView.findViewById(id);
            if (scheduleTitle == null) {
                break missingId;
            }

            id = R.id.service_title;
            TextView serviceTitle = rootView.findViewById(id);
            if (serviceTitle == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            DslTabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.top_avatar;
            ImageView topAvatar = rootView.findViewById(id);
            if (topAvatar == null) {
                break missingId;
            }

            id = R.id.top_bar_layout;
            RelativeLayout topBarLayout = rootView.findViewById(id);
            if (topBarLayout == null) {
                break missingId;
            }

            id = R.id.top_name;
            TextView topName = rootView.findViewById(id);
            if (topName == null) {
                break missingId;
            }

            id = R.id.user_info;
            TextView userInfo = rootView.findViewById(id);
            if (userInfo == null) {
                break missingId;
            }

            id = R.id.user_info_layout;
            RelativeLayout userInfoLayout = rootView.findViewById(id);
            if (userInfoLayout == null) {
                break missingId;
            }

            id = R.id.user_pet_info_explain;
            TextView userPetInfoExplain = rootView.findViewById(id);
            if (userPetInfoExplain == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after all twenty lookups pass, so a missing child is
            // reported as a NullPointerException even when the root type is also wrong.
            return new ActivityMineBinding((FrameLayout) rootView, courseTitle, headerLayout,
                    mineSettings, mineViewPager, myAvatar, myID, myName, nameLayout, petContainer,
                    petLayout, refreshView, scheduleTitle, serviceTitle, tabLayout, topAvatar,
                    topBarLayout, topName, userInfo, userInfoLayout, userPetInfoExplain);
        }
        // getResourceName returns "package:type/entry", e.g. app.bratalor.com:id/course_title, so
        // the message names the exact missing id.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers never receive a partially bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
