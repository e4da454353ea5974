package backend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The backend stand-in's rules the app's login, session and purchase flows rest on. */
public class BackendServerTest {
    private static final String PHONE = "13800001111";
    private BackendServer server;
    private PublicKey key;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0, "stubs/backend/seed.json");
        String secret = call("secret/get", new JsonObject(), "").getAsJsonObject("body").get("secretKey").getAsString();
        key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(secret)));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void registerLoginLogoutWithEncryptedFieldsAndRollingToken() throws Exception {
        assertEquals(1, call("user/logOn/mobile/inspect", body("mobile", enc(PHONE)), "").get("code").getAsInt());
        call("user/logOn/mobile/verifyCode/send", body("mobile", enc(PHONE)), "");
        JsonObject wrong = call("user/logOn/mobile/verifyCode/inspect", body("mobile", enc(PHONE), "verifyCode", "x"), "");
        assertEquals(100005, wrong.get("code").getAsInt());
        assertEquals(100006, call("user/logOn/register", body("mobile", enc(PHONE), "passwd", enc("secret123")), "").get("code").getAsInt());
        JsonObject ok = call("user/logOn/mobile/verifyCode/inspect", body("mobile", enc(PHONE), "verifyCode", server.lastCode(PHONE)), "");
        assertEquals(1, ok.get("code").getAsInt());
        JsonObject reg = call("user/logOn/register", body("mobile", enc(PHONE), "passwd", enc("secret123")), "");
        assertEquals(1, reg.get("code").getAsInt());
        String t1 = token(reg);
        assertFalse(t1.isEmpty());

        JsonObject info = call("user/personal/info", new JsonObject(), t1);
        assertEquals(1, info.get("code").getAsInt());
        String t2 = token(info);
        assertNotEquals(t1, t2);
        assertEquals(2, call("user/logOn/mobile/inspect", body("mobile", enc(PHONE)), "").get("code").getAsInt());

        call("user/logOn/logout", new JsonObject(), t2);
        JsonObject after = call("user/info", new JsonObject(), t2);
        assertEquals(100001, after.get("code").getAsInt());
        assertEquals("", token(after));

        assertEquals(100009, call("user/logOn/Login", body("mobile", enc(PHONE), "passwd", enc("wrong1234")), "").get("code").getAsInt());
        JsonObject login = call("user/logOn/Login", body("mobile", enc(PHONE), "passwd", enc("secret123")), "");
        assertEquals(reg.getAsJsonObject("body").get("appUserId"), login.getAsJsonObject("body").get("appUserId"));
        assertEquals(1, call("user/info", new JsonObject(), token(login)).get("code").getAsInt());
    }

    @Test
    public void undecryptableFieldAnswers200015() throws Exception {
        JsonObject r = call("user/logOn/Login", body("mobile", Base64.getEncoder().encodeToString(new byte[256]), "passwd", enc("secret123")), "");
        assertEquals(200015, r.get("code").getAsInt());
        assertEquals("解密失败", r.get("msg").getAsString());
    }

    @Test
    public void classIsNotPurchasedUntilSet() throws Exception {
        JsonObject d = call("user/recommend/course/detail", body("goodsId", "c1"), "").getAsJsonObject("body").getAsJsonObject("topicDetailModel");
        assertFalse(d.get("buttonText").getAsString().isEmpty());
        assertTrue(d.getAsJsonObject("qrCodePromptModel").has("qRcodeImgUrl"));
        assertEquals(100014, call("user/class/section/detail", body("goodsId", "l1"), "").get("code").getAsInt());
        server.setPurchased("c1", true);
        d = call("user/recommend/course/detail", body("goodsId", "c1"), "").getAsJsonObject("body").getAsJsonObject("topicDetailModel");
        assertEquals("", d.get("buttonText").getAsString());
        assertEquals(1, call("user/class/section/detail", body("goodsId", "l1"), "").get("code").getAsInt());
    }

    @Test
    public void uploadedHeadImageIsServedBack() throws Exception {
        call("user/logOn/mobile/verifyCode/send", body("mobile", enc(PHONE)), "");
        call("user/logOn/mobile/verifyCode/inspect", body("mobile", enc(PHONE), "verifyCode", server.lastCode(PHONE)), "");
        String token = token(call("user/logOn/register", body("mobile", enc(PHONE), "passwd", enc("secret123")), ""));
        byte[] image = {(byte) 0xff, (byte) 0xd8, 13, 10, 45, 45, 1, 2, (byte) 0xff, (byte) 0xd9};
        String json = "{\"body\":{\"userId\":10001},\"userAuthInfo\":{\"appToken\":\"" + token + "\"}}";
        String b = "XyZ";
        byte[] head = ("--" + b + "\r\nContent-Disposition: form-data; name=\"json\"\r\n\r\n" + json + "\r\n--" + b
                + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"a.jpg\"\r\nContent-Type: image/jpeg\r\n\r\n")
                .getBytes(StandardCharsets.UTF_8);
        byte[] tail = ("\r\n--" + b + "--\r\n").getBytes(StandardCharsets.UTF_8);
        byte[] all = new byte[head.length + image.length + tail.length];
        System.arraycopy(head, 0, all, 0, head.length);
        System.arraycopy(image, 0, all, head.length, image.length);
        System.arraycopy(tail, 0, all, head.length + image.length, tail.length);
        JsonObject up = post("user/headImage", all, "multipart/form-data; boundary=" + b);
        assertEquals(1, up.get("code").getAsInt());
        String url = call("user/info", new JsonObject(), token(up)).getAsJsonObject("body").get("headImage").getAsString();
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(image, in.readAllBytes());
        }
    }

    private String enc(String s) throws Exception {
        Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        c.init(Cipher.ENCRYPT_MODE, key);
        return Base64.getEncoder().encodeToString(c.doFinal(s.getBytes(StandardCharsets.UTF_8)));
    }

    private static JsonObject body(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    private static String token(JsonObject r) {
        return r.getAsJsonObject("userAuthInfo").get("appToken").getAsString();
    }

    private JsonObject call(String path, JsonObject body, String token) throws Exception {
        JsonObject env = new JsonObject(), auth = new JsonObject();
        auth.addProperty("appToken", token);
        env.add("body", body);
        env.add("userAuthInfo", auth);
        return post(path, env.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=UTF-8");
    }

    private JsonObject post(String path, byte[] data, String type) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + "/app/api/v1/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        try (OutputStream out = c.getOutputStream()) {
            out.write(data);
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
