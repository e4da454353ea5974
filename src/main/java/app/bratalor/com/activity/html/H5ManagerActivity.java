/*
 * Shows a shop web page inside the web layout through the shared SingletonXiaoWebViewManager,
 * whose onCreate has to build the web object before syncToken, setBratalorWebView and initEvent
 * touch it. Callers pass the URL, and optionally a header flag, as intent extras through
 * startActivity. A JS bridge listener handles three action codes: 1 shows a toast, 4 sets the
 * header title, and 2 handles a login request. It either refreshes the SDK token over the network
 * or offers a login dialog. Pause, resume, destroy and activity results are forwarded to the
 * shared web object.
 */
package app.bratalor.com.activity.html;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import app.bratalor.com.LogUtil;
import app.bratalor.com.R;
import app.bratalor.com.activity.BaseActivity;
import app.bratalor.com.activity.login.LoginUtil;
import app.bratalor.com.callback.Callback;
import app.bratalor.com.dialog.MessageDialog;
import app.bratalor.com.model.MallGoodsModel;
import app.bratalor.com.net.request.ReqParam;
import app.bratalor.com.net.retrofit.HttpManager;
import app.bratalor.com.net.retrofit.HttpResultCallBack;
import app.bratalor.com.prefs.UserSession;

import com.xiaoe.shop.webcore.core.bridge.JsBridgeListener;
import com.xiaoe.shop.webcore.core.bridge.JsCallbackResponse;

/**
 * 处理小e的跳转
 */
public class H5ManagerActivity extends BaseActivity {

    /**
     * Taken from the "htmlUrl" extra; it is null if the starter put no such extra.
     */
    private String mHtmlUrl;


    /**
     * Header title, written both by bridge action 4 and, for links with to=h5, by the page client
     * installed in setBratalorWebView.
     */
    private TextView mTitle;

    /**
     * Replaces the bridge listener on the shared web object, so it must run after the manager's
     * onCreate has built it and it takes over from any listener a previous screen set.
     */
    private void initEvent() {
        SingletonXiaoWebViewManager.getInstance().getXiaoEWeb().setJsBridgeListener(new JsBridgeListener() {
            @Override
            public void onJsInteract(int actionType, JsCallbackResponse jsResponse) {
                LogUtil.info("onJsInteract actionType = " + actionType);
                switch (actionType) {
                    // 展示 h5 返回的内容
                    case 1:
                        Toast.makeText(H5ManagerActivity.this, jsResponse.getResponseData(), Toast.LENGTH_SHORT).show();
                        break;
                    // h5 返回页面标题，native 进行展示
                    case 4:
                        // The title is only replaced when the page sends non-empty text, so an
                        // empty response keeps the current title.
                        if (jsResponse != null && !TextUtils.isEmpty(jsResponse.getResponseData())) {
                            mTitle.setText(jsResponse.getResponseData());
                        }
                        break;
                    // h5 需要登录：已登录则刷新 token，否则弹窗提示登录
                    case 2:
                        // A logged-in user only needs a fresh token pushed to the page; otherwise
                        // the dialog offers a login screen or cancels.
                        if (UserSession.isLoggedIn()) {
                            refreshSDKToken();
                        }else{
                            new MessageDialog.MessageDialogBuilder(H5ManagerActivity.this)
                                    .setTitle("提示")
                                    .setMessage("请先登录后进行后续操作")
                                    .setPositiveButton("登录", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The callback body is empty, so nothing happens here
                                            // once the login check returns; the dialog is
                                            // cancelled right after starting it.
                                            LoginUtil.checkLoginForResult(H5ManagerActivity.this, new Callback() {

                                                @Override
                                                public void call() {
                                                }
                                            });
                                            dialog.cancel();
                                        }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.cancel();
                                        }
                                    })
                                    .create().show();
                        }
                        LogUtil.infoWithTag("xiaoEEE","登录失败");
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Shows a progress indicator, requests a new SDK token, and closes the indicator in both
     * outcomes. The response body is not read.
     */
    private void refreshSDKToken() {
        showProgress(this);
        ReqParam reqParam = new ReqParam(this);
        mAppNetWorkRequest.addMainSubscription(HttpManager.getHttpService().refreshSdkToken(reqParam), new HttpResultCallBack<MallGoodsModel>() {


            @Override
            public void onFailure(int code, Throwable throwable) {
                closeProgress();
                Toast.makeText(H5ManagerActivity.this, "登录失败", Toast.LENGTH_LONG).show();
                super.onFailure(code, throwable);
            }

            @Override
            public void onResponse(MallGoodsModel response, int errorCode, String message) {
                closeProgress();
                // Pushes the token currently held in UserSession to the page, then reloads so the
                // page makes its requests with it.
                SingletonXiaoWebViewManager.getInstance().syncToken();
                SingletonXiaoWebViewManager.getInstance().getXiaoEWeb().reload();
            }
        });
    }


    /**
     * The showHeader flag decides whether onCreate makes the header and title visible and wires
     * the back image.
     */
    public static void startActivity(BaseActivity activity, String htmlUrl, boolean showHeader) {
        Intent intent = new Intent(activity, H5ManagerActivity.class);
        intent.putExtra("htmlUrl", htmlUrl);
        intent.putExtra("showHeader", showHeader);
        activity.startActivity(intent);
    }

    private int stringHasParamOfUrl(String stringUrl,String params) {

        if (TextUtils.isEmpty(stringUrl)) return -1;

        Uri uri = Uri.parse(stringUrl);
        String param = uri.getQueryParameter(params);
        if (TextUtils.isEmpty(param))
            return  -1;
        else {
            int to = Integer.parseInt(param);
            return to;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The web object receives every result first, whatever the request code, before the
        // code-2001 case is handled here.
        SingletonXiaoWebViewManager.getInstance().getXiaoEWeb().onActivityResult(requestCode, resultCode, data);

        // For code 2001, a logged-in user gets the token synced and the page reloaded; otherwise a
        // login-failed toast is shown.
        if (requestCode == 2001) {
            if (UserSession.isLoggedIn()) {
                SingletonXiaoWebViewManager.getInstance().syncToken();
                SingletonXiaoWebViewManager.getInstance().getXiaoEWeb().reload();
            } else {
                Toast.makeText(this, "登录失败", Toast.LENGTH_LONG).show();
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        mTitle = findViewById(R.id.title_tv);
        mHtmlUrl = getIntent().getStringExtra("htmlUrl");
        // Defaults to true, so the two-argument starter, which puts no flag, also shows the
        // header. When false, the header keeps whatever visibility the layout gives it.
        boolean showHeader = getIntent().getBooleanExtra("showHeader", true);
        if (showHeader) {
            findViewById(R.id.header_layout).setVisibility(View.VISIBLE);
            mTitle.setVisibility(View.VISIBLE);
            findViewById(R.id.back_img).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

        }

        LogUtil.info("mHtmlUrl" + mHtmlUrl);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayShowCustomEnabled(true);
        }

        RelativeLayout relativeLayout = findViewById(R.id.webLayout);
        // 加载 Xiao E Web，同步Token，初始化点击事件
        SingletonXiaoWebViewManager.getInstance().onCreate(this, relativeLayout, mHtmlUrl);
        SingletonXiaoWebViewManager.getInstance().syncToken();

        SingletonXiaoWebViewManager.getInstance().setBratalorWebView(mHtmlUrl, mTitle);

        initEvent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The singleton keeps its reference to the destroyed web object until another onCreate
        // replaces it.
        SingletonXiaoWebViewManager.getInstance().getXiaoEWeb().onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes one step back in web history when possible and otherwise finishes. The method
        // returns false for every key and never calls super, so no key reaches the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            {
                if (SingletonXiaoWebViewManager.getInstance().getXiaoEWeb().canGoBack()) {
                    SingletonXiaoWebViewManager.getInstance().getXiaoEWeb().handlerBack();
                } else {
                    finish();
                }
            }
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        SingletonXiaoWebViewManager.getInstance().getXiaoEWeb().onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SingletonXiaoWebViewManager.getInstance().getXiaoEWeb().onResume();
    }

    /**
     * Puts no showHeader extra, so onCreate falls back to true.
     */
    public static void startActivity(BaseActivity activity, String htmlUrl) {
        Intent intent = new Intent(activity, H5ManagerActivity.class);
        intent.putExtra("htmlUrl", htmlUrl);
        activity.startActivity(intent);
    }


}
