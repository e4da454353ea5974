/*
 * Sends each OkHttp logging-interceptor line to Android debug logcat under the HttpLogInfo tag.
 */
package app.bratalor.com.net.callback;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        Log.d("HttpLogInfo",message);
    }
}
