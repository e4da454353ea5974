/*
 * Starts the app under Robolectric from its real launcher entry, against a local backend loaded
 * from a seed file, then reports the first screen as text and as an image. The launcher activity
 * is resolved through the package manager instead of a named class. The server address is set
 * before launch, so the first requests go to the local port. After three seconds of main-looper
 * time, a dialog that is showing is captured in place of the activity window.
 */
package app.bratalor.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.bratalor.com.prefs.UserSession;
import backend.BackendServer;

/**
 * The README's start command (Robolectric is the host here): starts the backend stand-in, points the app at it,
 * launches the manifest's launcher activity as Android would, lets the splash delay pass, prints what shows and
 * writes a PNG of the screen to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Port 0 lets the server choose a free port, which is then read back with getPort.
        BackendServer server = BackendServer.start(0, "stubs/backend/seed.json");
        UserSession.serverAddress.setValue("http://127.0.0.1:" + server.getPort() + "/app/api/v1/");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Taking get(0) relies on the manifest declaring at least one launcher activity; with
        // none, this throws.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        Class<? extends Activity> start = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // setup() drives create, start, resume and making the window visible, as a real launch
        // would.
        Activity activity = Robolectric.buildActivity(start, launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name)).setup().get();
        // Runs every posted task due within three seconds, so a splash delay of that length or
        // less has fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog has its own window, so its decor view is what appears on top and is the one
        // measured and drawn.
        View screen = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        System.out.println("Showing: " + activity.getClass().getName() + (screen != activity.getWindow().getDecorView() ? " with a dialog" : ""));
        printTexts(screen);
        // Lays out the view like a 1080 by 1920 pixel screen, letting its height shrink to the
        // content.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        screen.layout(0, 0, screen.getMeasuredWidth(), screen.getMeasuredHeight());
        // Keeps the height at least 1, because createBitmap rejects a zero size.
        Bitmap bitmap = Bitmap.createBitmap(screen.getMeasuredWidth(), Math.max(1, screen.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getAbsolutePath());
        server.stop();
    }

    private static void printTexts(View view) {
        // Hidden or gone subtrees are skipped entirely, so only text a user could see is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
