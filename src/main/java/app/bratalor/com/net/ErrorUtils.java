/*
 * Asks the server for a new secret key and saves it in the session. getPublicKey queues the
 * request and returns at once. The callback later writes the key to UserSession.publicKeyNew only
 * when the response is successful and its body has code 1, data and a non-empty secret key. In
 * every other case the stored key stays as it was.
 */
package app.bratalor.com.net;

import android.app.Activity;
import android.text.TextUtils;

import app.bratalor.com.prefs.UserSession;
import app.bratalor.com.model.PublicKeyModel;
import app.bratalor.com.net.request.HttpResult;
import app.bratalor.com.net.request.ReqParam;
import app.bratalor.com.net.retrofit.HttpCallBack;
import app.bratalor.com.net.retrofit.HttpManager;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 解析错误
 */
public class ErrorUtils {
    /**
     * 再次获取密钥信息
     */
    public static void getPublicKey(final Activity activity) {
        ReqParam param = new ReqParam(activity);
        // The activity is used only to build the common request parameters.
        HttpManager.getHttpService().getPublicKey(param).enqueue(new HttpCallBack<PublicKeyModel>() {
            @Override
            public void onResponse(Call<HttpResult<PublicKeyModel>> call, Response<HttpResult<PublicKeyModel>> response) {
                super.onResponse(call, response);

                if (!response.isSuccessful()) return;

                HttpResult<PublicKeyModel> publicKeyModel = response.body();
                if (publicKeyModel == null) return;

                if (publicKeyModel.getCode() == 1) {
                    PublicKeyModel data = publicKeyModel.getBody();
                    if (data == null) return;

                    //更新key
                    if (!TextUtils.isEmpty(data.getSecretKey())) {
                        UserSession.publicKeyNew.setValue(data.getSecretKey());
                    }
                }

            }
        });
    }
}
