/*
 * Checks that analytics clicks are written to the local ModelDatabase and held there until a sixth
 * row is stored. That sixth row triggers an upload of every stored row, carrying page, position,
 * network and user fields, and the uploaded rows are then deleted. setUp signs in user 7, reports
 * an active Wi-Fi connection and empties the table, so each test starts with zero stored rows.
 * tearDown releases the server and clears the consent flag. Both tests poll the server's received
 * rows and the table through await instead of waiting on a callback.
 */
package app.bratalor.com.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.bratalor.com.activity.mine.SignedIn;
import app.bratalor.com.prefs.UserSession;
import backend.BackendServer;

/** Statistics rows: stored, uploaded once more than the Wi-Fi batch is stored, deleted after the upload. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatisticsUploadTest {
    /**
     * Started by SignedIn.serve in setUp; tests read the rows it received through statistics().
     */
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        UserSession.init(app);
        server = SignedIn.serve("stubs/backend/seed.json");
        // Set before any tracking call; tearDown sets it back to false so later tests do not
        // inherit it.
        UserSession.agreeYSAndXY.setValue(true);
        UserSession.setUserId(7L);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // An active, connected Wi-Fi network is what makes the uploaded rows report networkType
        // "wifi".
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The database instance lives across tests, so rows left by an earlier test are deleted
        // here to make stored() start at 0.
        ModelDatabase<AnalyticsEvent> db = ModelDatabase.getInstance(app);
        db.deleteAll(app, db.loadAll(app));
    }

    @After
    public void tearDown() {
        SignedIn.reset(server);
        UserSession.agreeYSAndXY.setValue(false);
    }

    /**
     * Polls up to 500 times with 20 ms sleeps, about 10 seconds, then asserts the condition so
     * that a timeout fails the test instead of passing silently.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) Thread.sleep(20);
        assertTrue(done.getAsBoolean());
    }

    private int stored() {
        return ModelDatabase.getInstance(app).loadAll(app).size();
    }

    @Test
    public void clicksAreStoredThenUploadedPastTheBatchAndDeleted() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (int i = 1; i <= 5; i++) {
            StatisticsFacade.trackClickWithPos(activity, "020000", "course", "tab", "", String.valueOf(i), "1");
        }
        assertEquals(5, stored());
        // Gives any upload time to start; with only five rows stored, none may reach the server.
        Thread.sleep(200);
        assertEquals(0, server.statistics().size());

        StatisticsFacade.trackClickWithPos(activity, "020000", "course", "tab", "", "6", "1");
        // The sixth row triggers a single upload of all six, after which the table must be empty.
        await(() -> server.statistics().size() == 6 && stored() == 0);
        List<JsonObject> rows = server.statistics();
        JsonObject last = rows.get(5);
        assertEquals("020000", last.get("pageId").getAsString());
        assertEquals("2", last.get("appKey").getAsString());
        assertEquals("6", last.get("position").getAsString());
        assertEquals("wifi", last.get("networkType").getAsString());
        // 7 is the user id set in setUp.
        assertEquals(7L, last.get("userId").getAsLong());

        // going to the background uploads at once, and only the new row (the uploaded ones are gone)
        StatisticsFacade.trackPageView(app, "000002", 1000L);
        await(() -> server.statistics().size() == 7 && stored() == 0);
        assertEquals("1000", server.statistics().get(6).get("time").getAsString());
    }

    @Test
    public void aClickWhileTheBatchIsOnItsWayIsKeptForTheNextUploadNotSentWithItAgain() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (int i = 1; i <= 7; i++) {
            StatisticsFacade.trackClickWithPos(activity, "020000", "course", "tab", "", String.valueOf(i), "1");
        }
        // Seven quick clicks: the first six go in one upload and the seventh stays in the table.
        await(() -> server.statistics().size() == 6 && stored() == 1);
        // Waits again to show that the seventh row is neither added to that upload nor sent on its
        // own while it is alone in the table.
        Thread.sleep(200);
        assertEquals(6, server.statistics().size());
    }
}
