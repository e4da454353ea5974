/*
 * Binds the online service screen, a LinearLayout root holding back, description, icon, QR code
 * and title views. The inflate overloads create the tree from layout_online_service and delegate
 * to bind, which finds all five children once and stores them in final fields. getRoot returns the
 * whole tree for use as the screen's content view.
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
 * 在线服务界面
 */

public final class LayoutOnlineServiceBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * 返回按钮
     */
    public final ImageView back;

    /**
     * 说明文字
     */
    public final TextView content;

    /**
     * 图标
     */
    public final ImageView logoIcon;

    /**
     * 二维码
     */
    public final ImageView qrCode;

    /**
     * 标题
     */
    public final TextView titleTv;

    private LayoutOnlineServiceBinding(LinearLayout rootView, ImageView back, TextView content,
                                       ImageView logoIcon, ImageView qrCode, TextView titleTv) {
        this.rootView = rootView;
        this.back = back;
        this.content = content;
        this.logoIcon = logoIcon;
        this.qrCode = qrCode;
        this.titleTv = titleTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    
    /**
     * Inflates with no parent, so the root's own layout params from the XML are not resolved
     * against any container and nothing is attached.
     */
    public static LayoutOnlineServiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    public static LayoutOnlineServiceBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_online_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    /**
     * Children are checked in a fixed order and the first null ends the search. If back and
     * content exist but logo_icon does not, id still holds R.id.logo_icon, qr_code and title_tv
     * are never looked up, and the NullPointerException names logo_icon. findViewById searches the
     * root and all its descendants.
     */
    public static LayoutOnlineServiceBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.logo_icon;
            ImageView logoIcon = rootView.findViewById(id);
            if (logoIcon == null) {
                break missingId;
            }

            id = R.id.qr_code;
            ImageView qrCode = rootView.findViewById(id);
            if (qrCode == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            return new LayoutOnlineServiceBinding((LinearLayout) rootView, back, content, logoIcon, qrCode,
                    titleTv);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
