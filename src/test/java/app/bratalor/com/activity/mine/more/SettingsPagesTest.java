/*
 * Drives four screens reached from the Mine menu and the About page under Robolectric: each test
 * builds its activity, lets the main looper run, then checks the shown texts and the intents,
 * dialogs, toasts or media inserts that its clicks produce. Tests that need server data first call
 * serve(), which starts the local backend from the seed file and points the session at it.
 * tearDown passes the field to SignedIn.reset, which stops the server and clears the session
 * whichever test ran. Waiting for asynchronous answers is borrowed from UpdateAppTest.await.
 */
package app.bratalor.com.activity.mine.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.bratalor.com.R;
import app.bratalor.com.activity.mine.SignedIn;
import backend.BackendServer;

/** The settings pages reached from the Mine menu and the About page. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest {
    /**
     * Set only by serve(), so it stays null in tests that never call it; SignedIn.reset skips
     * stopping in that case.
     */
    private BackendServer server;

    /**
     * Runs after every test, failed ones included, so the next test never finds a running server
     * or a session still pointed at an old address.
     */
    @After
    public void tearDown() {
        SignedIn.reset(server);
    }

    private void serve() throws Exception {
        server = SignedIn.serve("stubs/backend/seed.json");
    }

    /**
     * Casts without a check, so the id must name a TextView in the activity's current layout or
     * this throws.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void versionHistoryListsTheReleaseNotes() {
        VersionExplainActivity activity = Robolectric.buildActivity(VersionExplainActivity.class).setup().get();
        // The rows are filled through work posted to the main looper; idling runs it before the
        // rows are counted.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // getChildCount counts the rows actually laid out, so this asserts the history shows
        // exactly one release.
        assertEquals(1, list.getChildCount());
        assertEquals("萌拾V1.0.0", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("萌拾上线啦!\n功能还比较简单，但我们会努力做到更好!",
                ((TextView) list.getChildAt(0).findViewById(R.id.content)).getText().toString());
        // The back button finishes the screen rather than starting another.
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacySettingsShowAPermissionAsOnOnceGrantedAndEveryRowOpensTheAppSettings() {
        ActivityController<PrivacySettingActivity> controller = Robolectric.buildActivity(PrivacySettingActivity.class).setup();
        PrivacySettingActivity activity = controller.get();
        ListView list = activity.findViewById(R.id.listView);
        // Runs the posted work that fills the adapter before its count and rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, list.getAdapter().getCount());
        // Row 2 is the camera row; the button of a permission not yet granted offers to go to the
        // settings.
        TextView camera = list.getChildAt(2).findViewById(R.id.privacy_setting_item_button);
        assertEquals("允许萌拾使用相机", ((TextView) list.getChildAt(2).findViewById(R.id.privacy_setting_item_title)).getText().toString());
        assertEquals("去设置", camera.getText().toString());

        camera.performClick();
        // Clicking an ungranted row's button opens the system app-details page for this package,
        // identified through a package: URI.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:app.bratalor.com", settings.getDataString());

        // granted on that page, then back here
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Pausing and resuming is what makes the rows show the new grant, without rebuilding the
        // activity.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已开启", ((TextView) list.getChildAt(2).findViewById(R.id.privacy_setting_item_button)).getText().toString());
        // Row 3 keeps its old label, so only the granted permission's row changes.
        assertEquals("去设置", ((TextView) list.getChildAt(3).findViewById(R.id.privacy_setting_item_button)).getText().toString());
    }

    @Test
    public void contactUsShowsTheShopAndDialsItsNumberAfterTheConfirm() throws Exception {
        // The shop's phone and address come from the backend, so it must be running before the
        // screen starts.
        serve();
        ContactUsActivity activity = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        // Polls until the phone number arrives; the remaining texts are checked after that.
        UpdateAppTest.await(() -> text(activity, R.id.shop_phone).equals("010-00000000"));
        assertEquals("联系我们", text(activity, R.id.title_tv));
        assertEquals("北京市朝阳区宠物街 8 号", text(activity, R.id.shop_address));
        assertEquals("门店地址", text(activity, R.id.shop_address_title));

        activity.findViewById(R.id.service_call_layout).performClick();
        // The first click only opens a confirm dialog; the null check below proves nothing was
        // started before confirming.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("拨打\n010-00000000", ((TextView) confirm.findViewById(R.id.confirm_dialog_content)).getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The right button confirms; the result is an ACTION_DIAL intent with a tel: URI, which
        // only opens the dialer.
        confirm.findViewById(R.id.confirm_dialog_right_button).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-00000000", dial.getDataString());

        activity.findViewById(R.id.service_on_line_layout).performClick();
        assertEquals(OnLineServiceActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onlineServiceSavesTheQrCodeToTheGalleryOnALongPress() throws Exception {
        serve();
        OnLineServiceActivity activity = Robolectric.buildActivity(OnLineServiceActivity.class).setup().get();
        // Waits for the server-supplied hint text before looking at the image.
        UpdateAppTest.await(() -> text(activity, R.id.content).equals("长按保存二维码，微信扫码添加客服"));
        ImageView qr = activity.findViewById(R.id.qr_code);
        // Glide shows the placeholder first, then the code it loaded from the stand-in (fitted to the view)
        int placeholder = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_bratalor_logo_small).getWidth();
        UpdateAppTest.await(() -> qr.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth() != placeholder);

        // The long press saves through the content resolver; Robolectric's shadow records the
        // insert instead of writing a real image.
        qr.performLongClick();
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        // Exactly one insert, into the external images collection and with a display name set.
        assertEquals(1, resolver.getInsertStatements().size());
        ShadowContentResolver.InsertStatement saved = resolver.getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.getUri());
        assertNotNull(saved.getContentValues().get(MediaStore.MediaColumns.DISPLAY_NAME));
        // Advancing the main looper's clock by three seconds runs any delayed posts before the
        // latest toast is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
    }
}
