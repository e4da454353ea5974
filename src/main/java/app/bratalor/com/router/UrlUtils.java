/*
 * Flags non-empty strings starting with http, https included, which navigate opens as a web page
 * instead of routing.
 */
package app.bratalor.com.router;

import android.text.TextUtils;

public class UrlUtils {


    public static boolean isHttpUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return url.startsWith("http") || url.startsWith("https");
    }
}
