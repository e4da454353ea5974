/*
 * Exercises the class screens against a local backend seeded from seed.json, using
 * StartIfNeededShadow. No session exists unless logIn registers a user through the app's own
 * HttpService and stores the id and token. Helpers poll the main looper until a condition holds
 * (await), gather visible texts, force a RecyclerView to lay out rows, and check which activity a
 * tap started. Tests flip a class's purchase state on the server to drive the detail screen
 * between buy, login and lesson paths.
 */
package app.bratalor.com.activity.second.myClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.bratalor.com.R;
import app.bratalor.com.activity.mine.SignedIn;
import app.bratalor.com.StartIfNeededShadow;
import app.bratalor.com.activity.html.H5ManagerActivity;
import app.bratalor.com.model.LoginResult;
import app.bratalor.com.net.ErrorUtils;
import app.bratalor.com.net.request.HttpResult;
import app.bratalor.com.net.request.HttpService;
import app.bratalor.com.net.request.ReqParam;
import app.bratalor.com.net.retrofit.HttpManager;
import app.bratalor.com.prefs.UserSession;
import app.bratalor.com.util.codec.MobileEncoder;
import backend.BackendServer;

/** The class screens against the backend stand-in: free-class tab, class detail, catalogue, lesson, QR screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartIfNeededShadow.class)
public class ClassScreensTest {
    /**
     * Replaced during the retry test, so tearDown always resets whichever server is current.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = SignedIn.serve("stubs/backend/seed.json");
    }

    @After
    public void tearDown() {
        SignedIn.reset(server);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 400 rounds of 20 ms, about eight seconds; each round idles the main looper so
        // callbacks posted from network threads run.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // On timeout this fails with the condition still false.
        assertTrue(done.getAsBoolean());
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Only visible TextViews are collected, depth first, so tab titles come out in display
        // order and hidden views are skipped.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The next started intent, resolved to its activity the way the system would (ARouter route or path action). */
    private static Intent started(Activity from, Class<? extends Activity> expected) {
        // getNextStartedActivity consumes the intent, so each call checks the next start after the
        // previous one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        // Route and action intents carry no component; resolving them through the package manager
        // finds the activity the system would open.
        if (intent.getComponent() == null) {
            intent.setComponent(intent.resolveActivity(from.getPackageManager()));
        }
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static RecyclerView list(View page) {
        RecyclerView list = page.findViewById(R.id.recycler_view) != null
                ? page.findViewById(R.id.recycler_view) : page.findViewById(R.id.recyclerview);
        // An exact 480x2000 measure and layout makes the RecyclerView create view holders; without
        // it findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // Works only for positions that list has laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static ActivityController<ClassDetailActivity> openDetail(String goodsId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassDetailActivity.class).putExtra("goodsId", goodsId);
        ActivityController<ClassDetailActivity> controller = Robolectric.buildActivity(ClassDetailActivity.class, intent).setup();
        // A non-empty title shows that the detail response has been bound.
        await(() -> !text(controller.get().getWindow().getDecorView(), R.id.mClasstitletv).isEmpty());
        return controller;
    }

    /** Registers a user through the app's own client and keeps the session as the login screens leave it. */
    private void logIn(Activity activity) throws Exception {
        ErrorUtils.getPublicKey(activity);
        // The key must be stored before the encoded mobile and password below are built.
        await(() -> !UserSession.publicKeyNew.get().isEmpty());
        HttpService service = HttpManager.getHttpService();
        String phone = "13900003333";
        // toBlocking().single() waits for each call; every step must answer code 1 before the next
        // one runs.
        assertEquals(1, service.sendRegisterCode(new ReqParam(activity).put("mobile", MobileEncoder.encode(activity, phone)))
                .toBlocking().single().getCode());
        assertEquals(1, service.verifyRegisterCode(new ReqParam(activity).put("mobile", MobileEncoder.encode(activity, phone))
                .put("verifyCode", server.lastCode(phone))).toBlocking().single().getCode());
        HttpResult<LoginResult> login = service.register(new ReqParam(activity).put("mobile", MobileEncoder.encode(activity, phone))
                .put("passwd", MobileEncoder.encode(activity, "secret123"))).toBlocking().single();
        assertEquals(1, login.getCode());
        // Stores the id and token where the login screens leave them, so the screens' later
        // requests run as this user.
        UserSession.setUserId(login.getBody().getAppUserId());
        UserSession.appToken.setValue(login.getUserAuthInfo().getAppToken());
    }

    @Test
    public void freeClassTabShowsATabPerTopicAndAClassTapOpensItsDetail() throws Exception {
        FindTabClassActivity tab = Robolectric.buildActivity(FindTabClassActivity.class).setup().get();
        // Waits for both topic fragments and for the first fragment's view.
        await(() -> tab.mListFragments.size() == 2 && tab.mListFragments.get(0).getView() != null);

        assertEquals(List.of("狗狗", "猫咪"), texts(tab.findViewById(R.id.mClassDetailIndicator)));
        RecyclerView grid = list(tab.mListFragments.get(0).getView());
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("21天狗狗基础训练营", text(row(grid, 0), R.id.title));
        assertEquals(View.GONE, row(grid, 0).findViewById(R.id.iv_free).getVisibility());
        // Only the second class shows the free badge, and tapping it opens a web page instead of
        // the detail screen.
        assertEquals(View.VISIBLE, row(grid, 1).findViewById(R.id.iv_free).getVisibility());

        row(grid, 0).performClick();
        assertEquals("c1", started(tab, ClassDetailActivity.class).getStringExtra("goodsId"));
        row(grid, 1).performClick();
        assertTrue(started(tab, H5ManagerActivity.class).getStringExtra("htmlUrl").endsWith("/pages/free1.html"));
    }

    @Test
    public void freeClassTabShowsTheErrorLayoutWhenTheServerIsDownAndRetriesOnTap() throws Exception {
        // Stopped before the tab is built, so its first load fails.
        server.stop();
        FindTabClassActivity tab = Robolectric.buildActivity(FindTabClassActivity.class).setup().get();
        View error = tab.findViewById(R.id.mErrorLayout);
        await(() -> error.getVisibility() == View.VISIBLE);

        // Port 0 takes any free port; the new address is stored and HttpManager is reset so the
        // client is rebuilt for it before the retry tap.
        server = BackendServer.start(0, "stubs/backend/seed.json");
        UserSession.serverAddress.setValue("http://127.0.0.1:" + server.getPort() + "/app/api/v1/");
        HttpManager.reset();
        error.performClick();
        await(() -> error.getVisibility() == View.GONE && tab.mListFragments.size() == 2);
    }

    @Test
    public void classDetailShowsTheUnpurchasedClassAndItsBuyButtonOpensTheQrScreen() throws Exception {
        ClassDetailActivity detail = openDetail("c1").get();

        assertEquals("21天狗狗基础训练营", text(detail.getWindow().getDecorView(), R.id.mClasstitletv));
        assertEquals("199", ((TextView) detail.findViewById(R.id.mClasscurrentpricetv)).getText().toString());
        TextView original = detail.findViewById(R.id.mClassdefaultpricetv);
        assertEquals("￥399", original.getText().toString());
        // The original price is drawn struck through.
        assertTrue((original.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        TextView buy = detail.findViewById(R.id.mClassDetailBuyClassBt);
        assertEquals(View.VISIBLE, buy.getVisibility());
        assertEquals("立即购买", buy.getText().toString());
        assertEquals(List.of("课程详情", "目录"), texts(detail.findViewById(R.id.mClassDetailIndicator)));

        buy.performClick();
        Intent intent = started(detail, app.bratalor.com.activity.second.BuyClassActivity.class);
        Activity qr = Robolectric.buildActivity(app.bratalor.com.activity.second.BuyClassActivity.class, intent).setup().get();
        View root = qr.getWindow().getDecorView();
        assertEquals("添加老师微信购买课程", text(root, R.id.teacher_wx_tv));
        assertEquals("1. 长按保存二维码", text(root, R.id.left_top_tv));
        assertEquals("从相册选取二维码", text(root, R.id.right_bottom_tv));

        // the QR image loads, then a long press on save stores it (storage permission granted) and closes
        shadowOf(qr.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The long press is only tried once the QR image has loaded.
        await(() -> ((android.widget.ImageView) qr.findViewById(R.id.img)).getDrawable() != null);
        qr.findViewById(R.id.save_bt).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(qr.isFinishing());
    }

    @Test
    public void purchasedClassShowsNoBuyButtonAndAnUnknownClassToastsTheMessage() throws Exception {
        // Once c2 is purchased, the detail hides both the comment layout and the buy button.
        server.setPurchased("c2", true);
        ClassDetailActivity detail = openDetail("c2").get();
        assertEquals("99", ((TextView) detail.findViewById(R.id.mClasscurrentpricetv)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.mCommentLayout).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.mClassDetailBuyClassBt).getVisibility());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassDetailActivity.class).putExtra("goodsId", "c9");
        Robolectric.buildActivity(ClassDetailActivity.class, intent).setup();
        // An unknown id opens no detail and shows the toast 课程不存在.
        await(() -> "课程不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void catalogueTapAsksForLoginThenOpensTheLessonOnceTheClassIsPurchased() throws Exception {
        ActivityController<ClassDetailActivity> controller = openDetail("c1");
        ClassDetailActivity detail = controller.get();
        // The second fragment is the catalogue; row 1 is the first lesson.
        RecyclerView rows = list(detail.mListFragments.get(1).getView());
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("第1课 建立联结", text(row(rows, 1), R.id.tv_title));

        row(rows, 1).performClick();
        Intent login = shadowOf(detail).getNextStartedActivity();
        // Logged out, the tap opens the login screen, matched either by its component or by the
        // path action.
        assertTrue(login.toString(), String.valueOf(login.getComponent()).contains("LoginOrRegisterActivity")
                || ".bratalor.LoginOrRegisterActivity".equals(login.getAction()));

        logIn(detail);
        row(rows, 1).performClick();
        // Logged in but not purchased, the same tap opens the QR purchase screen.
        started(detail, app.bratalor.com.activity.second.BuyClassActivity.class);

        // bought meanwhile: back on the screen, the detail is requested again
        server.setPurchased("c1", true);
        // Pausing and resuming makes the screen request the detail again; the hidden comment
        // layout shows the purchased state has arrived.
        controller.pause().resume();
        await(() -> detail.findViewById(R.id.mCommentLayout).getVisibility() == View.GONE);
        // Lays out again so the rows are rebound from the new detail.
        list(rows);
        row(rows, 1).performClick();
        assertEquals("l1", started(detail, ClassLessonActivity.class).getStringExtra("goodsId"));
        row(rows, 0).performClick();
        assertTrue(started(detail, H5ManagerActivity.class).getStringExtra("htmlUrl").endsWith("/pages/live.html"));
    }

    @Test
    public void lessonShowsItsHomeworkOrTheEmptyText() throws Exception {
        // c1 is purchased before its lesson l1 is opened.
        server.setPurchased("c1", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassLessonActivity.class).putExtra("goodsId", "l1");
        ClassLessonActivity lesson = Robolectric.buildActivity(ClassLessonActivity.class, intent).setup().get();
        await(() -> !text(lesson.getWindow().getDecorView(), R.id.mClasstitletv).isEmpty());
        assertEquals("第1课 建立联结", ((TextView) lesson.findViewById(R.id.mClasstitletv)).getText().toString());
        assertEquals(List.of("详情", "作业"), texts(lesson.findViewById(R.id.mClassDetailIndicator)));
        View homework = lesson.mListFragments.get(1).getView();
        // l1 has homework, so its container is shown and its button opens the homework page.
        assertEquals(View.VISIBLE, homework.findViewById(R.id.homework_container).getVisibility());
        assertEquals("拍一段狗狗听到名字回头的视频", text(homework, R.id.title));
        homework.findViewById(R.id.action_btn).performClick();
        assertTrue(started(lesson, H5ManagerActivity.class).getStringExtra("htmlUrl").endsWith("/pages/homework1.html"));

        intent = new Intent(RuntimeEnvironment.getApplication(), ClassLessonActivity.class).putExtra("goodsId", "l2");
        ClassLessonActivity empty = Robolectric.buildActivity(ClassLessonActivity.class, intent).setup().get();
        await(() -> !text(empty.getWindow().getDecorView(), R.id.mClasstitletv).isEmpty());
        View none = empty.mListFragments.get(1).getView();
        // l2 has none, so the empty text shows and the container is hidden.
        assertEquals(View.VISIBLE, none.findViewById(R.id.tv_empty).getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.homework_container).getVisibility());
    }
}
