/*
 * Encrypts short strings such as a phone number or password with the server key kept in the
 * session. It never throws; a missing key or any failure gives an empty string, which the caller
 * sends as is.
 */
package app.bratalor.com.util.codec;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import app.bratalor.com.LogUtil;
import app.bratalor.com.prefs.UserSession;

/**
 * 手机号、密码加密：RSA（2048 位）公钥加密，Cipher "RSA/ECB/PKCS1Padding"。
 * 公钥是 secret/get 返回的 secretKey（X.509 公钥编码的 Base64），保存在 UserSession.publicKeyNew；
 * 结果为密文的 Base64（标准字母表，不换行），服务器用私钥解密。
 * 没有公钥或加密失败时返回空串，服务器解密失败回 200015，应用随后重新获取公钥。
 */
public class MobileEncoder {

    public static String encode(Context context, String text) {
        String key = UserSession.publicKeyNew.get();
        // Null text takes the same empty-string path as a missing key.
        if (TextUtils.isEmpty(key) || text == null) {
            LogUtil.error("MobileEncoder", "没有公钥");
            return "";
        }
        try {
            PublicKey publicKey = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(key, Base64.NO_WRAP)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // PKCS#1 padding limits input to the key size minus 11 bytes, 245 bytes for a 2048-bit
            // key; longer text throws and returns an empty string.
            byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            LogUtil.error("MobileEncoder", e);
            return "";
        }
    }
}
