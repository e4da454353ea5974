/*
 * Receives the intent the WeChat client returns after an auth request and passes it to the SDK,
 * whose handler calls back into onResp. The page closes as soon as it has handed the intent over.
 * A successful SendAuth response reaches other screens only through the default EventBus, as an
 * EventMessage.
 */
package app.bratalor.com.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

import app.bratalor.com.activity.login.WXAppLoginInfoBean;
import app.bratalor.com.activity.login.WechatLoginHelper;
import app.bratalor.com.model.EventMessage;

/**
 * 微信回调页：微信客户端处理完授权请求后启动本页，授权成功时把授权码作为 WXAppLoginInfoBean
 * 发给正在登录的页面，然后关闭。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No content view is set; the page exists only to hand the intent to the SDK and then
        // close.
        WechatLoginHelper.getInstance().getApi(this).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Updates getIntent to the newest callback before handling it, so later reads see this
        // delivery rather than the first.
        setIntent(intent);
        WechatLoginHelper.getInstance().getApi(this).handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // 只处理授权登录成功的回应；用户取消或拒绝时什么也不发
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new EventMessage(new WXAppLoginInfoBean(((SendAuth.Resp) resp).code)));
        }
    }
}
