/*
 * The server response that carries the public key string.
 */
package app.bratalor.com.model;

/**
 * 服务器公钥（secret/get 返回），MobileEncoder 用它加密手机号和密码
 */
public class PublicKeyModel extends BaseModel {
    private String secretKey;

    public String getSecretKey() {
        return secretKey;
    }
}
