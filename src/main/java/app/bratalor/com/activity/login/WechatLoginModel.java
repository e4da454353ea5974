package app.bratalor.com.activity.login;

import app.bratalor.com.model.BaseModel;

/**
 * 微信登录（/app/wechat/login）的返回数据；目前没有调用方读取其中的字段
 */
public class WechatLoginModel extends BaseModel {
}
