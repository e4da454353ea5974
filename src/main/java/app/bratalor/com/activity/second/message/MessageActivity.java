/*
 * Shows a list of messages fetched from the server once, when the screen is created. onCreate
 * sends the messageList request. When the callback gets status 1, it passes the result to
 * addMessages, which inflates one row per message, fills it in and appends it to the
 * message_layout container. Each row keeps its message object as a view tag. Tapping a row opens
 * one of two detail screens, chosen by the message type.
 */
package app.bratalor.com.activity.second.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.bratalor.com.R;
import app.bratalor.com.activity.BaseActivity;
import app.bratalor.com.model.MessageListModel;
import app.bratalor.com.net.request.ReqParam;
import app.bratalor.com.net.retrofit.HttpManager;
import app.bratalor.com.net.retrofit.HttpResultCallBack;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/bratalor//MessageActivity")

public class MessageActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Container that holds one inflated row per message. Rows are only appended to it here;
     * nothing in this class removes them.
     */
    LinearLayout mLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);

        findViewById(R.id.back).setOnClickListener(this);

        mLayout = findViewById(R.id.message_layout);

        ReqParam param = new ReqParam(this);
        mAppNetWorkRequest.addMainSubscription(HttpManager.getHttpService().messageList(param), new HttpResultCallBack<MessageListModel>() {
            @Override
            public void onResponse(MessageListModel result, int status, String msg) {
                // Only status 1 adds rows. Any other status leaves the container empty, and msg is
                // not used.
                if (status == 1) {
                    addMessages(result);
                }
            }
        });
    }

    /**
     * Builds rows in the order the server returned them. The local RelativeLayout named mLayout
     * shadows this field, which is why the container is reached as this.mLayout at the end of the
     * loop.
     */
    private void addMessages(MessageListModel model) {
        for (int i = 0; i < model.getMessageModel().size(); i++) {
            View mView = LinearLayout.inflate(this, R.layout.activity_message_listitem, null);
            RelativeLayout mLayout = mView.findViewById(R.id.layout);
            ImageView mImage = mView.findViewById(R.id.message_icon);
            ImageView mReadImage = mView.findViewById(R.id.message_read);
            TextView mDate = mView.findViewById(R.id.date);
            TextView mText = mView.findViewById(R.id.message_text);
            TextView mTitle = mView.findViewById(R.id.message_title);

            MessageListModel.MessageModelDTO mDTO = model.getMessageModel().get(i);

            mTitle.setText(mDTO.getMsgTitle());
            mDate.setText(mDTO.getMsgTime());
            mText.setText(mDTO.getMsgBriefText());

            // TextUtils.isEmpty is true for both null and "", and either one hides the read
            // marker. Any other value is parsed as an integer, so "0" hides the marker and "2"
            // shows it.
            if (TextUtils.isEmpty(mDTO.getReadStatus())) {
                mReadImage.setVisibility(View.GONE);
            } else {
                if (Integer.parseInt(mDTO.getReadStatus()) >= 1) {
                    mReadImage.setVisibility(View.VISIBLE);
                } else {
                    mReadImage.setVisibility(View.GONE);
                }
            }


            // Type 1 gets the speak icon, and every other type, such as 0 or 2, gets the book
            // icon. The click handler below applies the same test to choose the detail screen.
            if (mDTO.getMsgType() == 1) {
                mImage.setImageResource(R.drawable.icon_message_speak);
            } else {
                mImage.setImageResource(R.drawable.icon_message_book);
            }

            // The click handler gets the message back from the clicked view's tag, so the row view
            // has to carry its own message.
            mLayout.setTag(mDTO);

            mLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MessageListModel.MessageModelDTO mDTO = (MessageListModel.MessageModelDTO) v.getTag();
                    if (mDTO.getMsgType() == 1) {
                        MessageDetailActivity.startActivity(MessageActivity.this);
                    } else {
                        MessageClassDetailActivity.startActivity(MessageActivity.this);
                    }
                }
            });

            this.mLayout.addView(mView);
        }
    }


    /**
     * Launches the screen with no extras, because the screen fetches its own data in onCreate.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, MessageActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }
}
