/*
 * Holds the text shown on the register, login, password-reset and verification-code screens, and
 * each field starts with a Chinese default, so a new instance already has every label. A setter
 * replaces a label, and a getter returns whatever was set last, null included, because no setter
 * checks its argument. protocolInfo is the one field with no default. toString prints every field
 * on one line, which shows at a glance which defaults have been replaced.
 */
package app.bratalor.com.model;

public class LoginOrRegisterText extends BaseModel {

    // 注册
    private String registerTitle = "注册";
    /**
     * The defaults are assigned in field initializers, which run during construction before any
     * setter can be called, so a value passed to a setter always replaces the default.
     */
    private String registerPwdTitle = "设置密码";
    private String registerButton = "完成注册";

    // 登录
    private String loginTitle = "账号登录";
    private String loginMode = "其它方式登录";
    private String loginInputPwd = "输入密码";
    private String loginInputPwdTip = "请输入登陆密码";
    private String loginForgetPwd = "忘记密码";
    /**
     * loginButton and registerButton hold different defaults, so the login and register buttons
     * can be labelled separately.
     */
    private String loginButton = "登陆";
    private String loginTipsTitle = "请阅读并同意以下条款";
    /**
     * loginTipsAgreement and agreement below differ only by the leading "我" ("I"); updating one
     * leaves the other at its default.
     */
    private String loginTipsAgreement = "我已阅读并授权《用户协议》和《隐私协议》";
    private String loginTipsButton = "同意并继续";

    /**
     * Has no section heading, and its default differs from pwdResetTitle's, so the two labels are
     * set separately.
     */
    private String pwdResetCodeTitle = "找回密码";

    // 设置密码
    private String pwdResetTitle = "重置密码";
    /**
     * pwdResetInput and pwdResetInputConfirm are two independent labels; nothing here compares or
     * links them.
     */
    private String pwdResetInput = "请输入新密码";
    private String pwdResetInputConfirm = "确认密码";
    private String pwdResetConfirmButton = "确认";

    // 输入验证码
    private String verifyCodeTitle = "输入验证码";
    private String verifyCodeInput = "请输入验证码";
    /**
     * Its default ends at "发送到" ("sent to"), so on its own it is an incomplete sentence that reads
     * as whole only with text placed after it.
     */
    private String verifyCodeSend = "6位验证码已发送到";
    /**
     * verifyCodeAgainSend is a separate label from verifyCodeSend and sits in its own field, so
     * each can be replaced alone.
     */
    private String verifyCodeAgainSend = "重新发送";

    /**
     * mobileInput and nextButton sit outside any section heading; nothing here ties them to one
     * screen.
     */
    private String mobileInput = "请输入手机号";
    private String nextButton = "下一步";

    private String agreement = "已阅读并授权《用户协议》和《隐私协议》";

    /**
     * Stored by reference; setProtocolInfo(null) returns it to the null state that a new instance
     * starts in.
     */
    private ProtocolInfo protocolInfo;

    public String getAgreement() {
        return agreement;
    }

    /**
     * Each getter returns the current field value directly, whether that is the default or
     * something a setter stored.
     */
    public String getLoginButton() {
        return loginButton;
    }

    public String getLoginForgetPwd() {
        return loginForgetPwd;
    }

    public String getLoginInputPwd() {
        return loginInputPwd;
    }

    public String getLoginInputPwdTip() {
        return loginInputPwdTip;
    }

    public String getLoginMode() {
        return loginMode;
    }

    public String getLoginTipsAgreement() {
        return loginTipsAgreement;
    }

    public String getLoginTipsButton() {
        return loginTipsButton;
    }

    public String getLoginTipsTitle() {
        return loginTipsTitle;
    }

    public String getLoginTitle() {
        return loginTitle;
    }

    public String getMobileInput() {
        return mobileInput;
    }

    public String getNextButton() {
        return nextButton;
    }

    public ProtocolInfo getProtocolInfo() {
        return protocolInfo;
    }

    public String getPwdResetCodeTitle() {
        return pwdResetCodeTitle;
    }

    public String getPwdResetConfirmButton() {
        return pwdResetConfirmButton;
    }

    public String getPwdResetInput() {
        return pwdResetInput;
    }

    public String getPwdResetInputConfirm() {
        return pwdResetInputConfirm;
    }

    public String getPwdResetTitle() {
        return pwdResetTitle;
    }

    public String getRegisterButton() {
        return registerButton;
    }

    public String getRegisterPwdTitle() {
        return registerPwdTitle;
    }

    public String getRegisterTitle() {
        return registerTitle;
    }

    public String getVerifyCodeAgainSend() {
        return verifyCodeAgainSend;
    }

    public String getVerifyCodeInput() {
        return verifyCodeInput;
    }

    public String getVerifyCodeSend() {
        return verifyCodeSend;
    }

    public String getVerifyCodeTitle() {
        return verifyCodeTitle;
    }

    /**
     * Accepts null, which replaces the default; getAgreement then returns null, and toString shows
     * agreement='null'.
     */
    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    public void setLoginButton(String loginButton) {
        this.loginButton = loginButton;
    }

    public void setLoginForgetPwd(String loginForgetPwd) {
        this.loginForgetPwd = loginForgetPwd;
    }

    public void setLoginInputPwd(String loginInputPwd) {
        this.loginInputPwd = loginInputPwd;
    }

    public void setLoginInputPwdTip(String loginInputPwdTip) {
        this.loginInputPwdTip = loginInputPwdTip;
    }

    public void setLoginMode(String loginMode) {
        this.loginMode = loginMode;
    }

    public void setLoginTipsAgreement(String loginTipsAgreement) {
        this.loginTipsAgreement = loginTipsAgreement;
    }

    public void setLoginTipsButton(String loginTipsButton) {
        this.loginTipsButton = loginTipsButton;
    }

    public void setLoginTipsTitle(String loginTipsTitle) {
        this.loginTipsTitle = loginTipsTitle;
    }

    public void setLoginTitle(String loginTitle) {
        this.loginTitle = loginTitle;
    }

    public void setMobileInput(String mobileInput) {
        this.mobileInput = mobileInput;
    }

    public void setNextButton(String nextButton) {
        this.nextButton = nextButton;
    }

    /**
     * Replaces any earlier ProtocolInfo reference; the object is stored as given.
     */
    public void setProtocolInfo(ProtocolInfo protocolInfo) {
        this.protocolInfo = protocolInfo;
    }

    public void setPwdResetCodeTitle(String pwdResetCodeTitle) {
        this.pwdResetCodeTitle = pwdResetCodeTitle;
    }

    public void setPwdResetConfirmButton(String pwdResetConfirmButton) {
        this.pwdResetConfirmButton = pwdResetConfirmButton;
    }

    public void setPwdResetInput(String pwdResetInput) {
        this.pwdResetInput = pwdResetInput;
    }

    public void setPwdResetInputConfirm(String pwdResetInputConfirm) {
        this.pwdResetInputConfirm = pwdResetInputConfirm;
    }

    public void setPwdResetTitle(String pwdResetTitle) {
        this.pwdResetTitle = pwdResetTitle;
    }

    public void setRegisterButton(String registerButton) {
        this.registerButton = registerButton;
    }

    public void setRegisterPwdTitle(String registerPwdTitle) {
        this.registerPwdTitle = registerPwdTitle;
    }

    public void setRegisterTitle(String registerTitle) {
        this.registerTitle = registerTitle;
    }

    public void setVerifyCodeAgainSend(String verifyCodeAgainSend) {
        this.verifyCodeAgainSend = verifyCodeAgainSend;
    }

    public void setVerifyCodeInput(String verifyCodeInput) {
        this.verifyCodeInput = verifyCodeInput;
    }

    public void setVerifyCodeSend(String verifyCodeSend) {
        this.verifyCodeSend = verifyCodeSend;
    }

    public void setVerifyCodeTitle(String verifyCodeTitle) {
        this.verifyCodeTitle = verifyCodeTitle;
    }

    @Override
    public String toString() {
        // Separates fields with "; " rather than the ", " that the other models' toString methods
        // use, and quotes every value. protocolInfo is quoted as well, so an unset one prints as
        // protocolInfo='null' and a set one shows its own toString between quotes.
        return "LoginOrRegisterText{" +
                "registerTitle='" + registerTitle + '\'' +
                "; registerPwdTitle='" + registerPwdTitle + '\'' +
                "; registerButton='" + registerButton + '\'' +
                "; loginTitle='" + loginTitle + '\'' +
                "; loginMode='" + loginMode + '\'' +
                "; loginInputPwd='" + loginInputPwd + '\'' +
                "; loginInputPwdTip='" + loginInputPwdTip + '\'' +
                "; loginForgetPwd='" + loginForgetPwd + '\'' +
                "; loginButton='" + loginButton + '\'' +
                "; loginTipsTitle='" + loginTipsTitle + '\'' +
                "; loginTipsAgreement='" + loginTipsAgreement + '\'' +
                "; loginTipsButton='" + loginTipsButton + '\'' +
                "; pwdResetCodeTitle='" + pwdResetCodeTitle + '\'' +
                "; pwdResetTitle='" + pwdResetTitle + '\'' +
                "; pwdResetInput='" + pwdResetInput + '\'' +
                "; pwdResetInputConfirm='" + pwdResetInputConfirm + '\'' +
                "; pwdResetConfirmButton='" + pwdResetConfirmButton + '\'' +
                "; verifyCodeTitle='" + verifyCodeTitle + '\'' +
                "; verifyCodeInput='" + verifyCodeInput + '\'' +
                "; verifyCodeSend='" + verifyCodeSend + '\'' +
                "; verifyCodeAgainSend='" + verifyCodeAgainSend + '\'' +
                "; mobileInput='" + mobileInput + '\'' +
                "; nextButton='" + nextButton + '\'' +
                "; agreement='" + agreement + '\'' +
                "; protocolInfo='" + protocolInfo + '\'' +
                '}';
    }
}
