/*
 * Tests the splash screen, the agreement dialog and the main tab activities under Robolectric,
 * with a seeded backend from SignedIn. Started intents are only recorded, so each next activity is
 * built from the recorded intent with buildActivity. SDK start-up is counted through
 * ActivityLifecycleTracker callbacks read by reflection, so a double start would show as 2.
 * tearDown resets consent, the IMEI cache and the alias flag, so every test begins unconsented.
 */
package app.bratalor.com.activity;

import static app.bratalor.com.activity.mine.SignedIn.clickText;
import static app.bratalor.com.activity.mine.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import app.bratalor.com.BratalorApplication;
import app.bratalor.com.R;
import app.bratalor.com.activity.login.LoginOrRegisterActivity;
import app.bratalor.com.activity.maintab.OneTabPageActivity;
import app.bratalor.com.activity.mine.MineActivity;
import app.bratalor.com.activity.mine.SignedIn;
import app.bratalor.com.activity.second.myClass.FindTabClassActivity;
import app.bratalor.com.analytics.ActivityLifecycleTracker;
import app.bratalor.com.model.EventMessage;
import app.bratalor.com.prefs.UserSession;
import backend.BackendServer;
import cn.jiguang.api.utils.JCollectionAuth;

/** From the launcher: the privacy agreement, the SDK start and the main tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // tearDown hands this same server back to SignedIn.reset.
        server = SignedIn.serve("stubs/backend/seed.json");
    }

    @After
    public void tearDown() {
        SignedIn.reset(server);
        // the session keeps its values in statics, which outlive this test's application
        UserSession.agreeYSAndXY.setValue(false);
        UserSession.imeiCache.setValue("");
        UserSession.aliasSet.setValue(false);
    }

    private SplashActivity splash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Two seconds lets the splash's delayed step, which shows the agreement dialog, run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        return splash;
    }

    /** The activity of the tab on show. */
    private static Activity shown(MainTabActivity tabs) {
        // LocalActivityManager keys each embedded tab activity by id, and the current id gives the
        // tab on screen.
        return tabs.getLocalActivityManager().getActivity(tabs.getLocalActivityManager().getCurrentId());
    }

    private int lifecycleTrackers() throws Exception {
        // Reads the platform's private list of registered lifecycle callbacks by reflection.
        java.lang.reflect.Field f = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
        f.setAccessible(true);
        int n = 0;
        for (Object callback : (List<?>) f.get(app)) {
            // Matching by name prefix also counts nested or anonymous classes of the tracker.
            n += callback.getClass().getName().startsWith(ActivityLifecycleTracker.class.getName()) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void decliningClosesTheApp() {
        SplashActivity splash = splash();
        // The agreement is the latest dialog; declining must finish the splash without storing
        // consent or starting another screen.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不同意并退出");
        assertTrue(splash.isFinishing());
        assertFalse(UserSession.agreeYSAndXY.get());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void leavingTheSplashInItsFirstTwoSecondsDefersTheAgreementUntilTheReturn() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // Leaves the splash before its two-second step; three seconds passing while stopped must
        // not bring up the dialog.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull(ShadowDialog.getLatestDialog());
        // Back in the foreground, the delay runs again and the dialog appears after two seconds.
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void agreeingStoresConsentStartsTheSdksOnceAndOpensTheMainTabs() throws Exception {
        // Zero before consent shows the tracker is registered by agreeing, not by application
        // start-up.
        assertEquals(0, lifecycleTrackers());
        SplashActivity splash = splash();
        Dialog dialog = ShadowDialog.getLatestDialog();
        clickText(dialog.getWindow().getDecorView(), "同意");
        assertTrue(UserSession.agreeYSAndXY.get());
        assertTrue(JCollectionAuth.getAuth(app));
        assertEquals(1, lifecycleTrackers());
        // no IMEI cached yet: the phone state is asked for, and start-up goes on with the answer
        assertEquals(android.Manifest.permission.READ_PHONE_STATE,
                shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);
        // A result of -1 is a denial; start-up must still move on to the main tabs.
        splash.onRequestPermissionsResult(10, new String[]{android.Manifest.permission.READ_PHONE_STATE}, new int[]{-1});
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), main.getComponent().getClassName());
        // Still one after the permission answer, so the SDKs were not started a second time.
        assertEquals(1, lifecycleTrackers());

        // Builds the recorded intent into a real activity, since Robolectric only records it.
        MainTabActivity tabs = Robolectric.buildActivity(MainTabActivity.class, main).setup().get();
        assertTrue(shown(tabs) instanceof OneTabPageActivity);
    }

    @Test
    public void aSecondStartSkipsTheDialog() throws Exception {
        UserSession.agreeYSAndXY.setValue(true);
        // A cached IMEI means no phone-state request, so the splash goes straight to the tabs.
        UserSession.imeiCache.setValue("860000000000001");
        ((BratalorApplication) app).initSdk(); // as the application does at start with consent
        SplashActivity splash = splash();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainTabActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // With consent already given, the single tracker from initSdk stays single after the
        // splash.
        assertEquals(1, lifecycleTrackers());
    }

    @Test
    public void eachTabShowsItsScreenAndMineAsksForLoginFirst() throws Exception {
        ActivityController<MainTabActivity> controller = Robolectric.buildActivity(MainTabActivity.class).setup();
        MainTabActivity tabs = controller.get();
        tabs.findViewById(R.id.tab_rl_two).performClick();
        assertTrue(shown(tabs) instanceof FindTabClassActivity);
        tabs.findViewById(R.id.tab_rl_three).performClick();
        assertTrue(shown(tabs) instanceof TrainingServiceActivity);

        tabs.findViewById(R.id.tab_rl_four).performClick();
        // Without a session, the Mine tab leaves the previous tab on screen and starts the login
        // screen instead.
        assertTrue(shown(tabs) instanceof TrainingServiceActivity);
        Intent login = shadowOf(tabs).getNextStartedActivity();
        while (login != null && !login.getComponent().getClassName().equals(LoginOrRegisterActivity.class.getName())) {
            login = shadowOf(tabs).getNextStartedActivity(); // the overlay setting and the like come first
        }
        assertEquals(LoginOrRegisterActivity.class.getName(), login.getComponent().getClassName());

        // Waits for the tabs' own fetch of the server key, so clearing it below is not overwritten
        // later.
        waitFor(() -> !UserSession.publicKeyNew.get().isEmpty());
        UserSession.publicKeyNew.setValue(""); // SignedIn brings its own server, with its own key
        SignedIn user = SignedIn.start(tabs); // logs in as the login screens do, which then post 1002
        EventBus.getDefault().post(new EventMessage(1002));
        assertTrue(shown(tabs) instanceof MineActivity);
        user.stop();
        // Runs the tabs' teardown before tearDown resets the server.
        controller.destroy();
    }

    @Test
    public void theServerKeyIsFetchedAndStoredAndTheAliasIsBound() {
        ((BratalorApplication) app).initSdk();
        // initSdk is called once before consent and once after, as two starts without and with it
        // would.
        UserSession.agreeYSAndXY.setValue(true);
        ((BratalorApplication) app).initSdk();
        // initSdk alone does not fetch the key; it stays empty until the tabs open.
        assertTrue(UserSession.publicKeyNew.get().isEmpty());
        Activity tabs = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        waitFor(() -> !UserSession.publicKeyNew.get().isEmpty());
        // Alias binding also completes in the background, so the test waits until aliasSet reports
        // true.
        waitFor(UserSession.aliasSet::get);
        String key = UserSession.publicKeyNew.get();
        // Opening a second tab activity must leave the stored key unchanged.
        Robolectric.buildActivity(MainTabActivity.class).setup();
        assertEquals(key, UserSession.publicKeyNew.get());
    }
}
