package app.bratalor.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;

/**
 * Test host: Robolectric hands Activity.startActivityIfNeeded straight to an activity manager that records nothing.
 * As on a device with no such activity on top, the activity is started for its result (recorded, so
 * getNextStartedActivity sees it). Use with @Config(shadows = StartIfNeededShadow.class).
 */
@Implements(Activity.class)
public class StartIfNeededShadow extends ShadowActivity {
    @RealObject private Activity real;

    @Implementation
    protected boolean startActivityIfNeeded(Intent intent, int requestCode, Bundle options) {
        real.startActivityForResult(intent, requestCode, options);
        return true;
    }
}
