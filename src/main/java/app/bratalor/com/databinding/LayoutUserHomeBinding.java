/*
 * Binds the user home screen, whose root is a RelativeLayout holding a title bar, avatar, back
 * button, user info block and text views for name, id, days and a message. Inflating goes through
 * layout_user_home and then bind, which resolves all nine children in one pass and keeps them in
 * final fields so screen code touches each view directly. Unlike the LinearLayout-rooted bindings,
 * getRoot here returns a RelativeLayout, so the root cast in bind expects that type.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.bratalor.com.R;

import androidx.viewbinding.ViewBinding;

/**
 * 个人中心界面
 */

public final class LayoutUserHomeBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * 用户头像
     */
    public final ImageView avatar;

    /**
     * 回退按钮
     */
    public final ImageView back;

    /**
     * 头部标题栏
     */
    public final RelativeLayout titleLayout;

    /**
     * 用户天数
     */
    public final TextView userDays;

    /**
     * 用户ID
     */
    public final TextView userID;

    /**
     * 用户信息布局
     */
    public final LinearLayout userInfoLayout;

    /**
     * 用户消息内容
     */
    public final TextView userMessageContent;

    /**
     * 用户消息标题
     */
    public final TextView userMessageTitle;

    /**
     * 用户昵称
     */
    public final TextView userName;

    private LayoutUserHomeBinding(RelativeLayout rootView, ImageView avatar, ImageView back,
                                  RelativeLayout titleLayout, TextView userDays, TextView userID,
                                  LinearLayout userInfoLayout, TextView userMessageContent,
                                  TextView userMessageTitle, TextView userName) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.back = back;
        this.titleLayout = titleLayout;
        this.userDays = userDays;
        this.userID = userID;
        this.userInfoLayout = userInfoLayout;
        this.userMessageContent = userMessageContent;
        this.userMessageTitle = userMessageTitle;
        this.userName = userName;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    
    public static LayoutUserHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    /**
     * Inflation uses parent only for layout params and never attaches by itself. When
     * attachToParent is true, the new root is appended to parent's children, which requires parent
     * to be non-null.
     */
    public static LayoutUserHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_user_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    /**
     * Nine lookups run in a fixed order, each assigning id first so that the first null found is
     * the one reported. For example, a layout without user_i_d fails after avatar, back,
     * title_layout and user_days were found, and userInfoLayout and the later fields are never
     * searched.
     */
    public static LayoutUserHomeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.avatar;
            ImageView avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.title_layout;
            RelativeLayout titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.user_days;
            TextView userDays = rootView.findViewById(id);
            if (userDays == null) {
                break missingId;
            }

            // The resource name here is user_i_d, which is what the exception would show if this
            // view is missing.
            id = R.id.user_i_d;
            TextView userID = rootView.findViewById(id);
            if (userID == null) {
                break missingId;
            }

            id = R.id.user_info_layout;
            LinearLayout userInfoLayout = rootView.findViewById(id);
            if (userInfoLayout == null) {
                break missingId;
            }

            id = R.id.user_message_content;
            TextView userMessageContent = rootView.findViewById(id);
            if (userMessageContent == null) {
                break missingId;
            }

            id = R.id.user_message_title;
            TextView userMessageTitle = rootView.findViewById(id);
            if (userMessageTitle == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = rootView.findViewById(id);
            if (userName == null) {
                break missingId;
            }

            // Only reached when every lookup succeeded, so all fields of the new binding are
            // non-null.
            return new LayoutUserHomeBinding((RelativeLayout) rootView, avatar, back, titleLayout, userDays,
                    userID, userInfoLayout, userMessageContent, userMessageTitle, userName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
