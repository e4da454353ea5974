/*
 * Forwards each message to android.util.Log at the matching level, but only when enabled is true
 * and msg is non-null; otherwise it returns -1. Because enabled starts false, nothing is logged
 * until some caller sets it.
 */
package app.bratalor.com.logging;

import android.util.Log;

public final class LogUtil {
    public static boolean enabled;

    public static int debug(String tag, String msg) {
        return enabled && msg != null ? Log.d(tag, msg) : -1;
    }

    public static int error(String tag, String msg) {
        return enabled && msg != null ? Log.e(tag, msg) : -1;
    }

    public static int info(String tag, String msg) {
        return enabled && msg != null ? Log.i(tag, msg) : -1;
    }

    public static int verbose(String tag, String msg) {
        return enabled && msg != null ? Log.v(tag, msg) : -1;
    }

    public static int warning(String tag, String msg) {
        return enabled && msg != null ? Log.w(tag, msg) : -1;
    }
}
