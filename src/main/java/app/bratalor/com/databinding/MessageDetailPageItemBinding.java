/*
 * Binds one message detail list row, a RelativeLayout root with a button and text views for title,
 * content and time. bind finds those four children by id and stores the root twice, once as the
 * private root and once as the public tabhost field. Callers holding the binding can therefore
 * reach the row container under either name.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.bratalor.com.R;

import androidx.viewbinding.ViewBinding;

public final class MessageDetailPageItemBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * 按钮
     */
    public final Button button;

    /**
     * 信息内容
     */
    public final TextView messageDetailInfoTv;

    /**
     * 消息标题
     */
    public final TextView messageDetailTitleTv;

    /**
     * Same object as getRoot(): the cast root view, not a child found by id.
     */
    public final RelativeLayout tabhost;

    /**
     * 消息时间
     */
    public final TextView time;

    private MessageDetailPageItemBinding(RelativeLayout rootView, Button button,
                                         TextView messageDetailInfoTv, TextView messageDetailTitleTv,
                                         RelativeLayout tabhost, TextView time) {
        this.rootView = rootView;
        this.button = button;
        this.messageDetailInfoTv = messageDetailInfoTv;
        this.messageDetailTitleTv = messageDetailTitleTv;
        this.tabhost = tabhost;
        this.time = time;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    
    public static MessageDetailPageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    public static MessageDetailPageItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        View root = inflater.inflate(R.layout.message_detail_page_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    /**
     * The labelled block records in id the child being searched, so a break reports the first
     * missing one. If time is absent, the button and both text views were already found and the
     * message names time.
     */
    public static MessageDetailPageItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.button;
            Button button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }

            id = R.id.message_detail_info_tv;
            TextView messageDetailInfoTv = rootView.findViewById(id);
            if (messageDetailInfoTv == null) {
                break missingId;
            }

            id = R.id.message_detail_title_tv;
            TextView messageDetailTitleTv = rootView.findViewById(id);
            if (messageDetailTitleTv == null) {
                break missingId;
            }

            // tabhost needs no lookup and no null check because it is the root itself. A root that
            // is not a RelativeLayout throws ClassCastException here, before the time lookup runs.
            RelativeLayout tabhost = (RelativeLayout) rootView;

            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            return new MessageDetailPageItemBinding((RelativeLayout) rootView, button, messageDetailInfoTv,
                    messageDetailTitleTv, tabhost, time);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
