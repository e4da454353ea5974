/*
 * Robolectric tests of the avatar-by-camera flow, run from a host activity that TakePhotoImpl
 * reports to. Each test calls takePhotoCompressed, taps 拍照 in the dialog that appears, and then
 * either plays the camera's part or answers the storage permission request. Playing the camera
 * means writing a JPEG to the Uri the capture intent names and calling onActivityResult with the
 * recorded request code. The main looper is idled after every UI step so that posted dialog and
 * fragment work has run before the next lookup.
 */
package app.bratalor.com.image;

import static app.bratalor.com.activity.mine.SignedIn.clickText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.TResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import app.bratalor.com.R;

/** Avatar by camera: the source sheet, the storage permission, the camera, then a 300x300 photo of at most 50 KB. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TakePhotoHelperTest {

    /**
     * Receives TakePhoto's outcome: a success is kept in result for the assertions, and a failure
     * throws from inside the callback so the test stops where cropping or compressing failed;
     * cancel is ignored.
     */
    public static class Host extends AppCompatActivity implements TakePhoto.TakeResultListener {
        TResult result;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme has to be set before super.onCreate, so the activity and the dialogs it
            // shows are built with the app theme.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        public void takeSuccess(TResult result) {
            this.result = result;
        }

        @Override
        public void takeFail(TResult result, String msg) {
            throw new AssertionError(msg);
        }

        @Override
        public void takeCancel() {
        }
    }

    @Test
    public void cameraPhotoComesBackCroppedAndCompressed() throws Exception {
        // Granting storage here lets the helper go straight to the camera; the second test leaves
        // it ungranted to reach the permission path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // host is both the activity and the listener, so takeSuccess stores the result on the same
        // object the test reads at the end.
        TakePhoto takePhoto = new TakePhotoImpl(host, host);

        new TakePhotoHelper().takePhotoCompressed(host, takePhoto);
        shadowOf(Looper.getMainLooper()).idle();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照");
        shadowOf(Looper.getMainLooper()).idle();

        // The shadow records startActivityForResult calls; its requestCode is handed back at the
        // end so TakePhoto can match the answer to this capture.
        ShadowActivity.IntentForResult camera = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // the camera app writes a large photo through the shared Uri
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A 1600x1200 (4:3) picture is far larger than the target and not square, so the result
        // shows both the square crop and the downscale.
        Bitmap photo = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(120, 160, 90));
        // file_paths.xml names the external storage root "external"
        File target = new File(Environment.getExternalStorageDirectory(), output.getPath().substring("/external/".length()));
        try (OutputStream out = new FileOutputStream(target)) {
            // Quality 100 keeps the written file large, so the 50 KB limit checked below has to
            // come from the helper's compression.
            photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // The empty Intent mirrors a camera that wrote to EXTRA_OUTPUT: TakePhoto has to take the
        // picture from the shared Uri, not from the result data.
        takePhoto.onActivityResult(camera.requestCode, Activity.RESULT_OK, new Intent());

        assertNotNull(host.result);
        // The compressed copy's path, not the original capture, is what the assertions measure.
        File compressed = new File(host.result.getImages().get(0).getCompressPath());
        Bitmap saved = BitmapFactory.decodeFile(compressed.getPath());
        assertEquals(300, saved.getWidth());
        assertEquals(300, saved.getHeight());
        // 50 * 1024 = 51200 bytes is the ceiling the compressed file must stay under.
        assertTrue(compressed.length() <= 50 * 1024);
    }

    @Test
    public void storageRefusedForGoodLeadsToTheAppSettings() {
        // Storage is not granted here, so tapping 拍照 leads to a permission request instead of the
        // camera.
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        new TakePhotoHelper().takePhotoCompressed(host, new TakePhotoImpl(host, host));
        shadowOf(Looper.getMainLooper()).idle();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照");
        shadowOf(Looper.getMainLooper()).idle();

        // the system answers "denied, don't ask again": no rationale can be shown
        androidx.fragment.app.Fragment asker = host.getSupportFragmentManager().getFragments().get(0);
        String[] asked = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Delivering PERMISSION_DENIED straight to the fragment that asked stands in for the user
        // refusing; index 0 assumes it is the only fragment the host holds.
        asker.onRequestPermissionsResult(42, asked, new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records the system permission request as a started activity with this
        // action, so this proves the request was really made before the denial was handled.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(host).getNextStartedActivity().getAction());
        // 去设置 is in the dialog shown after the permanent denial; tapping it is what starts the
        // settings screen checked next.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去设置");

        ShadowActivity.IntentForResult settings = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        // The settings screen is started for a result under request code 888.
        assertEquals(888, settings.requestCode);
    }
}
