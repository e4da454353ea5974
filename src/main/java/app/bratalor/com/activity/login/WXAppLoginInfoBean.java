package app.bratalor.com.activity.login;

/**
 * 微信授权登录的结果：微信返回的临时授权码，由 wxapi.WXEntryActivity 通过 EventMessage 发出，
 * LoginOrRegisterActivity 收到后用它向服务端换取登录。
 */
public class WXAppLoginInfoBean {

    private final String code;

    public WXAppLoginInfoBean(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
