package app.bratalor.com.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.bratalor.com.model.LoginResult;
import app.bratalor.com.model.PetInfo;
import app.bratalor.com.model.UserInfo;
import app.bratalor.com.net.ErrorUtils;
import app.bratalor.com.net.request.HttpResult;
import app.bratalor.com.net.request.HttpService;
import app.bratalor.com.net.request.ReqParam;
import app.bratalor.com.net.retrofit.HttpManager;
import app.bratalor.com.prefs.UserSession;
import app.bratalor.com.util.codec.MobileEncoder;
import backend.BackendServer;

/**
 * Test host side for the Mine screens: the backend stand-in with one user registered and signed in
 * the way the login screens leave the session (userId + appToken), and the steps a user takes
 * outside the app (answering the gallery).
 */
public final class SignedIn {
    public static final String PHONE = "13900003333";
    public final BackendServer server;
    public final long userId;
    private final Context context = RuntimeEnvironment.getApplication();

    private SignedIn(BackendServer server, long userId) {
        this.server = server;
        this.userId = userId;
    }

    /** The backend stand-in on a free port serving seed, the session's client pointed at it, nobody signed in. */
    public static BackendServer serve(String seed) throws Exception {
        BackendServer server = BackendServer.start(0, seed);
        UserSession.serverAddress.setValue("http://127.0.0.1:" + server.getPort() + "/app/api/v1/");
        UserSession.setUserId(-1L);
        HttpManager.reset();
        return server;
    }

    /** Stops the stand-in (where one was served) and leaves the session as a fresh install has it, for later tests. */
    public static void reset(BackendServer server) {
        if (server != null) server.stop();
        UserSession.setUserId(-1L);
        UserSession.appToken.setValue("");
        UserSession.publicKeyNew.setValue("");
        UserSession.serverAddress.setValue("");
        HttpManager.reset();
    }

    public static SignedIn start(Activity activity) throws Exception {
        BackendServer server = serve("stubs/backend/seed.json");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ErrorUtils.getPublicKey(activity);
        waitFor(() -> !UserSession.publicKeyNew.get().isEmpty());
        HttpService service = HttpManager.getHttpService();
        ReqParam phone = new ReqParam(activity).put("mobile", MobileEncoder.encode(activity, PHONE));
        assertEquals(1, service.sendRegisterCode(phone).toBlocking().single().getCode());
        phone.put("verifyCode", server.lastCode(PHONE));
        assertEquals(1, service.verifyRegisterCode(phone).toBlocking().single().getCode());
        ReqParam account = new ReqParam(activity).put("mobile", MobileEncoder.encode(activity, PHONE))
                .put("passwd", MobileEncoder.encode(activity, "secret123"));
        assertEquals(1, service.register(account).toBlocking().single().getCode());
        HttpResult<LoginResult> login = service.requestLogin(account).toBlocking().single();
        UserSession.setUserId(login.getBody().getAppUserId());
        UserSession.appToken.setValue(login.getUserAuthInfo().getAppToken());
        return new SignedIn(server, login.getBody().getAppUserId());
    }

    /** Leaves the session as a fresh install has it, for later tests. */
    public void stop() {
        reset(server);
    }

    private ReqParam param() {
        return new ReqParam(context).put("userId", userId);
    }

    /** A pet added as the wizard's last step adds it; returns its id. */
    public long addPet(String name, String weight) {
        ReqParam p = param().put("type", "1").put("name", name).put("breed", "柴犬").put("sex", 3)
                .put("birthday", "2020-01-02").put("weight", weight);
        HttpResult<PetInfo> added = HttpManager.getHttpService().updatePetInfo(p).toBlocking().single();
        assertEquals(1, added.getCode());
        return added.getBody().getPetId();
    }

    public HttpResult<PetInfo> pet(long petId) {
        return HttpManager.getHttpService().queryPetInfo(param().put("petId", petId)).toBlocking().single();
    }

    public UserInfo user() {
        return HttpManager.getHttpService().getUserPageInfo(param()).toBlocking().single().getBody();
    }

    /** Picks "从相册选择" in the open source sheet and answers the gallery with one picture. */
    public static void pickFromGallery(Activity activity) throws Exception {
        idle();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        idle();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File picture = new File(activity.getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 120, 60));
        try (OutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /** The next activity the screen started for a result (routes arrive through ARouter's thread). */
    public static ShadowActivity.IntentForResult nextForResult(Activity activity) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    public static Intent next(Activity activity) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The next started screen, with its class filled in where it went out as an action. */
    public static Intent nextStarted(Activity activity) {
        idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent.getComponent() == null) {
            // a path ARouter does not know goes out as an action; the manifest resolves it
            intent.setClassName(activity, RuntimeEnvironment.getApplication().getPackageManager()
                    .resolveActivity(intent, 0).activityInfo.name);
        }
        return intent;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    /** A finger's tap on the middle of target as drawn: the window's root hands it to whatever is there. */
    public static void tap(View root, View target) {
        idle();
        int[] at = new int[2];
        target.getLocationInWindow(at);
        float x = at[0] + target.getWidth() / 2f, y = at[1] + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    public static void clickText(View root, String text) {
        View v = find(root, text);
        assertNotNull("no " + text, v);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
