/*
 * Binds the menu overlay layout, a RelativeLayout root containing a blurring view, a menu
 * container, a bottom view and linear rows for user info, notifications, calling, about and
 * logout. inflate builds the tree from menu_layout, and bind resolves all eight children in one
 * pass into final fields, so menu code reaches each row directly. The blur view has the app's own
 * BlurringView type. bottomView is kept as a plain View, so only View methods are available on it
 * without a cast.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.bratalor.com.R;
import app.bratalor.com.view.BlurringView;

import androidx.viewbinding.ViewBinding;

/**
 * 菜单布局
 */

public final class MenuLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * 关于布局
     */
    public final LinearLayout aboutLayout;

    /**
     * 模糊渲染
     */
    public final BlurringView blurringView;

    /**
     * 底部视图
     */
    public final View bottomView;

    /**
     * 呼叫布局
     */
    public final LinearLayout callLayout;

    /**
     * 退出登陆
     */
    public final LinearLayout logoutLayout;

    /**
     * 菜单容器
     */
    public final LinearLayout menuContainer;

    /**
     * 通知布局
     */
    public final LinearLayout notificationLayout;

    /**
     * 用户信息布局
     */
    public final LinearLayout userInfoLayout;

    private MenuLayoutBinding(RelativeLayout rootView, LinearLayout aboutLayout,
                              BlurringView blurringView, View bottomView, LinearLayout callLayout,
                              LinearLayout logoutLayout, LinearLayout menuContainer,
                              LinearLayout notificationLayout, LinearLayout userInfoLayout) {
        this.rootView = rootView;
        this.aboutLayout = aboutLayout;
        this.blurringView = blurringView;
        this.bottomView = bottomView;
        this.callLayout = callLayout;
        this.logoutLayout = logoutLayout;
        this.menuContainer = menuContainer;
        this.notificationLayout = notificationLayout;
        this.userInfoLayout = userInfoLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    
    public static MenuLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    /**
     * parent is passed to inflate only for layout params; with attachToParent false, the caller
     * adds the returned root itself.
     */
    public static MenuLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                            boolean attachToParent) {
        View root = inflater.inflate(R.layout.menu_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    /**
     * Lookups run in declaration order, each assigning id before searching, so a break reports the
     * first absent child. For instance, a layout lacking call_layout fails after about_layout,
     * blurringView and bottom_view were found, and the last four rows are never searched.
     */
    public static MenuLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.about_layout;
            LinearLayout aboutLayout = rootView.findViewById(id);
            if (aboutLayout == null) {
                break missingId;
            }

            // This id is blurringView, in camel case unlike the other ids. The view found must be
            // a BlurringView, or the implicit cast on assignment throws ClassCastException.
            id = R.id.blurringView;
            BlurringView blurringView = rootView.findViewById(id);
            if (blurringView == null) {
                break missingId;
            }

            id = R.id.bottom_view;
            View bottomView = rootView.findViewById(id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.call_layout;
            LinearLayout callLayout = rootView.findViewById(id);
            if (callLayout == null) {
                break missingId;
            }

            id = R.id.logout_layout;
            LinearLayout logoutLayout = rootView.findViewById(id);
            if (logoutLayout == null) {
                break missingId;
            }

            id = R.id.menu_container;
            LinearLayout menuContainer = rootView.findViewById(id);
            if (menuContainer == null) {
                break missingId;
            }

            id = R.id.notification_layout;
            LinearLayout notificationLayout = rootView.findViewById(id);
            if (notificationLayout == null) {
                break missingId;
            }

            id = R.id.user_info_layout;
            LinearLayout userInfoLayout = rootView.findViewById(id);
            if (userInfoLayout == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded, so no field of the binding is null,
            // and the root cast requires a RelativeLayout.
            return new MenuLayoutBinding((RelativeLayout) rootView, aboutLayout, blurringView, bottomView,
                    callLayout, logoutLayout, menuContainer, notificationLayout, userInfoLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
