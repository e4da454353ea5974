/*
 * Shows a detail page for one goodsId, taken from the intent extra or, when non-empty, from saved
 * instance state, and written back to that state in onSaveInstanceState. onCreate binds the views,
 * wires the bottom bar, shows a progress indicator and sends a detail request carrying goodsId.
 * The callback closes the progress indicator and fills the page only when the state is 1: title,
 * cover background, circular avatar, nickname and HTML content rendered in a WebView. The input
 * area of the bottom bar opens FindDetailInputActivity. NetworkImageGetter is an Html.ImageGetter
 * that returns placeholders for inline images and fills them once Glide has loaded them.
 */
package app.bratalor.com.activity.second;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.bratalor.com.R;
import app.bratalor.com.activity.BaseActivity;
import app.bratalor.com.image.ImageLoaderFacade;
import app.bratalor.com.model.FindDetailModel;
import app.bratalor.com.net.request.ReqParam;
import app.bratalor.com.net.retrofit.HttpManager;
import app.bratalor.com.net.retrofit.HttpResultCallBack;
import app.bratalor.com.view.FindDetailLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * ARouter route path by which this page can be opened as well as through startActivity.
 */
@Route(path = "/bratalor//FindDetailActivity")
public class FindDetailActivity extends BaseActivity implements View.OnClickListener {

    private String goodsId;

    private FindDetailLayout mContentLLLayout;
    private ImageView mTopImageView;
    private TextView mDiaryTitleTv;
    private ImageView mUserIconImage;
    private TextView mUserNameTv;
    private WebView mySmallWebView;
    private TextView shareZhanTv;
    private TextView shareCountTv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_detail_layout);
        Intent intent = getIntent();
        goodsId = intent.getStringExtra("goodsId");
        // A non-empty id restored after recreation takes precedence over the intent extra.
        if (savedInstanceState != null) {
            String childId = savedInstanceState.getString("goodsId");
            if (!TextUtils.isEmpty(childId)) {
                this.goodsId = childId;
            }
        }
        //返回
        findViewById(R.id.back_lay).setOnClickListener(this);
        mContentLLLayout = findViewById(R.id.web_layout);
        mTopImageView = findViewById(R.id.top_image_view);
        mDiaryTitleTv = findViewById(R.id.diary_title_tv);
        mUserIconImage = findViewById(R.id.user_icon_image);
        mUserNameTv = findViewById(R.id.user_name_tv);
        mySmallWebView = findViewById(R.id.my_small_web_view);
        bottomLayout();
        // The progress indicator stays visible until the response callback closes it, whatever
        // state the response reports.
        showProgress(this);
        requestHttp();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("goodsId", goodsId);
        super.onSaveInstanceState(outState);
    }

    /**
     * getDrawable must return synchronously, so it hands back an empty LevelListDrawable at once
     * and lets Glide fill it later on the same object.
     */
    private final class NetworkImageGetter implements Html.ImageGetter {

        private Context c;
        private TextView container;

        public NetworkImageGetter(final TextView t, final Context c) {
            this.c = c;
            this.container = t;
        }

        @Override
        public Drawable getDrawable(final String source) {
            // At level 0 with no matching child the drawable draws nothing, so the image spot is
            // blank until level 1 is added.
            final LevelListDrawable drawable = new LevelListDrawable();
            Glide.with(c)
                    .asBitmap()
                    .load(source)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(final Bitmap bitmap, Transition<? super Bitmap> transition) {
                            final BitmapDrawable d = new BitmapDrawable(bitmap);
                            drawable.addLevel(1, 1, d);
                            // The bounds are set to the bitmap's own size, for example 640 by 480
                            // pixels, because the span's size is taken from these bounds.
                            drawable.setBounds(0, 0, d.getBitmap().getWidth(), d.getBitmap().getHeight());
                            drawable.setLevel(1);
                            container.invalidate();
                            // Setting the same text again makes the TextView measure the span
                            // again using the new bounds; invalidate alone would only redraw at
                            // the old size.
                            container.setText(container.getText());
                        }
                    });

            return drawable;
        }
    }


    /**
     * The three bottom-bar views share bottomLayoutListener rather than the activity's onClick.
     */
    private void bottomLayout() {
        findViewById(R.id.input_lay).setOnClickListener(bottomLayoutListener);
        findViewById(R.id.share_icon).setOnClickListener(bottomLayoutListener);
        findViewById(R.id.zhan_icon).setOnClickListener(bottomLayoutListener);
        shareZhanTv = findViewById(R.id.share_zhan_tv);
        shareCountTv = findViewById(R.id.share_count_tv);
    }

    private void loadImageView(ImageView imageView, String url) {
        ImageLoaderFacade.INSTANCE.loadCircleImage(this, imageView, url, R.drawable.moren_bg_1);
    }

    private void requestHttp() {
        ReqParam reqParam = new ReqParam(this);
        reqParam.put("goodsId", goodsId);
        // The response reaches the HttpResultCallBack given here.
        mAppNetWorkRequest.addMainSubscription(HttpManager.getHttpService().findDetailModel(reqParam),
                new HttpResultCallBack<FindDetailModel>() {
                    @Override
                    public void onResponse(FindDetailModel result, int state, String msg) {
                        closeProgress();
                        // Only state 1 fills the page; any other state leaves it empty with the
                        // progress already closed.
                        if (state == 1) {
                            serverCallBackDoPage(result);
                        }
                    }
                });
    }

    private void serverCallBackDoPage(FindDetailModel result) {
        mDiaryTitleTv.setText(result.getTitle());
        ImageLoaderFacade.INSTANCE.loadBackground(this, mTopImageView, result.getImgUrl());
        loadImageView(mUserIconImage, result.getHeadImgUrl());
        mUserNameTv.setText(result.getNickName());
        // The charset is given in the MIME type; a null encoding means the content is not treated
        // as base64.
        mySmallWebView.loadData(result.getContent(), "text/html; charset=UTF-8", null);
    }



    /**
     * Only input_lay has an action here; clicks on the share and like icons fall through the
     * switch.
     */
    View.OnClickListener bottomLayoutListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.input_lay:
                    FindDetailInputActivity.startActivity(FindDetailActivity.this);
                    break;
            }
        }
    };

    /**
     * Sets the like text and the share-count text shown in the bottom bar.
     */
    private void setBottomText(String zhanText,String countText) {
        shareZhanTv.setText(zhanText);
        shareCountTv.setText(countText);
    }


    @Override
    public void onClick(View v) {
        // Only the back area, wired in onCreate, reaches this handler.
        switch (v.getId()) {
            case R.id.back_lay:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Puts goodsId under the same key that onCreate reads.
     */
    public static void startActivity(Activity context, String goodsId) {
        Intent intent = new Intent(context, FindDetailActivity.class);
        intent.putExtra("goodsId", goodsId);
        context.startActivity(intent);
    }
}
