package app.bratalor.com.activity.second.myClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import app.bratalor.com.R;
import app.bratalor.com.model.LoginResult;
import app.bratalor.com.net.ErrorUtils;
import app.bratalor.com.net.request.HttpResult;
import app.bratalor.com.net.request.HttpService;
import app.bratalor.com.net.request.ReqParam;
import app.bratalor.com.net.retrofit.HttpManager;
import app.bratalor.com.prefs.UserSession;
import app.bratalor.com.util.codec.MobileEncoder;
import backend.BackendServer;

/** The class screens against the backend stand-in: free-class tab, class detail, catalogue, lesson, buy screens. */
@RunWith(RobolectricTestRunner.class)
public class ClassScreensTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        UserSession.init(RuntimeEnvironment.getApplication());
        server = BackendServer.start(0, "stubs/backend/seed.json");
        UserSession.serverAddress.setValue("http://127.0.0.1:" + server.getPort() + "/app/api/v1/");
        UserSession.setUserId(-1L);
        HttpManager.reset();
    }

    @After
    public void tearDown() {
        server.stop();
        HttpManager.reset();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The started intent, resolved to its activity the way the system would (ARouter route or the path action). */
    private static Intent started(Activity from, Class<? extends Activity> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        if (intent.getComponent() == null) {
            intent.setComponent(intent.resolveActivity(from.getPackageManager()));
        }
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static RecyclerView recycler(View root) {
        if (root instanceof RecyclerView) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView r = recycler(((ViewGroup) root).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    private static void click(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private ClassDetailActivity openDetail(String goodsId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassDetailActivity.class).putExtra("goodsId", goodsId);
        ClassDetailActivity detail = Robolectric.buildActivity(ClassDetailActivity.class, intent).setup().get();
        await(() -> !text(detail, R.id.mClasstitletv).isEmpty());
        return detail;
    }

    /** Registers and logs in a user through the app's own client, as the login screens leave the session. */
    private void logIn(Activity activity) throws Exception {
        ErrorUtils.getPublicKey(activity);
        await(() -> !UserSession.publicKeyNew.get().isEmpty());
        HttpService service = HttpManager.getHttpService();
        String phone = "13900003333";
        ReqParam mobile = new ReqParam(activity).put("mobile", MobileEncoder.encode(activity, phone));
        assertEquals(1, service.sendRegisterCode(mobile).toBlocking().single().getCode());
        service.verifyRegisterCode(new ReqParam(activity).put("mobile", MobileEncoder.encode(activity, phone))
                .put("verifyCode", server.lastCode(phone))).toBlocking().single();
        ReqParam account = new ReqParam(activity).put("mobile", MobileEncoder.encode(activity, phone))
                .put("passwd", MobileEncoder.encode(activity, "secret123"));
        HttpResult<LoginResult> login = service.register(account).toBlocking().single();
        assertEquals(1, login.getCode());
        UserSession.setUserId(login.getBody().getAppUserId());
        UserSession.appToken.setValue(login.getUserAuthInfo().getAppToken());
    }

    @Test
    public void freeClassTabShowsATabPerTopicAndAClassTapOpensItsDetail() throws Exception {
        FindTabClassActivity tab = Robolectric.buildActivity(FindTabClassActivity.class).setup().get();
        await(() -> tab.mListFragments.size() == 2 && tab.mListFragments.get(0).getView() != null);

        List<String> tabs = texts(tab.findViewById(R.id.mClassDetailIndicator));
        assertEquals(List.of("狗狗", "猫咪"), tabs);
        RecyclerView grid = recycler(tab.mListFragments.get(0).getView());
        assertEquals(2, grid.getAdapter().getItemCount());
        click(grid, 0);
        assertTrue(texts(grid).contains("21天狗狗基础训练营"));

        Intent intent = started(tab, ClassDetailActivity.class);
        assertEquals("c1", intent.getStringExtra("goodsId"));
    }

    @Test
    public void freeClassTabShowsTheErrorLayoutWhenTheServerIsDownAndRetriesOnTap() throws Exception {
        server.stop();
        FindTabClassActivity tab = Robolectric.buildActivity(FindTabClassActivity.class).setup().get();
        View error = tab.findViewById(R.id.mErrorLayout);
        await(() -> error.getVisibility() == View.VISIBLE);

        server = BackendServer.start(0, "stubs/backend/seed.json");
        UserSession.serverAddress.setValue("http://127.0.0.1:" + server.getPort() + "/app/api/v1/");
        HttpManager.reset();
        error.performClick();
        await(() -> error.getVisibility() == View.GONE && tab.mListFragments.size() == 2);
    }

    @Test
    public void classDetailShowsTheUnpurchasedClassAndItsBuyButtonOpensTheQrScreen() throws Exception {
        ClassDetailActivity detail = openDetail("c1");

        assertEquals("21天狗狗基础训练营", text(detail, R.id.mClasstitletv));
        assertEquals("199", text(detail, R.id.mClasscurrentpricetv));
        TextView original = detail.findViewById(R.id.mClassdefaultpricetv);
        assertEquals("￥399", original.getText().toString());
        assertTrue((original.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        View buy = detail.findViewById(R.id.mClassDetailBuyClassBt);
        assertEquals(View.VISIBLE, buy.getVisibility());
        assertEquals("立即购买", text(detail, R.id.mClassDetailBuyClassBt));
        assertEquals(List.of("课程详情", "目录"), texts(detail.findViewById(R.id.mClassDetailIndicator)));

        buy.performClick();
        Intent intent = started(detail, app.bratalor.com.activity.second.BuyClassActivity.class);
        Activity qr = Robolectric.buildActivity(app.bratalor.com.activity.second.BuyClassActivity.class, intent).setup().get();
        assertEquals("添加老师微信购买课程", text(qr, R.id.teacher_wx_tv));
        assertEquals("1. 长按保存二维码", text(qr, R.id.left_top_tv));
        assertEquals("从相册选取二维码", text(qr, R.id.right_bottom_tv));
        qr.findViewById(R.id.close_bt).performClick();
        assertTrue(qr.isFinishing());
    }

    @Test
    public void purchasedClassHidesTheBuyButtonAndAnUnknownClassToastsTheMessage() throws Exception {
        server.setPurchased("c2", true);
        ClassDetailActivity detail = openDetail("c2");
        assertEquals("99", text(detail, R.id.mClasscurrentpricetv));
        assertEquals(View.GONE, detail.findViewById(R.id.mCommentLayout).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.mClassDetailBuyClassBt).getVisibility());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassDetailActivity.class).putExtra("goodsId", "nope");
        Robolectric.buildActivity(ClassDetailActivity.class, intent).setup();
        await(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
        assertEquals("课程不存在", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void catalogueTapAsksForLoginThenOpensTheLessonOnceTheClassIsPurchased() throws Exception {
        ClassDetailActivity detail = openDetail("c1");
        RecyclerView rows = recycler(detail.mListFragments.get(1).getView());
        await(() -> rows.getAdapter().getItemCount() == 3);

        click(rows, 1);
        Intent login = shadowOf(detail).getNextStartedActivity();
        assertTrue(login.toString(), String.valueOf(login.getComponent()).contains("LoginOrRegisterActivity")
                || ".bratalor.LoginOrRegisterActivity".equals(login.getAction()));

        logIn(detail);
        click(rows, 1);
        started(detail, app.bratalor.com.activity.second.BuyClassActivity.class);

        server.setPurchased("c1", true);
        ActivityController<ClassDetailActivity> controller = Robolectric.buildActivity(ClassDetailActivity.class,
                detail.getIntent()).setup();
        ClassDetailActivity bought = controller.get();
        await(() -> bought.findViewById(R.id.mCommentLayout).getVisibility() == View.GONE
                && !text(bought, R.id.mClasstitletv).isEmpty());
        RecyclerView boughtRows = recycler(bought.mListFragments.get(1).getView());
        click(boughtRows, 1);
        Intent lesson = started(bought, ClassLessonActivity.class);
        assertEquals("l1", lesson.getStringExtra("goodsId"));
    }

    @Test
    public void lessonShowsItsHomeworkOrTheEmptyText() throws Exception {
        server.setPurchased("c1", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassLessonActivity.class).putExtra("goodsId", "l1");
        ClassLessonActivity lesson = Robolectric.buildActivity(ClassLessonActivity.class, intent).setup().get();
        await(() -> !text(lesson, R.id.mClasstitletv).isEmpty());
        assertEquals("第1课 建立联结", text(lesson, R.id.mClasstitletv));
        assertEquals(List.of("详情", "作业"), texts(lesson.findViewById(R.id.mClassDetailIndicator)));
        View homework = lesson.mListFragments.get(1).getView();
        assertEquals(View.VISIBLE, homework.findViewById(R.id.homework_container).getVisibility());
        assertEquals("拍一段狗狗听到名字回头的视频", ((TextView) homework.findViewById(R.id.title)).getText().toString());
        homework.findViewById(R.id.action_btn).performClick();
        Intent h5 = shadowOf(lesson).getNextStartedActivity();
        assertTrue(h5.toString().contains("homework1.html") || String.valueOf(h5.getExtras()).contains("homework1.html"));

        intent = new Intent(RuntimeEnvironment.getApplication(), ClassLessonActivity.class).putExtra("goodsId", "l2");
        ClassLessonActivity empty = Robolectric.buildActivity(ClassLessonActivity.class, intent).setup().get();
        await(() -> !text(empty, R.id.mClasstitletv).isEmpty());
        View none = empty.mListFragments.get(1).getView();
        assertEquals(View.VISIBLE, none.findViewById(R.id.tv_empty).getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.homework_container).getVisibility());
    }

    @Test
    public void orderPageBackFinishesAndBuyShowsThePaymentDialog() {
        BuyClassActivity order = Robolectric.buildActivity(BuyClassActivity.class).setup().get();
        order.findViewById(R.id.mBuyclassbt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("支付确认"));
        order.findViewById(2131296378).performClick();
        assertTrue(order.isFinishing());
    }
}
