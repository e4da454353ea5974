/*
 * Sends each line from CheckHttpLoggingInterceptor to LogUtil as a warning tagged "HttpLogInfo"
 * with a prefix.
 */
package app.bratalor.com.net.retrofit;

import app.bratalor.com.LogUtil;
import app.bratalor.com.net.CheckHttpLoggingInterceptor;

/**
 * Description:  Http 自定义打印Log
 */
public class HttpLogger implements CheckHttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        LogUtil.warn("HttpLogInfo", "HttpLogger = " + message);
    }
}
