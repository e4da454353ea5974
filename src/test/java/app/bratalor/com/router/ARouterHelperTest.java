/*
 * Robolectric tests of ARouterHelper: setUp turns on ARouter's debug mode, registers the generated
 * route tables for the "app" module and then initialises ARouter. Each test routes from a plain
 * activity and inspects the Intent its shadow recorded, and tearDown destroys ARouter so the next
 * test initialises it again. An app path has to reach the screen with the bundle, the added params
 * and the JSON params merged into its extras, while an http link has to reach the web page
 * activity with the URL.
 */
package app.bratalor.com.router;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.bratalor.com.activity.html.H5ManagerActivity;
import app.bratalor.com.activity.mine.more.VersionExplainActivity;

/** App paths reach their @Route screens with the caller's bundle and the JSON params; web links open the web page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ARouterHelperTest {
    private Activity activity;

    @Before
    public void setUp() {
        // openDebug only takes effect when called before init.
        ARouter.openDebug();
        RouteRegistration.registerGenerated("app");
        // Routes must be registered before init so ARouter's route map holds the generated tables.
        ARouter.init((Application) RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
    }

    @Test
    public void appPathStartsTheRoutedScreenWithBundleAndJsonParams() {
        Bundle bundle = new Bundle();
        bundle.putString("from", "about");
        // The iqjRouterParams value is URL-encoded JSON; it is decoded into extras next to the
        // bundle's "from" and the added int "count".
        ARouterHelper.getInstance()
                .setPath("bratalor://VersionExplainActivity?iqjRouterParams=" + Uri.encode("{\"planId\":7,\"title\":\"v1\"}"))
                .setBundle(bundle)
                .addParam("count", 3)
                .go(activity);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VersionExplainActivity.class.getName(), started.getComponent().getClassName());
        Bundle extras = started.getExtras();
        assertEquals("about", extras.getString("from"));
        assertEquals(3, extras.getInt("count"));
        // Traced: {"planId":7,"title":"v1"} gives title "v1" as a string and planId 7 as a long,
        // next to from "about" and count 3.
        assertEquals("v1", extras.getString("title"));
        // ids such as planId are handed on as long
        assertEquals(7L, extras.getLong("planId"));
    }

    @Test
    public void webLinkOpensTheWebPage() {
        // Only the started Intent is checked; the address itself is never loaded.
        ARouterHelper.getInstance().setPath("http://127.0.0.1:9/pages/live.html").go(activity);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(H5ManagerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://127.0.0.1:9/pages/live.html", started.getStringExtra("htmlUrl"));
    }
}
