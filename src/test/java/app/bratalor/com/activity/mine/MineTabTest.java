/*
 * Drives MineActivity, its schedule, course and service pages, the user home and the photo preview
 * against a local BackendServer. Most tests start with openMine, which registers a user, adds one
 * pet through the app's own HttpService with blocking calls, then opens the mine screen and posts
 * the tab-selected event so it loads. Answers arrive asynchronously, so checks go through await,
 * which idles the main looper until the condition holds. started reads the next launched intent
 * and reduces it to a screen name; clickItem, texts and collect search adapters and view trees for
 * the row or text to act on.
 */
package app.bratalor.com.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.bratalor.com.R;
import app.bratalor.com.model.EventMessage;
import app.bratalor.com.model.LoginResult;
import app.bratalor.com.model.ScheduleModel;
import app.bratalor.com.model.ServiceModel;
import app.bratalor.com.net.ErrorUtils;
import app.bratalor.com.net.request.HttpResult;
import app.bratalor.com.net.request.HttpService;
import app.bratalor.com.net.request.ReqParam;
import app.bratalor.com.net.retrofit.HttpManager;
import app.bratalor.com.prefs.UserSession;
import app.bratalor.com.util.codec.MobileEncoder;
import app.bratalor.com.view.wheelview.DateEntity;
import app.bratalor.com.view.wheelview.ShortRangeDatePicker;
import backend.BackendServer;

/** The mine tab against the backend stand-in: header and pets, user home, menu, its three pages, photo preview. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    private static final String PHONE = "13900005555";
    private BackendServer server;
    /**
     * Both are set by logInWithPet and compared against what the screens show and pass on.
     */
    private long userId;
    private long petId;

    @Before
    public void setUp() throws Exception {
        // UserSession is initialised before the server starts and before any activity reads the
        // session.
        UserSession.init(RuntimeEnvironment.getApplication());
        server = SignedIn.serve("stubs/backend/seed.json");
    }

    @After
    public void tearDown() {
        SignedIn.reset(server);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls at most 300 times with a 20 ms sleep, about six seconds; a last idle and check
        // follow, so work posted in the final interval still counts.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /** Registers and logs in through the app's client, as the login screens leave the session, and adds one pet. */
    private void logInWithPet() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ErrorUtils.getPublicKey(activity);
        // MobileEncoder needs the server's public key, so the calls below wait until UserSession
        // holds it.
        await(() -> !UserSession.publicKeyNew.get().isEmpty());
        HttpService service = HttpManager.getHttpService();
        // toBlocking().single() makes each request finish before the next, so lastCode already
        // holds the code sent for PHONE.
        service.sendRegisterCode(new ReqParam(activity).put("mobile", MobileEncoder.encode(activity, PHONE))).toBlocking().single();
        service.verifyRegisterCode(new ReqParam(activity).put("mobile", MobileEncoder.encode(activity, PHONE))
                .put("verifyCode", server.lastCode(PHONE))).toBlocking().single();
        HttpResult<LoginResult> login = service.register(new ReqParam(activity).put("mobile", MobileEncoder.encode(activity, PHONE))
                .put("passwd", MobileEncoder.encode(activity, "secret123"))).toBlocking().single();
        // Registration must answer with code 1; its body gives the user id and its auth info the
        // token that later requests send.
        assertEquals(1, login.getCode());
        userId = login.getBody().getAppUserId();
        UserSession.setUserId(userId);
        UserSession.appToken.setValue(login.getUserAuthInfo().getAppToken());
        // The pet is created through the same service and its id kept for the pet-click assertion.
        petId = service.updatePetInfo(new ReqParam(activity).put("userId", userId).put("type", "1").put("name", "豆豆"))
                .toBlocking().single().getBody().getPetId();
    }

    private MineActivity openMine() throws Exception {
        logInWithPet();
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        // the main tabs post 1101 when the mine tab is picked
        EventBus.getDefault().post(new EventMessage(1101));
        // The header name ends with the last four digits of PHONE; waiting on it means the user
        // info request has answered.
        await(() -> text(mine, R.id.my_name).equals("宠友5555"));
        return mine;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Only a TextView's own visibility is checked, so text inside a hidden parent is still
        // collected.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** The screen a started intent opens: the ARouter route's class, or the path action of a lost route. */
    private static Intent started(Activity from, String screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        // An intent with no component uses its action instead; the name is cut after the last '.',
        // and a trailing "VB" is dropped, e.g. ".activity.mine.PetInfoActivityVB" becomes
        // "PetInfoActivity".
        String target = intent.getComponent() != null ? intent.getComponent().getShortClassName() : intent.getAction();
        // getNextStartedActivity removes the intent, so each call checks the next screen started
        // in order.
        target = target.substring(target.lastIndexOf('.') + 1).replaceAll("VB$", "");
        assertEquals(screen, target);
        return intent;
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F page(MineActivity mine, Class<F> type) {
        // Returns the first fragment of the given type among those the activity's fragment manager
        // holds.
        for (Fragment f : mine.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (F) f;
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** Builds the adapter's row for the first item matching and clicks it, as a tap on that row would. */
    private static View clickItem(AdapterView<?> list, Predicate<Object> item) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.test(list.getAdapter().getItem(i))) {
                // Builds a new row with no recycled view and clicks it, so this works only where
                // the adapter sets the click listener on the row it returns.
                View row = list.getAdapter().getView(i, null, list);
                row.performClick();
                return row;
            }
        }
        throw new AssertionError("no such item");
    }

    @Test
    public void headerShowsTheUserAndPetsAPetOpensItsInfoAndAddOpensTheWizard() throws Exception {
        MineActivity mine = openMine();
        assertEquals("ID：" + userId, text(mine, R.id.my_i_d));
        ViewGroup pets = mine.findViewById(R.id.pet_container);
        // One pet was added, and the second child is the add-pet entry.
        assertEquals(2, pets.getChildCount());
        assertEquals("豆豆", ((TextView) pets.getChildAt(0).findViewById(R.id.my_pet_item_name)).getText().toString());

        pets.getChildAt(0).performClick();
        // Clicking the pet passes its server id as the petId extra.
        assertEquals(petId, started(mine, "PetInfoActivity").getExtras().getLong("petId"));
        pets.getChildAt(1).performClick();
        started(mine, "AddPetActivity");
    }

    @Test
    public void avatarOpensUserHomeWithTheDailyMessage() throws Exception {
        MineActivity mine = openMine();
        mine.findViewById(R.id.my_avatar).performClick();
        Intent intent = started(mine, "UserHomeActivity");

        UserHomeActivity home = Robolectric.buildActivity(UserHomeActivity.class,
                intent.setClass(mine, UserHomeActivity.class)).setup().get();
        await(() -> !text(home, R.id.user_message_content).isEmpty());
        assertEquals("宠友5555", text(home, R.id.user_name));
        assertEquals("每日寄语", text(home, R.id.user_message_title));
        // A user registered in this test has been with the app one day, so the counter reads 1.
        assertTrue(text(home, R.id.user_days).startsWith("已陪伴 1 天"));
    }

    @Test
    public void settingsMenuItemsOpenTheirFiveScreens() throws Exception {
        MineActivity mine = openMine();
        String[] screens = {"UserInfoActivity", "OnLineServiceActivity", "ContactUsActivity", "AboutActivity", "AccountActivity"};
        View settings = mine.findViewById(R.id.mine_settings);
        // Walks from the settings button up through every ancestor: each must be visible and not
        // fully transparent before any scroll.
        for (View v = settings; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            assertTrue(v.getVisibility() == View.VISIBLE && v.getAlpha() > 0); // shown at rest, before any scroll
        }
        for (int i = 0; i < screens.length; i++) {
            // The menu is opened again on each pass because tapping an entry dismisses it.
            SignedIn.tap(mine.getWindow().getDecorView(), settings);
            Dialog menu = ShadowDialog.getLatestDialog();
            assertTrue(menu.isShowing());
            // The i-th entry of the menu container must open screens[i], in the order the array
            // lists them.
            SignedIn.tap(menu.getWindow().getDecorView(), ((ViewGroup) menu.findViewById(R.id.menu_container)).getChildAt(i));
            assertTrue(!menu.isShowing());
            started(mine, screens[i]);
        }
    }

    @Test
    public void schedulePageShowsTheMonthListsADayAndRequestsAnotherMonth() throws Exception {
        server.setPurchased("c1", true);
        MineActivity mine = openMine();
        ScheduleFragment schedule = page(mine, ScheduleFragment.class);
        Calendar today = Calendar.getInstance();
        // Calendar months start at zero, hence +1; month 3 formats as "03", so the 6th becomes
        // "<year>-03-06".
        String month = String.format("%d-%02d-", today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1);
        await(() -> schedule.getMData() != null);
        assertEquals(today.get(Calendar.YEAR) + "年" + (today.get(Calendar.MONTH) + 1) + "月", text(mine, R.id.month_tv));
        // Course c1 was marked bought before login, so this month's data holds an entry keyed on
        // the 6th.
        assertTrue(schedule.getMData().getCalendarData().containsKey(month + "06"));
        // the filled header keeps the height the calendar was placed by: the tab bar ends above the calendar
        SignedIn.idle();
        int[] tabs = new int[2], calendar = new int[2];
        mine.findViewById(R.id.tab_layout).getLocationInWindow(tabs);
        mine.findViewById(R.id.schedule_calendar).getLocationInWindow(calendar);
        assertTrue(tabs[1] + mine.findViewById(R.id.tab_layout).getHeight() <= calendar[1]);

        // the 6th of this month, from the month picker: listed from the loaded month without a request
        pick(mine, today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, 6);
        AdapterView<?> list = mine.findViewById(R.id.schedule_list_view);
        clickItem(list, o -> o instanceof ScheduleModel && "第1课 建立联结".equals(((ScheduleModel) o).getCourseTitle()));
        // The lesson row passes its lesson id as goodsId to the lesson screen.
        assertEquals("l1", started(mine, "ClassLessonActivity").getExtras().getString("goodsId"));

        // the 20th of next month: requested again
        today.add(Calendar.MONTH, 1);
        String next = String.format("%d-%02d-", today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1);
        pick(mine, today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, 20);
        // A month outside the loaded data is requested; the wait holds until the 20th of that
        // month is in the calendar data.
        await(() -> schedule.getMData().getCalendarData().containsKey(next + "20"));
        // The first schedule row for that day must show the live session text and open the H5
        // screen.
        View live = clickItem(list, o -> o instanceof ScheduleModel);
        assertTrue(texts(live).contains("答疑直播"));
        started(mine, "H5ManagerActivity");
    }

    private static void pick(MineActivity mine, int year, int month, int day) {
        mine.findViewById(R.id.month_layout).performClick();
        // Opening the month layout shows this date picker as the latest dialog.
        ShortRangeDatePicker picker = (ShortRangeDatePicker) ShadowDialog.getLatestDialog();
        // Sets the wheels directly, then clicks the first view whose text is "确定" to confirm the
        // date.
        picker.getWheelLayout().setDefaultValue(DateEntity.target(year, month, day));
        List<View> buttons = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), "确定", buttons);
        buttons.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collect(View view, String text, List<View> out) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text, out);
        }
    }

    @Test
    public void coursePageOpensHomeworkAndExams() throws Exception {
        MineActivity mine = openMine();
        CourseFragment course = page(mine, CourseFragment.class);
        SignedIn.clickText(mine.findViewById(R.id.tab_layout), "课程");
        // Selecting the tab by its text must make the course page the visible one.
        assertTrue(course.getUserVisibleHint());
        SignedIn.idle(); // the page starts below the tab bar
        int[] tabs = new int[2], top = new int[2];
        mine.findViewById(R.id.tab_layout).getLocationInWindow(tabs);
        course.getView().findViewById(R.id.course_top_space).getLocationInWindow(top);
        // The page's top spacer must end at or below the tab bar's bottom edge, so no content
        // starts under the bar.
        assertTrue(tabs[1] + mine.findViewById(R.id.tab_layout).getHeight() <= top[1] + course.getView().findViewById(R.id.course_top_space).getHeight());
        AdapterView<?> grid = course.getView().findViewById(R.id.learn_center_grid);
        await(() -> grid.getAdapter() != null);
        assertTrue(texts(course.getView()).contains("学习中心"));
        // Grid position 0 opens homework and position 1 opens exams.
        grid.getAdapter().getView(0, null, grid).performClick();
        started(mine, "MyTaskActivity");
        grid.getAdapter().getView(1, null, grid).performClick();
        started(mine, "MyExaminationActivity");
    }

    @Test
    public void serviceGridItemOpensItsLink() throws Exception {
        MineActivity mine = openMine();
        ServiceFragment service = page(mine, ServiceFragment.class);
        AdapterView<?> grid = service.getView().findViewById(R.id.service_grid_view);
        // The grid is clicked only after all three services have loaded.
        await(() -> service.getMDataList().size() == 3);
        clickItem(grid, o -> o instanceof ServiceModel && "上门训练".equals(((ServiceModel) o).getServiceTitle()));
        Intent intent = shadowOf(mine).getNextStartedActivity();
        // The service's link is passed on as htmlUrl and points at the local server's page.
        assertEquals("http://127.0.0.1:" + server.getPort() + "/pages/home_training.html", intent.getStringExtra("htmlUrl"));
    }

    @Test
    public void pagesShowTheServerMessageWhenARequestIsRefused() throws Exception {
        // logged out: the schedule and course requests are answered 100001 without a body
        Robolectric.buildActivity(MineActivity.class).setup();
        await(() -> ShadowToast.shownToastCount() == 2);
        assertTrue(ShadowToast.showedToast("请先登录"));
        // The toasts must carry the server's message and not the generic network error text.
        assertTrue(!ShadowToast.showedToast("网络或服务器繁忙，请稍候重试"));
    }

    @Test
    public void photoPreviewShowsTheImageAndClosesOnTap() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoPreviewActivity.class)
                .putExtra("imagePath", "http://127.0.0.1:" + server.getPort() + "/img/p1.png");
        PhotoPreviewActivity preview = Robolectric.buildActivity(PhotoPreviewActivity.class, intent).setup().get();
        // The preview's only view is the image, the first child of the content frame.
        ImageView image = (ImageView) ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0);
        await(() -> image.getDrawable() != null);
        image.performClick();
        assertTrue(preview.isFinishing());
        // A tap closes the preview and sets zoom_out as the exit animation.
        assertEquals(R.anim.zoom_out, shadowOf(preview).getPendingTransitionExitAnimationResourceId());
    }
}
