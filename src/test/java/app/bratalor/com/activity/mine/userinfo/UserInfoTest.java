/*
 * Tests the profile screens under Robolectric against a local backend with a signed-in session.
 * setUp opens the profile and waits until the nickname has loaded, so every test starts from a
 * filled-in screen. The edit helper opens a row's editor for a result, types a value and saves. It
 * then either forwards the editor's result to the profile or leaves a refused editor open with its
 * toast. Assertions check both the profile's text and the server's user record from
 * signedIn.user().
 */
package app.bratalor.com.activity.mine.userinfo;

import static app.bratalor.com.activity.mine.SignedIn.clickText;
import static app.bratalor.com.activity.mine.SignedIn.idle;
import static app.bratalor.com.activity.mine.SignedIn.nextForResult;
import static app.bratalor.com.activity.mine.SignedIn.pickFromGallery;
import static app.bratalor.com.activity.mine.SignedIn.text;
import static app.bratalor.com.activity.mine.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.Calendar;
import java.util.Locale;

import app.bratalor.com.R;
import app.bratalor.com.activity.mine.SignedIn;
import app.bratalor.com.view.DeletableEditText;

/** The profile screens against the backend stand-in, signed in. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {
    private SignedIn signedIn;
    /**
     * Built after the session exists, so its first request is made as the signed-in user.
     */
    private UserInfoActivity profile;

    @Before
    public void setUp() throws Exception {
        signedIn = SignedIn.start(Robolectric.buildActivity(Activity.class).setup().get());
        profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // A non-empty nickname shows that the profile request finished and was bound.
        waitFor(() -> text(profile, R.id.nicknameTv).length() > 0);
    }

    @After
    public void tearDown() {
        signedIn.stop();
    }

    /** Opens the editor the row starts, types the value and saves; returns the editor. */
    private <A extends Activity> A edit(int row, int requestCode, Class<A> editor, String value) {
        profile.findViewById(row).performClick();
        ShadowActivity.IntentForResult started = nextForResult(profile);
        assertEquals(requestCode, started.requestCode);
        A screen = Robolectric.buildActivity(editor, started.intent).setup().get();
        ((DeletableEditText) screen.findViewById(R.id.input)).setText(value);
        // Clears earlier toasts so that a stale one cannot end the wait below.
        ShadowToast.reset();
        screen.findViewById(R.id.save).performClick();
        // Saving either finishes the editor or refuses the value with a toast; either outcome ends
        // the wait.
        waitFor(() -> screen.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        // Only a finished editor has a result to forward; a refused one is returned still open.
        if (screen.isFinishing()) {
            shadowOf(profile).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        }
        return screen;
    }

    @Test
    public void profileShowsTheUserWithPlaceholdersForEmptyFields() {
        // The placeholder nickname is 宠友 followed by the phone from its eighth character on. The
        // other rows show prompt text because those fields are empty.
        assertEquals("宠友" + SignedIn.PHONE.substring(7), text(profile, R.id.nicknameTv));
        assertEquals("昵称", text(profile, R.id.nickNameTitle));
        assertEquals("请选择性别", text(profile, R.id.genderTv));
        assertEquals("请输入生日", text(profile, R.id.birthdayTv));
        assertEquals("请输入邮箱", text(profile, R.id.mailTv));
    }

    @Test
    public void mailAndNicknameScreensOpenWithoutAValue() {
        UserMailActivity mail = Robolectric.buildActivity(UserMailActivity.class).setup().get();
        assertEquals("", ((DeletableEditText) mail.findViewById(R.id.input)).getText().toString());
        UserNickNameActivity nickname = Robolectric.buildActivity(UserNickNameActivity.class).setup().get();
        assertEquals("", ((DeletableEditText) nickname.findViewById(R.id.input)).getText().toString());
    }

    @Test
    public void nicknameAndMailRowsOpenNothingWhileTheProfileIsMissing() {
        // Stopping the server before the screen opens means the profile never loads.
        signedIn.server.stop();
        UserInfoActivity offline = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        idle();
        offline.findViewById(R.id.nickNameLayout).performClick();
        offline.findViewById(R.id.mailLayout).performClick();
        // Neither row started anything; a non-null intent here would mean one of them did.
        assertNull(shadowOf(offline).getNextStartedActivity());
    }

    @Test
    public void newNicknameIsSavedAndShownAfterReload() {
        edit(R.id.nickNameLayout, 103, UserNickNameActivity.class, "小明");
        waitFor(() -> "小明".equals(text(profile, R.id.nicknameTv)));
        assertEquals("小明", signedIn.user().getName());
    }

    @Test
    public void genderSheetSavesTheChoice() {
        profile.findViewById(R.id.genderLayout).performClick();
        ShadowActivity.IntentForResult started = nextForResult(profile);
        assertEquals(101, started.requestCode);
        UserGenderActivity sheet = Robolectric.buildActivity(UserGenderActivity.class, started.intent).setup().get();
        // The gender sheet is a floating window anchored at the bottom of the screen.
        assertEquals(Gravity.BOTTOM, sheet.getWindow().getAttributes().gravity);
        assertTrue(sheet.getWindow().isFloating());
        sheet.findViewById(R.id.genderMale).performClick();
        assertTrue(sheet.isFinishing());
        shadowOf(profile).receiveResult(started.intent, shadowOf(sheet).getResultCode(), shadowOf(sheet).getResultIntent());
        // The profile shows the choice straight from the result, while the server update lands
        // later, hence the wait.
        assertEquals("男", text(profile, R.id.genderTv));
        waitFor(() -> "男".equals(signedIn.user().getSex()));
    }

    @Test
    public void birthdayPickedIsSaved() {
        profile.findViewById(R.id.birthdayLayout).performClick();
        idle();
        // Confirming the picker without changing it keeps its default, which the assertions show
        // is today.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Calendar today = Calendar.getInstance();
        String date = String.format(Locale.ROOT, "%04d-%02d-%02d", today.get(Calendar.YEAR),
                today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        waitFor(() -> date.equals(signedIn.user().getBirthday()));
        assertEquals(date, text(profile, R.id.birthdayTv));
    }

    @Test
    public void invalidMailIsRefusedAndValidMailSaved() {
        UserMailActivity refused = edit(R.id.mailLayout, 102, UserMailActivity.class, "abc@");
        // abc@ is refused: the editor stays open, the toast explains, and the server's email stays
        // empty.
        assertFalse(refused.isFinishing());
        assertEquals("请输入正确邮箱", ShadowToast.getTextOfLatestToast());
        assertEquals("", signedIn.user().getEmail());

        edit(R.id.mailLayout, 102, UserMailActivity.class, "xiaoming@example.cn");
        waitFor(() -> "xiaoming@example.cn".equals(text(profile, R.id.mailTv)));
        assertEquals("xiaoming@example.cn", signedIn.user().getEmail());
    }

    @Test
    public void chosenPictureBecomesTheAvatar() throws Exception {
        profile.findViewById(R.id.avatarLayout).performClick();
        pickFromGallery(profile);
        waitFor(() -> !signedIn.user().getHeadImage().isEmpty());
        // The head image is a URL served by the backend; reading it back proves the picked bytes
        // were uploaded.
        try (InputStream in = new URL(signedIn.user().getHeadImage()).openStream()) { // the upload is served back
            assertTrue(in.readAllBytes().length > 0);
        }
    }
}
