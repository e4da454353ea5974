/*
 * Returns the given base url when it is non-empty; null or an empty string falls back to the fixed
 * built-in address.
 */
package app.bratalor.com.net;

import android.text.TextUtils;

/**
 * HttpManager中 httpService url
 */
public class HttpManagerServerAddr {

    /**
     * @param url 设置的服务器地址（UserSession.serverAddress），为空时用代码里的地址
     */
    public static String getServerAddr(String url){
        if (!TextUtils.isEmpty(url)) {
            return url;
        }
        return "https://203.0.113.10/app/api/v1/";
    }
}
