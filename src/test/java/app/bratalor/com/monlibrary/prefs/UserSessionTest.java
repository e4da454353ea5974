/*
 * Robolectric tests of UserSession on top of the application's SharedPreferences, with init
 * binding it to a fresh context before each test. The first test checks that the stored privacy
 * consent is written to the "bratalor" file and is read back after the cached copy is dropped. The
 * second checks that setting the user id changes the logged-in state straight away, and that -1
 * also empties the app token.
 */
package app.bratalor.com.monlibrary.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.bratalor.com.PrivacyChecker;
import app.bratalor.com.prefs.UserSession;

/** Stored prefs and the session's in-memory view of them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserSessionTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        UserSession.init(context);
    }

    @Test
    public void consentStoredIsReadAfterReload() {
        // Robolectric starts each test with new app data, so consent begins unset.
        assertFalse(PrivacyChecker.isPrivacyAccepted());
        UserSession.agreeYSAndXY.setValue(true);

        // Clearing loaded makes the next read go to the prefs file, so the check below proves the
        // value was written and not just cached.
        UserSession.agreeYSAndXY.loaded = false; // as on the next start: read from the file again
        assertTrue(PrivacyChecker.isPrivacyAccepted());
        // The raw file read confirms the key name and file name the value is kept under.
        assertTrue(context.getSharedPreferences("bratalor", Context.MODE_PRIVATE).getBoolean("isAgreeYSAndXY", false));
    }

    @Test
    public void loginAndLogoutAreSeenAtOnce() {
        assertFalse(UserSession.isLoggedIn());
        UserSession.setUserId(42L);
        assertTrue(UserSession.isLoggedIn());
        assertEquals(42L, UserSession.getUserId());

        UserSession.appToken.setValue("token");
        // An id of -1 counts as logged out; the token set just before is emptied to "", as the
        // next assertion shows.
        UserSession.setUserId(-1L);
        assertFalse(UserSession.isLoggedIn());
        assertEquals("", UserSession.appToken.get());
    }
}
