/*
 * Walks LoginOrRegisterActivity and AccountActivity through their step screens against a local
 * BackendServer. Each step is a fragment added over the previous ones, so top finds the uppermost
 * BaseFragment and view, type and click all act on it. setUp fetches the server's public key
 * through ErrorUtils and waits until UserSession holds it, since the screens encrypt the phone and
 * password with it. Requests answer on the main looper from background threads, so every check
 * after a tap goes through waitFor, which idles that looper until the condition holds or ten
 * seconds pass. Built activities are kept and destroyed in tearDown before the server is reset.
 */
package app.bratalor.com.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.bratalor.com.R;
import app.bratalor.com.account.AccountAlertFragment;
import app.bratalor.com.account.AccountCodeFragment;
import app.bratalor.com.activity.MainTabActivity;
import app.bratalor.com.activity.acount.AccountActivity;
import app.bratalor.com.activity.mine.SignedIn;
import app.bratalor.com.fragment.BaseFragment;
import app.bratalor.com.model.EventMessage;
import app.bratalor.com.net.ErrorUtils;
import app.bratalor.com.net.request.ReqParam;
import app.bratalor.com.net.retrofit.HttpManager;
import app.bratalor.com.prefs.UserSession;
import backend.BackendServer;

/** Login, registration and account jobs, from LoginOrRegisterActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {
    private static final String PHONE = "13912345678";
    private static final String PASSWORD = "abcd1234";

    private BackendServer server;
    /**
     * Each activity built through open or openAccount is recorded here so tearDown can destroy it.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = SignedIn.serve("stubs/backend/seed.json");
        // A bare Activity is enough to give ErrorUtils a context to request the key with.
        ErrorUtils.getPublicKey(Robolectric.buildActivity(Activity.class).setup().get());
        waitFor(() -> !UserSession.publicKeyNew.get().isEmpty());
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : controllers) controller.destroy();
        SignedIn.reset(server);
    }

    @Test
    public void newNumberRegistersAndIsLoggedIn() {
        // Registers with a wrong code first; the screen started after registration must be the
        // main tabs.
        Intent next = register(true);
        assertTrue(UserSession.isLoggedIn());
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void passwordLoginShowsServerMessageThenReturnsResult() {
        // Leaves the account on the server but makes UserSession report logged out, so the phone
        // goes down the password path.
        registerAndSignOutLocally();
        // With loginForResult set, a successful login closes the screen with result 2002 and
        // starts no further screen.
        LoginOrRegisterActivity activity = open(new Intent().putExtra("loginForResult", true));
        submitPhone(activity, PHONE);
        waitFor(() -> top(activity) instanceof PasswordFragment);
        assertCoversTheStepsBelow(activity);
        type(activity, R.id.input, "wrong-pass");
        // Password visibility switches the input to HideReturnsTransformationMethod, which shows
        // the typed text.
        click(activity, R.id.password_visible);
        assertTrue(((EditText) view(activity, R.id.input)).getTransformationMethod() instanceof HideReturnsTransformationMethod);
        // The agreement is ticked before the first attempt, so neither submission stops at the
        // agreement dialog.
        click(activity, R.id.agreement_checkbox);
        click(activity, R.id.next_step);
        // A wrong password shows the server's message as a toast and leaves the session logged
        // out.
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserSession.isLoggedIn());
        type(activity, R.id.input, PASSWORD);
        click(activity, R.id.next_step);
        waitFor(activity::isFinishing);
        assertTrue(UserSession.isLoggedIn());
        assertEquals(2002, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void forgotPasswordResetsAndNewPasswordWorks() {
        registerAndSignOutLocally();
        LoginOrRegisterActivity activity = open(null);
        submitPhone(activity, PHONE);
        waitFor(() -> top(activity) instanceof PasswordFragment);
        click(activity, R.id.forget_password);
        // Opening the code step triggers a send, so the wait also covers the server having issued
        // a code for PHONE.
        waitFor(() -> top(activity) instanceof AuthCodeFragment && server.lastCode(PHONE) != null);
        type(activity, R.id.input, server.lastCode(PHONE));
        click(activity, R.id.next_step);
        waitFor(() -> top(activity) instanceof SetPasswordFragment);
        type(activity, R.id.input, "newpass99");
        type(activity, R.id.input_repeat, "newpass99");
        click(activity, R.id.next_step);
        waitFor(activity::isFinishing);
        // Resetting the password does not log in; the screen closes and reopens itself for a fresh
        // login.
        assertFalse(UserSession.isLoggedIn());

        Intent again = shadowOf(activity).getNextStartedActivity();
        assertEquals(PHONE, again.getStringExtra("phoneNum"));
        // The reopened screen already holds the phone from the phoneNum extra, so next_step works
        // without typing it.
        LoginOrRegisterActivity second = open(again);
        click(second, R.id.next_step);
        waitFor(() -> top(second) instanceof PasswordFragment);
        type(second, R.id.input, "newpass99");
        click(second, R.id.next_step); // agreement not ticked: agreed in the dialog, which logs in
        // Agreeing in the dialog continues the login without a second tap on next_step.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button).performClick();
        waitFor(second::isFinishing);
        assertTrue(UserSession.isLoggedIn());
    }

    @Test
    public void emptyOrShortFieldsKeepNextDisabled() {
        LoginOrRegisterActivity activity = open(null);
        assertFalse(view(activity, R.id.next_step).isEnabled());
        // Ten digits leave next disabled; the eleven-digit PHONE below enables it.
        type(activity, R.id.input, "1391234567");
        assertFalse(view(activity, R.id.next_step).isEnabled());
        type(activity, R.id.input, PHONE);
        assertTrue(view(activity, R.id.next_step).isEnabled());
        click(activity, R.id.next_step);
        waitFor(() -> top(activity) instanceof AuthCodeFragment);
        // A five-digit code keeps next disabled.
        type(activity, R.id.input, "12345");
        assertFalse(view(activity, R.id.next_step).isEnabled());
        type(activity, R.id.input, server.lastCode(PHONE));
        click(activity, R.id.next_step);
        waitFor(() -> top(activity) instanceof SetPasswordFragment);
        // The password and its repeat match here, yet at seven characters next stays disabled.
        type(activity, R.id.input, "abc1234");
        type(activity, R.id.input_repeat, "abc1234");
        assertFalse(view(activity, R.id.next_step).isEnabled());
    }

    @Test
    public void weChatAnswerLogsInAndRoutesOnToTheGivenPath() {
        LoginOrRegisterActivity activity = open(new Intent().putExtra("path", "/bratalor//AccountActivity"));
        // plays the WeChat app's answer, as wxapi.WXEntryActivity posts it
        EventBus.getDefault().post(new EventMessage(new WXAppLoginInfoBean("wx-code-1")));
        waitFor(activity::isFinishing);
        assertTrue(UserSession.isLoggedIn());
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the first non-null one is kept
        // in the array; the array exists because a lambda cannot assign a local.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        // The path extra decides where the screen routes after login; "/bratalor//AccountActivity"
        // leads to AccountActivity.
        assertEquals(AccountActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void signOutLogsOut() {
        register(false);
        AccountActivity account = openAccount();
        String old = UserSession.appToken.get();
        click(account, R.id.logout_explain_tv);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog_right_button).performClick();
        assertFalse(UserSession.isLoggedIn());
        waitFor(account::isFinishing);
        UserSession.appToken.setValue(old); // the old token is refused once signed out
        // With the old token restored, a blocking account-info call must come back with code
        // 100001, so the server itself dropped the token and not just the app.
        assertEquals(100001, HttpManager.getHttpService().accountInfo(new ReqParam(account)).toBlocking().single().getCode());
    }

    @Test
    public void cancellationRemovesTheAccount() {
        register(false);
        AccountActivity account = openAccount();
        SignedIn.tap(account.getWindow().getDecorView(), view(account, R.id.logof_account_explain_tv)); // the 注销账号 row
        // The cancellation starts with a code step that sends a code; the wait covers both the
        // fragment and the issued code.
        waitFor(() -> top(account) instanceof AccountCodeFragment && server.lastCode(PHONE) != null);
        type(account, R.id.input, server.lastCode(PHONE));
        click(account, R.id.next_step);
        waitFor(() -> top(account) instanceof AccountAlertFragment);
        assertCoversTheStepsBelow(account);
        // The cancel button stays disabled until the agreement is ticked.
        assertFalse(view(account, R.id.exit_app_bt).isEnabled());
        ImageView check = (ImageView) view(account, R.id.agreementCheckbox);
        click(account, R.id.agreementLayout); // ticked, untick, ticked again: the icon follows
        assertEquals(R.drawable.icon_light_selected, shadowOf(check.getDrawable()).getCreatedFromResId());
        click(account, R.id.agreementLayout);
        assertEquals(R.drawable.icon_light_note_selected, shadowOf(check.getDrawable()).getCreatedFromResId());
        assertFalse(view(account, R.id.exit_app_bt).isEnabled());
        click(account, R.id.agreementLayout);
        click(account, R.id.exit_app_bt);
        // The confirmation dialog appears only after the request answers, so the test waits for
        // its button.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button).performClick();
        assertFalse(UserSession.isLoggedIn());
        assertTrue(account.isFinishing());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) { // the notice only, no sign-in timeout dialog
            assertFalse(dialog.isShowing());
            TextView content = dialog.findViewById(R.id.confirm_dialog_content);
            assertFalse(content != null && content.getText().toString().contains("您的登录信息已超时"));
        }

        LoginOrRegisterActivity activity = open(null);
        submitPhone(activity, PHONE);
        // With the account removed, the phone counts as new and goes to the code step of
        // registration again.
        waitFor(() -> top(activity) instanceof AuthCodeFragment); // unknown again: the register path
    }

    /** Registers PHONE through the screens (optionally a wrong code first); gives the screen started next. */
    private Intent register(boolean wrongCodeFirst) {
        LoginOrRegisterActivity activity = open(null);
        submitPhone(activity, PHONE);
        // Both conditions are needed: the code fragment can show before the server has recorded a
        // code for PHONE.
        waitFor(() -> top(activity) instanceof AuthCodeFragment && server.lastCode(PHONE) != null);
        assertCoversTheStepsBelow(activity);
        if (wrongCodeFirst) {
            type(activity, R.id.input, "000000");
            click(activity, R.id.next_step);
            // A wrong code keeps the user on the code step and shows the server's error text under
            // the input.
            waitFor(() -> view(activity, R.id.error_code).getVisibility() == View.VISIBLE);
            assertEquals("验证码错误", ((TextView) view(activity, R.id.error_code)).getText().toString());
        }
        type(activity, R.id.input, server.lastCode(PHONE));
        click(activity, R.id.next_step);
        waitFor(() -> top(activity) instanceof SetPasswordFragment);
        assertCoversTheStepsBelow(activity);
        type(activity, R.id.input, PASSWORD);
        type(activity, R.id.input_repeat, PASSWORD);
        // Ticking the agreement here keeps registration from stopping at the agreement dialog.
        click(activity, R.id.agreement_checkbox);
        click(activity, R.id.next_step);
        waitFor(activity::isFinishing);
        // Reads after the screen finishes, so the intent it started is already recorded.
        return shadowOf(activity).getNextStartedActivity();
    }

    private void registerAndSignOutLocally() {
        register(false);
        // Setting the user id to -1 marks the session as logged out while the server keeps the
        // account.
        UserSession.setUserId(-1);
    }

    private AccountActivity openAccount() {
        ActivityController<AccountActivity> controller = Robolectric.buildActivity(AccountActivity.class);
        controllers.add(controller);
        AccountActivity account = controller.setup().get();
        // The account screen fills the phone field from a request, so it is returned only once
        // that answer has arrived.
        waitFor(() -> PHONE.equals(((TextView) view(account, R.id.mobile_tv)).getText().toString()));
        return account;
    }

    private LoginOrRegisterActivity open(Intent intent) {
        ActivityController<LoginOrRegisterActivity> controller = Robolectric.buildActivity(LoginOrRegisterActivity.class, intent);
        controllers.add(controller);
        return controller.setup().get();
    }

    private void submitPhone(LoginOrRegisterActivity activity, String phone) {
        type(activity, R.id.input, phone);
        click(activity, R.id.next_step);
    }

    /** The step on top: later steps are added over the first one (Glide adds a headless fragment too). */
    private static Fragment top(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // Searches from the last fragment back, skipping non-BaseFragment ones such as Glide's;
        // with no BaseFragment at all, get(-1) throws IndexOutOfBoundsException.
        for (int i = fragments.size() - 1; ; i--) {
            if (fragments.get(i) instanceof BaseFragment) return fragments.get(i);
        }
    }

    /** Steps are added over the earlier ones: each hides them and keeps taps from reaching them. */
    private static void assertCoversTheStepsBelow(FragmentActivity activity) {
        View page = top(activity).requireView();
        // An opaque background hides the earlier steps and a clickable root swallows taps, so
        // neither is seen or hit through the top step.
        assertTrue(page.getBackground() != null && page.getBackground().getOpacity() == PixelFormat.OPAQUE);
        assertTrue(page.isClickable());
    }

    private static View view(FragmentActivity activity, int id) {
        return top(activity).requireView().findViewById(id);
    }

    /**
     * setText fires the input's text watchers, which is what enables or disables next_step in the
     * tests above.
     */
    private static void type(FragmentActivity activity, int id, String text) {
        ((EditText) view(activity, id)).setText(text);
    }

    private static void click(FragmentActivity activity, int id) {
        // performClick returns true only when a click listener ran, so tapping a view with none
        // fails here; the idle runs the work the listener posted.
        assertTrue(view(activity, id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Requests run on Rx io threads and answer on the main looper. */
    private static void waitFor(BooleanSupplier condition) {
        // Ten-second deadline; each pass idles the main looper, then sleeps 10 ms so background
        // threads can deliver answers.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
