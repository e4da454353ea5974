/*
 * Builds the body of each HttpService call. The constructor fills the common config and user auth
 * from the device, the app and UserSession, and callers then add endpoint fields with put.
 */
package app.bratalor.com.net.request;

import android.content.Context;
import android.os.Build;

import app.bratalor.com.AppInfo;
import app.bratalor.com.prefs.UserSession;
import app.bratalor.com.model.UserAuthInfo;
import app.bratalor.com.net.report.CommData;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求HTTP的参数，生成全局通用的请求参数
 */
public class ReqParam {

    private CommData generalConfigInfo;//通用参数
    private Map<String, Object> body; //非通用参数模型
    private UserAuthInfo userAuthInfo;//用户认证信息对象

    public ReqParam(Context context) {
        if (generalConfigInfo == null) {
            generalConfigInfo = new CommData();
        }
        //系统版本号
        generalConfigInfo.setSystemVersion(Build.VERSION.RELEASE);
        generalConfigInfo.setPid(AppInfo.getPid(context));

        //请求来源类型
        generalConfigInfo.setType(3);
        generalConfigInfo.setVersion(AppInfo.getVersionName());
        if (userAuthInfo == null) {
            userAuthInfo = new UserAuthInfo();
        }
        // The tokens are read once here, so a ReqParam built before a login or token refresh keeps
        // the old values.
        userAuthInfo.setAppToken(UserSession.appToken.get());
        userAuthInfo.setXeTokenKey(UserSession.xeTokenKey.get());
        userAuthInfo.setXeTokenValue(UserSession.xeTokenValue.get());
    }

    public static ReqParam create(Context context) {
        return new ReqParam(context);
    }

    public Map<String, Object> getBody() {
        return body;
    }

    public CommData getGeneralConfigInfo() {
        return generalConfigInfo;
    }

    public UserAuthInfo getUserAuthInfo() {
        return userAuthInfo;
    }

    /**
     * body stays null until the first put, and a repeated key is overwritten, so put("page",
     * 1).put("page", 2) leaves {page=2}; it returns this so calls can be chained.
     */
    public ReqParam put(String key, Object value) {
        if (body == null) {
            body = new HashMap<>();
        }
        body.put(key, value);
        return this;
    }

    /**
     * After setBody, put writes into the supplied map itself, and passing null makes the next put
     * start a new HashMap.
     */
    public void setBody(Map<String, Object> body) {
        this.body = body;
    }

    public void setGeneralConfigInfo(CommData generalConfigInfo) {
        this.generalConfigInfo = generalConfigInfo;
    }

    public void setUserAuthInfo(UserAuthInfo userAuthInfo) {
        this.userAuthInfo = userAuthInfo;
    }

    @Override
    public String toString() {
        return "ReqParam{" +
                "generalConfigInfo=" + generalConfigInfo +
                ", body=" + body +
                ", userAuthInfo=" + userAuthInfo +
                '}';
    }
}
