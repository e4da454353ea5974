/*
 * Holds the server's answer to WeChat login, read by WechatLoginHelper to complete sign-in.
 */
package app.bratalor.com.activity.login;

import app.bratalor.com.model.BaseModel;

/**
 * 微信登录（/app/wechat/login）的返回数据：登录成功的用户 id（同 LoginResult.appUserId）
 */
public class WechatLoginModel extends BaseModel {
    private long appUserId;

    public long getAppUserId() {
        return appUserId;
    }
}
