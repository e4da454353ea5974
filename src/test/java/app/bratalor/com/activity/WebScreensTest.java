/*
 * Exercises the in-app web screens, the mall tab and the homework and exam lists under
 * Robolectric, against a local BackendServer that setUp starts from a seed file and tearDown
 * resets after every test. The web tests act as the page would: bridge looks up the JavaScript
 * interface the app registered on the shared XiaoEWeb WebView, calls it by reflection, then idles
 * the main looper. Tests that need a session first run logIn, which registers a number through
 * plain HTTP calls and stores the returned tokens in UserSession, as the app does. List rows are
 * reached through row, which forces a layout first.
 */
package app.bratalor.com.activity;

import static app.bratalor.com.activity.mine.SignedIn.idle;
import static app.bratalor.com.activity.mine.SignedIn.nextStarted;
import static app.bratalor.com.activity.mine.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bratalor.com.R;
import app.bratalor.com.activity.html.H5ManagerActivity;
import app.bratalor.com.activity.html.SingletonXiaoWebViewManager;
import app.bratalor.com.activity.html.XieYiHtmlManagerActivity;
import app.bratalor.com.activity.mine.SignedIn;
import app.bratalor.com.model.EventChangeUserTabMessage;
import app.bratalor.com.model.EventMessage;
import app.bratalor.com.prefs.UserSession;
import backend.BackendServer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xiaoe.shop.webcore.core.XiaoEWeb;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;
import java.util.Base64;

import javax.crypto.Cipher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Shop/H5 page, agreement page, mall tab and my homework/exams against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {
    /**
     * Compared by class name against the component of started intents, so the test needs no
     * compile-time reference to the login activity.
     */
    private static final String LOGIN = "app.bratalor.com.activity.login.LoginOrRegisterActivity";
    private BackendServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        server = SignedIn.serve("stubs/backend/seed.json");
        base = "http://127.0.0.1:" + server.getPort();
    }

    @After
    public void tearDown() {
        // Runs after each test, even a failed one, so the next setUp always starts from a fresh
        // server.
        SignedIn.reset(server);
    }

    @Test
    public void shopPageLoadsUrlTakesTitleFromPageAndAsksLoginWhenLoggedOut() {
        String url = base + "/pages/g1.html";
        H5ManagerActivity h5 = Robolectric.buildActivity(H5ManagerActivity.class, h5Intent(url)).setup().get();
        // The WebView comes from the singleton manager rather than the activity's layout, so it is
        // the instance this activity just loaded into.
        WebView page = page();
        assertEquals(url, shadowOf(page).getLastLoadedUrl());

        // Action type 4 carries a title string; the shop page's title bar must show it once bridge
        // has idled the looper.
        bridge(page, 4, "训练响片");
        assertEquals("训练响片", ((TextView) h5.findViewById(R.id.title_tv)).getText().toString());

        // Action type 2 while nobody is logged in brings up a confirm dialog, and its right button
        // opens the login screen.
        bridge(page, 2, "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.confirm_dialog_right_button).performClick();
        Intent login = nextStarted(h5);
        assertEquals(LOGIN, login.getComponent().getClassName());
    }

    @Test
    public void loggedInPageAskingLoginGetsRefreshedTokenCookieAndReloads() throws Exception {
        // Logged in before the activity is built, so the page starts with a token already in the
        // session.
        logIn("13900002222");
        String oldToken = UserSession.xeTokenValue.get();
        String url = base + "/pages/g2.html";
        Robolectric.buildActivity(H5ManagerActivity.class, h5Intent(url)).setup();
        WebView page = page();

        // With a session, the same action 2 gets a new token in the background; waitFor polls
        // until the WebView has reloaded exactly once.
        bridge(page, 2, "");
        waitFor(() -> shadowOf(page).getReloadInvocations() == 1);
        String token = UserSession.xeTokenValue.get();
        assertFalse(token.equals(oldToken));
        // The cookie for the page URL must hold the stored key joined to the new token with "=".
        assertTrue(CookieManager.getInstance().getCookie(url).contains(UserSession.xeTokenKey.get() + "=" + token));
    }

    @Test
    public void agreementPageLoadsItsUrlWithScriptsOnAndOnlyBackClosesIt() {
        String url = base + "/pages/privacy.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XieYiHtmlManagerActivity.class).putExtra("htmlUrl", url);
        XieYiHtmlManagerActivity agreement = Robolectric.buildActivity(XieYiHtmlManagerActivity.class, intent).setup().get();
        WebView web = agreement.findViewById(R.id.xieYiWebView);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // Volume up comes first: the assertion at the top of the next pass proves it did not close
        // the page, and only the back key leaves it finishing.
        for (int key : new int[]{KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_BACK}) {
            assertFalse(agreement.isFinishing());
            agreement.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            agreement.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
        assertTrue(agreement.isFinishing());
    }

    @Test
    public void mallShowsFloorsClassItemOpensClassDetailShopItemAsksLogin() {
        // setUp does not log in, so the mall runs without a session; that is why tapping a shop
        // item below leads to login.
        TrainingServiceActivity mall = Robolectric.setupActivity(TrainingServiceActivity.class);
        RecyclerView floors = mall.findViewById(R.id.recyclerViewLoadingView);
        // Floors load asynchronously; the test goes on only once the adapter reports two of them,
        // and the spinner must have stopped by then.
        waitFor(() -> floors.getAdapter().getItemCount() == 2);
        SwipeRefreshLayout refresh = mall.findViewById(R.id.refershDepositInvestRecord);
        assertFalse(refresh.isRefreshing());
        View classFloor = row(floors, 0);
        assertEquals("热门课程", ((TextView) classFloor.findViewById(R.id.title)).getText().toString());
        // Items sit in a nested RecyclerView inside each floor row, so row is applied twice: once
        // for the floor, once for the item.
        View classItem = row(classFloor.findViewById(R.id.trainingRootItemRecycler), 0);
        assertEquals("21天狗狗基础训练营", ((TextView) classItem.findViewById(R.id.title)).getText().toString());
        assertEquals("199", ((TextView) classItem.findViewById(R.id.priceTv)).getText().toString());

        classItem.performClick();
        Intent detail = nextStarted(mall);
        assertEquals("app.bratalor.com.activity.second.myClass.ClassDetailActivity", detail.getComponent().getClassName());
        assertEquals("c1", detail.getStringExtra("goodsId"));

        // The second floor holds shop goods; its first item has no badge and its second shows one.
        RecyclerView shopFloor = row(floors, 1).findViewById(R.id.trainingRootItemRecycler);
        View shopItem = row(shopFloor, 0);
        assertEquals("训练响片", ((TextView) shopItem.findViewById(R.id.title)).getText().toString());
        assertEquals(View.GONE, shopItem.findViewById(R.id.serviceTypeTv).getVisibility()); // no badge
        TextView badge = row(shopFloor, 1).findViewById(R.id.serviceTypeTv);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("新品", badge.getText().toString());
        shopItem.performClick();
        assertEquals(LOGIN, nextStarted(mall).getComponent().getClassName());
    }

    @Test
    public void orderPromptBarTapSwitchesToMineServiceTabAndHides() throws Exception {
        logIn("13900004444");
        // The prompt bar needs a logged-in user; it stays hidden until the order query answers,
        // hence the wait on its visibility.
        TrainingServiceActivity mall = Robolectric.setupActivity(TrainingServiceActivity.class);
        View bar = mall.findViewById(R.id.alertTopLayout);
        waitFor(() -> bar.getVisibility() == View.VISIBLE);
        assertEquals("您有一个订单待匹配课程，点击查看", ((TextView) mall.findViewById(R.id.alertTv)).getText().toString());
        TabEvents events = new TabEvents();
        // Registered only around the click and removed in finally, so the default bus, shared by
        // every test, keeps no subscriber when the click throws.
        EventBus.getDefault().register(events);
        try {
            mall.findViewById(R.id.alertTv).performClick();
        } finally {
            EventBus.getDefault().unregister(events);
        }
        assertEquals(View.GONE, bar.getVisibility());
        // The tap must post exactly this message type as the first event, carrying tab index 3.
        assertEquals(3, ((EventChangeUserTabMessage) events.posted.get(0)).message);
    }

    /**
     * Collects the obj of every EventMessage posted while registered, in posting order; the
     * subscriber method is public as EventBus requires.
     */
    public static class TabEvents {
        final List<Object> posted = new ArrayList<>();

        @Subscribe
        public void on(EventMessage message) {
            posted.add(message.obj);
        }
    }

    @Test
    public void homeworkListShowsRowsAndAnEmptyListShowsTheTips() throws Exception {
        logIn("13900003333");
        // With nothing purchased yet the list comes back empty and the tips layout shows.
        MyTaskActivity empty = Robolectric.setupActivity(MyTaskActivity.class);
        View noLayout = empty.findViewById(R.id.no_layout);
        waitFor(() -> noLayout.getVisibility() == View.VISIBLE);
        assertEquals("暂无作业，去学习课程吧", ((TextView) empty.findViewById(R.id.no_content_text)).getText().toString());

        // After marking course c1 as bought, a new activity instance loads one homework row; the
        // first instance is not reused.
        server.setPurchased("c1", true);
        MyTaskActivity tasks = Robolectric.setupActivity(MyTaskActivity.class);
        RecyclerView list = tasks.findViewById(R.id.recycler_class_detail_table_fragment_list);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, tasks.findViewById(R.id.no_layout).getVisibility());
        View row = row(list, 0);
        assertEquals("拍一段狗狗听到名字回头的视频", ((TextView) row.findViewById(R.id.item_title)).getText().toString());
        assertEquals("未提交", ((TextView) row.findViewById(R.id.item_count)).getText().toString());
        row.performClick();
        Intent h5 = nextStarted(tasks);
        assertEquals(H5ManagerActivity.class.getName(), h5.getComponent().getClassName());
        // A homework row opens the H5 screen on that homework's page URL.
        assertEquals(base + "/pages/homework1.html", h5.getStringExtra("htmlUrl"));
    }

    @Test
    public void refusedListStillStopsTheSpinner() {
        // No login here, so the list request is refused; the test passes only if the refresh
        // spinner still stops within waitFor's limit.
        MyExaminationActivity exams = Robolectric.setupActivity(MyExaminationActivity.class); // logged out: refused
        SwipeRefreshLayout refresh = exams.findViewById(R.id.refersh_deposit_invest_record);
        waitFor(() -> !refresh.isRefreshing());
    }

    private static Intent h5Intent(String url) {
        return new Intent(RuntimeEnvironment.getApplication(), H5ManagerActivity.class).putExtra("htmlUrl", url);
    }

    /**
     * Unwraps twice: XiaoEWeb's real web view is a Tencent SDK WebView, and its getView gives the
     * platform WebView that Robolectric's shadow can inspect.
     */
    private static WebView page() {
        XiaoEWeb web = SingletonXiaoWebViewManager.getInstance().getXiaoEWeb();
        return (WebView) ((com.tencent.smtt.sdk.WebView) web.getRealWebView()).getView();
    }

    /** Plays the page's part: a JS bridge call. */
    private static void bridge(WebView page, int actionType, String data) {
        // The bridge object's class is not known at compile time, so call(int, String) is looked
        // up by reflection. A ReflectiveOperationException includes InvocationTargetException, so
        // an exception thrown inside call also fails the test as an AssertionError.
        Object bridge = shadowOf(page).getJavascriptInterface(XiaoEWeb.JS_BRIDGE_NAME);
        try {
            bridge.getClass().getMethod("call", int.class, String.class).invoke(bridge, actionType, data);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Runs the main-thread work the call posted, so its effect is visible when bridge returns.
        idle();
    }

    /** Registers through the stand-in's API and keeps the session as the app does after login. */
    private void logIn(String phone) throws Exception {
        // The server's RSA public key arrives as Base64 X.509 bytes; both the phone and the
        // password are encrypted with it before leaving the test.
        String key = call("secret/get", new JsonObject()).getAsJsonObject("body").get("secretKey").getAsString();
        PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(key)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // doFinal resets the cipher to its initialised state, so the same instance can encrypt the
        // password next.
        String mobile = Base64.getEncoder().encodeToString(cipher.doFinal(phone.getBytes(StandardCharsets.UTF_8)));
        String passwd = Base64.getEncoder().encodeToString(cipher.doFinal("secret123".getBytes(StandardCharsets.UTF_8)));
        JsonObject body = new JsonObject();
        body.addProperty("mobile", mobile);
        call("user/logOn/mobile/verifyCode/send", body);
        // The same body goes to both verify calls: first mobile alone to send a code, then mobile
        // plus the code the server recorded for this phone.
        body.addProperty("verifyCode", server.lastCode(phone));
        call("user/logOn/mobile/verifyCode/inspect", body);
        // The code is dropped and the password added, so registration receives mobile and passwd
        // only.
        body.remove("verifyCode");
        body.addProperty("passwd", passwd);
        JsonObject reg = call("user/logOn/register", body);
        JsonObject auth = reg.getAsJsonObject("userAuthInfo");
        // The auth block and the user id come from different parts of the answer: userAuthInfo
        // holds the tokens, body holds appUserId.
        UserSession.appToken.setValue(auth.get("appToken").getAsString());
        UserSession.xeTokenKey.setValue(auth.get("xeTokenKey").getAsString());
        UserSession.xeTokenValue.setValue(auth.get("xeTokenValue").getAsString());
        UserSession.setUserId(reg.getAsJsonObject("body").get("appUserId").getAsLong());
    }

    private JsonObject call(String path, JsonObject body) throws Exception {
        JsonObject envelope = new JsonObject();
        // Every request wraps its fields in an outer object under "body", e.g.
        // {"body":{"mobile":"..."}}.
        envelope.add("body", body);
        HttpURLConnection c = (HttpURLConnection) new URL(base + "/app/api/v1/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(envelope.toString().getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection's getInputStream throws an IOException on an error status, so a
        // refused call fails the test here instead of returning JSON.
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static View row(RecyclerView list, int position) {
        // Forces an exact 1080×4000 measure and layout so the RecyclerView binds view holders;
        // without it findViewHolderForAdapterPosition returns null. A position not laid out within
        // 4000 pixels also gives null, and itemView then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
