/*
 * Tests the About page and the update check with its installer flow against the local backend
 * server. serve(latest, min) rewrites the seed's version block into a temporary file and restarts
 * the server with it, so one check can come out as up to date, optional or forced. check() runs
 * UpdateAppManager.checkUpdateInfo and waits past the loading tip for the version dialog; the
 * tests then click dialog buttons and read the intents started. installer() registers a
 * package-installer activity so install intents resolve, and its flag picks whether the
 * install-permission notice appears. The static block and tearDown handle process-wide state:
 * Retrofit's platform choice and FileProvider's cache of roots.
 */
package app.bratalor.com.activity.mine.more;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.bratalor.com.R;
import app.bratalor.com.activity.BaseActivity;
import app.bratalor.com.activity.mine.SignedIn;
import app.bratalor.com.activity.mine.more.update.InstallApk;
import app.bratalor.com.activity.mine.more.update.UpdateAppManager;
import backend.BackendServer;

/** The About page and the update check against the backend stand-in: texts, dialog of each status, download and install. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "retrofit2")
public class UpdateAppTest {
    static {
        // On a device Retrofit hands Call callbacks to the main thread; it decides so by the VM name
        // when its Platform class initialises (its own sandbox here: instrumentedPackages).
        String vm = System.getProperty("java.vm.name");
        // The VM name is changed only for the moment Retrofit's Platform class initialises.
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // Passing true forces the static initialiser to run now, while the property reads
            // Dalvik; the platform chosen then is kept for the rest of the run.
            Class.forName("retrofit2.Platform", true, UpdateAppTest.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            // Restored in finally so the rest of the run sees the real VM name even if loading
            // failed.
            System.setProperty("java.vm.name", vm);
        }
    }

    /**
     * Replaced on every serve() call, so one test may start several servers; tearDown stops the
     * last one.
     */
    private BackendServer server;
    /**
     * Host for UpdateAppManager, InstallApk and installer(); the install-permission test swaps in
     * an About page so registration and results go to that activity.
     */
    private BaseActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        SignedIn.reset(server);
        // FileProvider keeps its roots (this test's temporary folders) in a static cache
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** A system package installer, as a device has one. */
    private void installer(boolean mayInstall) throws Exception {
        ComponentName installer = new ComponentName("com.android.packageinstaller", "InstallStart");
        // Matches ACTION_VIEW with the APK MIME type, the shape of the install intent, so that
        // intent resolves to the registered installer.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataType("application/vnd.android.package-archive");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(installer);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(installer, filter);
        // False makes InstallApk show the notice leading to the unknown-sources setting instead of
        // starting the install.
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(mayInstall);
    }

    /** The stand-in serving a seed whose latest and minimum versions are the given ones. */
    private void serve(String latest, String min) throws Exception {
        // Stopped first because serve may run several times in one test; SignedIn.serve picks a
        // free port and resets HttpManager, so the client uses the new address.
        if (server != null) server.stop();
        // Read relative to the working directory, which must be the module root.
        JsonObject seed = new Gson().fromJson(Files.readString(Path.of("stubs/backend/seed.json")), JsonObject.class);
        seed.getAsJsonObject("version").addProperty("latest", latest);
        seed.getAsJsonObject("version").addProperty("min", min);
        File file = File.createTempFile("seed", ".json");
        file.deleteOnExit();
        Files.writeString(file.toPath(), seed.toString(), StandardCharsets.UTF_8);
        server = SignedIn.serve(file.getPath());
    }

    /**
     * Up to 500 rounds of idling plus 20 ms sleeps, about ten seconds; idling runs the callbacks
     * Retrofit posts to the main thread, and the final assert fails the test on timeout.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Runs the check and returns the dialog it shows. */
    private Dialog check(boolean showDialog) throws Exception {
        // The previous latest dialog is kept so an old one is not taken for this check's answer.
        Dialog before = ShadowDialog.getLatestDialog();
        new UpdateAppManager(activity).checkUpdateInfo(showDialog);
        // the loading tip shows first, the version dialog after the answer
        await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                && !(ShadowDialog.getLatestDialog() instanceof com.qmuiteam.qmui.widget.dialog.QMUITipDialog));
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aboutShowsTheSeededTextsTheVersionStateAndOpensItsRows() throws Exception {
        serve("1.1.0", "0.9.0");
        // Makes starting an intent that no activity resolves throw, so the rating row cannot find
        // a store and shows its toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no store app here
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        await(() -> text(about, R.id.update_state).equals("发现新版本"));
        await(() -> text(about, R.id.title_tv).equals("爱宠之家，陪你科学养宠。"));
        assertEquals("检查更新", text(about, R.id.check_update));
        assertEquals("当前版本", text(about, R.id.version_explain));
        assertEquals("给个好评", text(about, R.id.comment_tv));
        assertEquals("隐私政策", text(about, R.id.privacy_policy));
        assertEquals("用户协议", text(about, R.id.user_agreement));

        // The policy pages hang off the server root, not off the API path.
        String base = "http://127.0.0.1:" + server.getPort();
        // A real touch through the decor view reaches whatever view sits at the row's centre.
        SignedIn.tap(about.getWindow().getDecorView(), about.findViewById(R.id.privacy_agreement_layout));
        assertEquals(base + "/pages/privacy.html", shadowOf(about).getNextStartedActivity().getStringExtra("htmlUrl"));
        SignedIn.tap(about.getWindow().getDecorView(), about.findViewById(R.id.user_agreement_layout));
        assertEquals(base + "/pages/agreement.html", shadowOf(about).getNextStartedActivity().getStringExtra("htmlUrl"));
        about.findViewById(R.id.release_layout).performClick();
        assertEquals(VersionExplainActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        about.findViewById(R.id.privacy_setting_layout).performClick();
        assertEquals(PrivacySettingActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        about.findViewById(R.id.comment_layout).performClick();
        assertEquals("哎呀~没找到应用市场呢", ShadowToast.getTextOfLatestToast());

        Dialog before = ShadowDialog.getLatestDialog();
        about.findViewById(R.id.update_layout).performClick();
        await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                && !(ShadowDialog.getLatestDialog() instanceof com.qmuiteam.qmui.widget.dialog.QMUITipDialog));
        assertEquals("立即更新", text(ShadowDialog.getLatestDialog(), R.id.confirm_dialog_right_button));

        // With latest 1.0.0 the check reports up to date, while 1.1.0 offered an update, so a
        // fresh About page shows the other state.
        serve("1.0.0", "0.9.0");
        AboutActivity latest = Robolectric.buildActivity(AboutActivity.class).setup().get();
        await(() -> text(latest, R.id.update_state).equals("当前已是最新版本"));
    }

    @Test
    public void eachStatusShowsItsDialogAndACancelledForcedUpdateClosesTheActivities() throws Exception {
        serve("1.0.0", "0.9.0");
        // True asks for a dialog even when no update exists.
        Dialog upToDate = check(true);
        assertEquals("当前已是最新版本", text(upToDate, R.id.dialog_content));
        assertEquals("确定", text(upToDate, R.id.dialog_button));

        serve("1.1.0", "0.9.0");
        Dialog optional = check(true);
        assertEquals("版本升级", text(optional, R.id.confirm_dialog_title));
        assertTrue(text(optional, R.id.confirm_dialog_content).startsWith("发现新版本 1.1.0"));
        assertEquals("以后再说", text(optional, R.id.confirm_dialog_left_button));
        assertEquals("立即更新", text(optional, R.id.confirm_dialog_right_button));
        // The left button only dismisses: the dialog closes and the activity stays open.
        optional.findViewById(R.id.confirm_dialog_left_button).performClick();
        assertFalse(optional.isShowing());
        assertFalse(activity.isFinishing());

        // A minimum of 1.0.1 turns the same 1.1.0 into a forced update, and its dialog shows even
        // though false is passed.
        serve("1.1.0", "1.0.1");
        Dialog forced = check(false);
        assertEquals("版本升级", text(forced, R.id.dialog_title));
        assertEquals("立即更新", text(forced, R.id.dialog_button));
        forced.findViewById(R.id.dialog_button).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertEquals("下载进度", text(progress, R.id.title));
        // Cancelling the forced download finishes the activity.
        progress.findViewById(R.id.negativeButton).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void updateDownloadsTheServedApkWithProgressAndHandsItToTheInstaller() throws Exception {
        serve("1.1.0", "0.9.0");
        installer(true);

        // the start-up check (MainTabActivity) shows the optional update without being asked
        Dialog optional = check(false);
        optional.findViewById(R.id.confirm_dialog_right_button).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertEquals("取消", text(progress, R.id.negativeButton));
        // The download runs off the main thread and ends by starting the install, so that intent's
        // appearance marks completion.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The APK goes out as a content URI from the app's FileProvider, not as a file path.
        assertEquals("app.bratalor.com.fileprovider", install.getData().getAuthority());
        assertEquals("/external_files/autoupdate/bratalor_1.apk", install.getData().getPath());
        // Masking checks the read-grant flag alone, whatever other flags are set.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The progress reached 100% and the dialog closed itself.
        assertEquals("100%", text(progress, R.id.percent));
        assertFalse(progress.isShowing());

        byte[] served;
        // The same file is fetched directly from the server for a byte-by-byte comparison.
        try (InputStream in = new URL("http://127.0.0.1:" + server.getPort() + "/download/bratalor_1.1.0.apk").openStream()) {
            served = in.readAllBytes();
        }
        File apk = new File(new UpdateAppManager(activity).getFileName());
        // Waits until the length matches so the comparison does not read a file still being
        // written.
        await(() -> apk.length() == served.length);
        assertArrayEquals(served, Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void withoutInstallPermissionTheNoticeOpensTheSettingAndTheInstallResumesOnReturn() throws Exception {
        serve("1.1.0", "0.9.0");
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        activity = about;
        installer(false);
        File apk = new File(new UpdateAppManager(about).getFileName());
        apk.getParentFile().mkdirs();
        // Writes a few bytes at the download path so install finds an existing file without any
        // download.
        Files.write(apk.toPath(), new byte[]{'P', 'K', 3, 4});

        new InstallApk(about).install(apk, UpdateAppManager.isForce);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button).performClick();
        ShadowActivity.IntentForResult settings = shadowOf(about).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.intent.getAction());
        assertEquals(887, settings.requestCode);
        // The for-result start also shows up in the plain list of started intents; the null after
        // it proves no install was started before permission.
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(about).getNextStartedActivity().getAction());
        assertNull(shadowOf(about).getNextStartedActivity());

        // the user allows installs on the settings page and comes back
        shadowOf(about.getPackageManager()).setCanRequestPackageInstalls(true);
        // The result is CANCELED yet the install still starts, so on return the flow checks the
        // permission again instead of the result code.
        shadowOf(about).receiveResult(settings.intent, android.app.Activity.RESULT_CANCELED, null);
        Intent install = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("/external_files/autoupdate/bratalor_1.apk", install.getData().getPath());
    }
}
