package app.bratalor.com.activity.mine.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import app.bratalor.com.R;
import app.bratalor.com.activity.mine.more.update.InstallApk;
import app.bratalor.com.utils.StorageUtil;

/** Installing a downloaded APK: first the unknown-sources notice, then the install intent through the FileProvider. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InstallApkTest {

    @Test
    public void withoutInstallPermissionTheNoticeOpensTheSettingThenTheApkGoesToTheInstaller() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // a system package installer, as a device has one
        ComponentName installer = new ComponentName("com.android.packageinstaller", "InstallStart");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("application/vnd.android.package-archive");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(installer);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(installer, filter);

        File apk = new File(StorageUtil.getStoragePath(activity) + "/autoupdate/bratalor_1.apk");
        apk.getParentFile().mkdirs();
        byte[] bytes = {'P', 'K', 3, 4, 1, 2, 3};
        Files.write(apk.toPath(), bytes);

        ShadowActivity shadow = shadowOf(activity);
        new InstallApk(activity).install(apk, false);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button).performClick();
        ShadowActivity.IntentForResult settings = shadow.getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.intent.getAction());
        assertEquals(887, settings.requestCode);
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadow.getNextStartedActivity().getAction());
        assertNull(shadow.getNextStartedActivity()); // no install yet

        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        new InstallApk(activity).install(apk, false);
        Intent install = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        Uri uri = install.getData();
        assertEquals("content", uri.getScheme());
        assertEquals("app.bratalor.com.fileprovider", uri.getAuthority());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        assertEquals("/external_files/autoupdate/bratalor_1.apk", uri.getPath());
    }
}
