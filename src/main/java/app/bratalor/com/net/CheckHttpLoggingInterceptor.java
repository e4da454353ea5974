/*
 * Wraps OkHttp's HttpLoggingInterceptor so request and response log lines go to an app-supplied
 * Logger instead of its default output. The wrapper does no logging of its own, and every call
 * goes to the delegate.
 */
package app.bratalor.com.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 网络请求日志拦截器：交给 OkHttp 的 HttpLoggingInterceptor 打印，日志行输出到应用自己的 Logger
 */
public class CheckHttpLoggingInterceptor implements Interceptor {

    public interface Logger {
        void log(String message);
    }

    private final HttpLoggingInterceptor delegate;

    public CheckHttpLoggingInterceptor(final Logger logger) {
        // Each formatted line is passed unchanged to the caller's logger.
        delegate = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                logger.log(message);
            }
        });
    }

    /**
     * HttpLoggingInterceptor starts at level NONE, so nothing is logged until this is called.
     */
    public void setLevel(HttpLoggingInterceptor.Level level) {
        delegate.setLevel(level);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return delegate.intercept(chain);
    }
}
