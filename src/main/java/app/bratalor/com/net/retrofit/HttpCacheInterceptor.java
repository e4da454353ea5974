/*
 * Application-level interceptor that sends every request past any cache and marks every response
 * as uncacheable with a closed connection. An SSL handshake failure sets the UserSession
 * trustAllCer flag and resets HttpManager before rethrowing. Other failures propagate unchanged.
 */
package app.bratalor.com.net.retrofit;

import app.bratalor.com.prefs.UserSession;

import java.io.IOException;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpCacheInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // Rebuilding with the original method and body keeps POST payloads intact while headers
        // are replaced.
        Request.Builder newBuilder = request.newBuilder().method(request.method(), request.body());
        Headers.Builder headerBuilder = request.headers().newBuilder();
        newBuilder.cacheControl(CacheControl.FORCE_NETWORK);
        // The original header set replaces the headers on the request, so the request sent on
        // carries those headers plus the no-cache header added after it.
        Request newRequest = newBuilder.headers(headerBuilder.build()).addHeader("Cache-Control", "no-cache").build();

        Response originalResponse;
        try {
            originalResponse = chain.proceed(newRequest);

            // 本地不做网络缓存
            Response responseThrough = originalResponse.newBuilder()
                    .addHeader("Cache-Control", "no-cache").header("Connection", "close").build();
            return responseThrough;
        } catch (SSLHandshakeException exception) {
            UserSession.trustAllCer.setValue(true);
            // HttpManager is reset here even when this interceptor runs inside the statistics
            // client. The next HttpManager service call builds a new client.
            HttpManager.reset();
            // The exception is rethrown, so the current call still fails for its caller.
            throw exception;
        } catch (RuntimeException exception) {
            StringBuilder exceptionBuilder = new StringBuilder();
            HttpUrl url = request.url();
            if (url != null) {
                exceptionBuilder.append(url).append("/").append(exception.toString());
            } else {
                exceptionBuilder.append(exception.toString());
            }

            throw exception;
        }
    }
}
