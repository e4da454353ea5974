/*
 * Checks two parts of image loading. The callback form of ImageLoaderFacade.loadBitmap must report
 * one outcome per request and nothing more after its activity is destroyed.
 * RoundedCornersTransform's equality and disk-cache key must depend on its corner flags, yet must
 * not change when the transform is used. Keys are compared through the SHA-256 digest that
 * updateDiskCacheKey writes into.
 */
package app.bratalor.com.image;

import static app.bratalor.com.activity.mine.SignedIn.idle;
import static app.bratalor.com.activity.mine.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.bratalor.com.activity.mine.SignedIn;
import backend.BackendServer;

/** Bitmaps loaded for a callback, and the rounded-corner transform that list images go through. */
@RunWith(RobolectricTestRunner.class)
public class ImageLoadingTest {

    @Test
    public void aBitmapReportsFailureWhenItCannotLoadAndNothingMoreWhenItsScreenCloses() throws Exception {
        // Released in the finally block because this class has no tearDown.
        BackendServer server = SignedIn.serve("stubs/backend/seed.json");
        try {
            ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
            String base = "http://127.0.0.1:" + server.getPort();
            List<String> calls = new ArrayList<>();
            GlideImageLoader.Callback callback = new GlideImageLoader.Callback() {
                @Override
                public void complete(Bitmap bitmap) {
                    calls.add("complete");
                }

                @Override
                public void failure() {
                    calls.add("failure");
                }
            };
            // A path the server has no file for must end in failure, not complete.
            ImageLoaderFacade.INSTANCE.loadBitmap(controller.get(), base + "/files/none.png", callback);
            waitFor(() -> !calls.isEmpty());
            assertEquals(List.of("failure"), calls);

            calls.clear();
            ImageLoaderFacade.INSTANCE.loadBitmap(controller.get(), base + "/img/logo.png", callback);
            waitFor(() -> !calls.isEmpty());
            // Destroys the screen after the first callback; idle then runs any queued work, so a
            // late second callback would show up in calls.
            controller.pause().stop().destroy();
            idle();
            assertEquals(List.of("complete"), calls);
        } finally {
            SignedIn.reset(server);
        }
    }

    /**
     * Writes the transform's cache key into a fresh SHA-256 digest; equal keys give equal digests.
     */
    private static byte[] key(RoundedCornersTransform transform) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        transform.updateDiskCacheKey(digest);
        return digest.digest();
    }

    @Test
    public void theTransformKeepsItsKeyWhenUsedAndTellsCornerFlagsApart() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        RoundedCornersTransform all = new RoundedCornersTransform(context, 10f);
        all.setRoundedCorners(true, true, true, true);
        RoundedCornersTransform top = new RoundedCornersTransform(context, 10f);
        top.setRoundedCorners(true, true, false, false);
        assertNotEquals(all, top);
        // Byte arrays compare by identity, so the digests are compared as strings.
        assertNotEquals(Arrays.toString(key(all)), Arrays.toString(key(top)));

        String before = Arrays.toString(key(all));
        int hash = all.hashCode();
        Bitmap source = Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888);
        // Transforms twice to show that use leaves both the key and the hash unchanged.
        all.transform(Glide.get(context).getBitmapPool(), source, 100, 200);
        all.transform(Glide.get(context).getBitmapPool(), source, 100, 200);
        assertEquals(before, Arrays.toString(key(all)));
        assertEquals(hash, all.hashCode());
    }

    @Test
    public void aSquareCropOfAPortraitSourceTakesItsWidth() {
        Context context = RuntimeEnvironment.getApplication();
        RoundedCornersTransform transform = new RoundedCornersTransform(context, 10f);
        Bitmap out = transform.transform(Glide.get(context).getBitmapPool(),
                Bitmap.createBitmap(800, 1000, Bitmap.Config.ARGB_8888), 100, 100);
        // For an 800x1000 source and a 100x100 request the result is 800x800: the square crop
        // keeps the source's shorter side instead of scaling down to the requested size.
        assertEquals(800, out.getWidth());
        assertEquals(800, out.getHeight());
    }
}
