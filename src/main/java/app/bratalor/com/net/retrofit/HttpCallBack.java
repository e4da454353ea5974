/*
 * Base callback for Retrofit Call requests that stores any refreshed tokens from the response
 * envelope. A failed call is only logged here, and subclasses add their own handling.
 */
package app.bratalor.com.net.retrofit;

import app.bratalor.com.LogUtil;
import app.bratalor.com.net.request.HttpResult;
import app.bratalor.com.prefs.UserSession;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit Call 方式请求的回调（获取公钥、检查更新、埋点上传、图片上传）。
 * 默认 onResponse 像 HttpResultCallBack 一样保存返回的 userAuthInfo 令牌，子类覆写后先调用 super
 */
public abstract class HttpCallBack<T> implements Callback<HttpResult<T>> {

    @Override
    public void onResponse(Call<HttpResult<T>> call, Response<HttpResult<T>> response) {
        // Retrofit gives a null body for a non-2xx reply, so such replies leave the stored tokens
        // unchanged.
        HttpResult<T> result = response.body();
        // All three token values are replaced together, and only when the reply carries
        // userAuthInfo.
        if (result != null && result.getUserAuthInfo() != null) {
            UserSession.appToken.setValue(result.getUserAuthInfo().getAppToken());
            UserSession.xeTokenKey.setValue(result.getUserAuthInfo().getXeTokenKey());
            UserSession.xeTokenValue.setValue(result.getUserAuthInfo().getXeTokenValue());
        }
    }

    @Override
    public void onFailure(Call<HttpResult<T>> call, Throwable t) {
        // Nothing is shown to the user here; a subclass must override this to react.
        LogUtil.error("HttpCallBack", t);
    }
}
