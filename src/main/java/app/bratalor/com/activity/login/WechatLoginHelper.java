/*
 * Runs WeChat sign-in in two steps. loginToWx sends an authorization request through a lazily
 * created IWXAPI. Separately, requestWeChatLogin receives the returned code and posts it to the
 * server. On success it hands the user id to LoginUtil, and on failure it shows the server message
 * or a network error. The helper is a process-wide singleton, so the registered IWXAPI is shared
 * by every caller.
 */
package app.bratalor.com.activity.login;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.bratalor.com.R;
import app.bratalor.com.activity.BaseActivity;
import app.bratalor.com.net.request.ReqParam;
import app.bratalor.com.net.retrofit.HttpManager;
import app.bratalor.com.net.retrofit.HttpResultCallBack;

/**
 * 微信登录：loginToWx 拉起微信授权，微信把授权码交给 wxapi.WXEntryActivity，
 * 再由 requestWeChatLogin 用授权码向服务端登录。
 */
public class WechatLoginHelper {

    /**
     * 微信开放平台的 AppID（占位，正式包替换为申请到的值）
     */
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Created on the first getInstance call; the synchronized method keeps two threads from
     * building two helpers.
     */
    private static WechatLoginHelper instance;

    private IWXAPI api;

    public static synchronized WechatLoginHelper getInstance() {
        if (instance == null) {
            instance = new WechatLoginHelper();
        }
        return instance;
    }

    public IWXAPI getApi(Context context) {
        if (api == null) {
            // Uses the application context, so the cached api does not hold on to the first
            // activity passed in.
            api = WXAPIFactory.createWXAPI(context.getApplicationContext(), WX_APP_ID, true);
            api.registerApp(WX_APP_ID);
        }
        return api;
    }

    /**
     * 拉起微信授权登录；没有安装微信时只提示
     */
    public void loginToWx(BaseActivity activity) {
        IWXAPI wxApi = getApi(activity);
        // Checked before building the request; without WeChat the call ends with a toast and sends
        // nothing.
        if (!wxApi.isWXAppInstalled()) {
            activity.showToast(activity.getString(R.string.wechat_not_installed));
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat hands this state value back with the authorization response.
        req.state = "wechat_login";
        wxApi.sendReq(req);
    }

    /**
     * 用微信返回的授权码登录，成功后与手机号登录一样完成登录
     */
    public void requestWeChatLogin(final BaseActivity activity, String code) {
        // Each callback branch closes this progress indicator again.
        activity.showProgress();
        ReqParam param = new ReqParam(activity);
        param.put("code", code);
        activity.requestData(HttpManager.getHttpService().weChatLogin(param), new HttpResultCallBack<WechatLoginModel>() {
            @Override
            public void onResponse(WechatLoginModel model, int resultCode, String msg) {
                activity.closeProgress();
                // Only code 1 with a parsed model counts as success; any other case shows the
                // server's msg.
                if (resultCode == 1 && model != null) {
                    LoginUtil.registerOrLoginSuccess(activity, model.getAppUserId());
                } else {
                    activity.showToast(msg);
                }
            }

            @Override
            public void onFailure(int errCode, Throwable throwable) {
                // The base handling runs first, then the progress is closed and the shared
                // network-error report is shown.
                super.onFailure(errCode, throwable);
                activity.closeProgress();
                activity.reportNetError();
            }
        });
    }
}
