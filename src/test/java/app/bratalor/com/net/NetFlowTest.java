/*
 * Robolectric tests drive the app's HttpManager service, callbacks and upload helper against a
 * local BackendServer that SignedIn starts from the seed file and resets after each test. setUp
 * first initialises UserSession and sets the current activity, which requests and callbacks read.
 * The main test is one ordered scenario in which each step relies on server state left by the one
 * before. A key the server cannot use is refused and then fetched again, and a code is sent and
 * verified. The account is then registered and signed in, first with a wrong password and then the
 * right one. A call without a token is refused, an upload rolls the token, and a signed-in call
 * answers with yet another token.
 */
package app.bratalor.com.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.security.KeyPairGenerator;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.bratalor.com.activity.mine.SignedIn;
import app.bratalor.com.model.BaseModel;
import app.bratalor.com.model.LoginResult;
import app.bratalor.com.model.UserInfo;
import app.bratalor.com.BratalorApplication;
import app.bratalor.com.net.request.HttpResult;
import app.bratalor.com.net.retrofit.HttpResultCallBack;
import app.bratalor.com.net.request.HttpService;
import app.bratalor.com.net.request.ReqParam;
import app.bratalor.com.net.retrofit.HttpCallBack;
import app.bratalor.com.net.retrofit.HttpManager;
import app.bratalor.com.net.retrofit.UploadPictureUtil;
import app.bratalor.com.prefs.UserSession;
import app.bratalor.com.util.codec.MobileEncoder;
import backend.BackendServer;
import retrofit2.Call;
import retrofit2.Response;

/** The app's HttpManager/HttpService against the backend stand-in: key, encrypted fields, envelope, tokens. */
@RunWith(RobolectricTestRunner.class)
public class NetFlowTest {
    private static final String PHONE = "13900002222";
    private BackendServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        UserSession.init(RuntimeEnvironment.getApplication());
        server = SignedIn.serve("stubs/backend/seed.json");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        BratalorApplication.getInstance().setActivity(activity); // as BaseActivity.onResume does
    }

    @After
    public void tearDown() {
        SignedIn.reset(server);
    }

    /**
     * Polls up to 500 times at 20 ms (about 10 s), then asserts once more, so a timeout fails with
     * the condition still false.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) Thread.sleep(20);
        assertTrue(done.getAsBoolean());
    }

    /**
     * mobile is always encrypted with MobileEncoder under the key UserSession holds at the moment;
     * passwd is added only when given, so null yields the phone-only body that the code calls
     * take.
     */
    private ReqParam account(String password) {
        ReqParam param = new ReqParam(activity).put("mobile", MobileEncoder.encode(activity, PHONE));
        return password == null ? param : param.put("passwd", MobileEncoder.encode(activity, password));
    }

    @Test
    public void withNoServerSetTheBuiltInAddressIsHttps() {
        // An empty server address makes HttpManagerServerAddr fall back to its built-in address.
        assertTrue(HttpManagerServerAddr.getServerAddr("").startsWith("https://"));
    }

    @Test
    public void staleKeyIsFetchedAgainThenEncryptedRegisterLoginAndRollingToken() throws Exception {
        HttpService service = HttpManager.getHttpService();
        // a key the server does not hold (e.g. kept from before its key changed): it cannot decrypt
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(2048);
        // A freshly generated key is one the server never made, so anything encrypted with it
        // cannot be decrypted there.
        String stale = Base64.encodeToString(gen.generateKeyPair().getPublic().getEncoded(), Base64.NO_WRAP);
        UserSession.publicKeyNew.setValue(stale);
        // A one-element array lets the anonymous callback write the code back;
        // toBlocking().subscribe runs it before the assertion.
        int[] refused = {0};
        service.sendRegisterCode(account(null)).toBlocking().subscribe(new HttpResultCallBack<BaseModel>() {
            @Override
            public void onResponse(BaseModel result, int code, String msg) {
                refused[0] = code;
            }
        });
        // 200015 is the answer the server gives when decryption fails.
        assertEquals(200015, refused[0]);
        // the envelope's handler fetched the key again
        await(() -> !stale.equals(UserSession.publicKeyNew.get()));

        // With the refetched key the same request now succeeds (code 1).
        assertEquals(1, service.sendRegisterCode(account(null)).toBlocking().single().getCode());
        // lastCode reads the code the server generated, since no SMS reaches the test.
        ReqParam verify = account(null).put("verifyCode", server.lastCode(PHONE));
        assertEquals(1, service.verifyRegisterCode(verify).toBlocking().single().getCode());
        assertEquals(1, service.register(account("secret123")).toBlocking().single().getCode());
        // "secret124" differs from the registered "secret123", so the server answers 100009.
        assertEquals(100009, service.requestLogin(account("secret124")).toBlocking().single().getCode());
        HttpResult<LoginResult> login = service.requestLogin(account("secret123")).toBlocking().single();
        assertEquals(1, login.getCode());
        long userId = login.getBody().getAppUserId();
        String loginToken = login.getUserAuthInfo().getAppToken();
        assertFalse(loginToken.isEmpty());

        // without a token the server does not know the user
        assertEquals(100001, service.getUserPageInfo(new ReqParam(activity).put("userId", userId)).toBlocking().single().getCode());

        // logged in as the login callbacks leave it; an upload answers with a new token, which HttpCallBack stores
        UserSession.setUserId(userId);
        // Login results are not stored by these blocking calls, so the test sets id and token
        // itself before the upload.
        UserSession.appToken.setValue(loginToken);
        File picture = new File(activity.getCacheDir(), "head.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A few bytes with a .png name are enough: the server stores uploaded bytes as they
            // come.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        AtomicReference<HttpResult<BaseModel>> uploaded = new AtomicReference<>();
        UploadPictureUtil.uploadUserHeadImage(activity, picture, new HttpCallBack<BaseModel>() {
            @Override
            public void onResponse(Call<HttpResult<BaseModel>> call, Response<HttpResult<BaseModel>> response) {
                // Calling super is what stores the rolled token; without it appToken would still
                // equal loginToken and the checks below would fail.
                super.onResponse(call, response);
                uploaded.set(response.body());
            }
        });
        // The upload answers on another thread, hence the wait.
        await(() -> uploaded.get() != null);
        assertEquals(1, uploaded.get().getCode());
        String rolled = UserSession.appToken.get();
        assertFalse(rolled.isEmpty());
        assertNotEquals(loginToken, rolled);
        // The server names the xe token key "xe_" followed by the user id.
        assertEquals("xe_" + userId, UserSession.xeTokenKey.get());

        HttpResult<UserInfo> info = service.getUserPageInfo(new ReqParam(activity).put("userId", userId)).toBlocking().single();
        assertEquals(1, info.getCode());
        // Every answer to a signed-in caller carries a new token, so this answer's differs from
        // the one just rolled.
        assertNotEquals(rolled, info.getUserAuthInfo().getAppToken());
    }
}
