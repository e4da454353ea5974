/*
 * Checks a server result after a request. If the user is logged in but the result has no auth info
 * or an empty app token, it clears the user id and asks whether to log in again. Separately,
 * result code 200015 logs an error and fetches the secret key again through ErrorUtils.
 */
package app.bratalor.com.net.report;

import android.content.Intent;
import android.text.TextUtils;

import app.bratalor.com.LogUtil;
import app.bratalor.com.BratalorApplication;
import app.bratalor.com.activity.MainTabActivity;
import app.bratalor.com.dialog.MessageDialog;
import app.bratalor.com.prefs.UserSession;
import app.bratalor.com.net.ErrorUtils;
import app.bratalor.com.net.request.HttpResult;
import app.bratalor.com.router.ARouterHelper;

public class ErrorCodeResponse {

    /**
     * result must not be null, since its auth info and code are read without a check.
     */
    public static void handleErrorCode(HttpResult result) {
        // The two branches exclude each other, so one call opens at most one prompt.
        if (result.getUserAuthInfo() == null && UserSession.isLoggedIn()){
            resetLoginState();
        }else if (result.getUserAuthInfo() != null && TextUtils.isEmpty(result.getUserAuthInfo().getAppToken()) && UserSession.isLoggedIn()) {
            resetLoginState();
        }

        //再次获取密钥
        if (result.getCode() == 200015){
            LogUtil.error("解密失败");
            ErrorUtils.getPublicKey(BratalorApplication.getInstance().getActivity());
        }
    }

    private static void resetLoginState() {
        UserSession.setUserId(-1L);

        new MessageDialog(BratalorApplication.getInstance().getActivity())
                .createWithButtons("提示", "您的登录信息已超时\n是否重新登录", "取消", (dialog, which) -> {
                    dialog.dismiss();
                    //返回首页
                    Intent intent = new Intent(BratalorApplication.getInstance().getActivity(), MainTabActivity.class);
                    // CLEAR_TOP with SINGLE_TOP brings back an existing MainTabActivity and closes
                    // the activities above it instead of stacking a new one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    BratalorApplication.getInstance().getActivity().startActivity(intent);
                }, "确认", (dialog, which) -> {
                    dialog.dismiss();
                    ARouterHelper.getInstance().setPath("/bratalor//LoginOrRegisterActivity")
                            .go(BratalorApplication.getInstance().getActivity());
                })
                .show();
    }
}
