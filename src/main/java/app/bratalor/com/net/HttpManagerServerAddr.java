package app.bratalor.com.net;

/**
 * HttpManager中 httpService url
 */
public class HttpManagerServerAddr {

    public static String getServerAddr(String url){
        return "http://203.0.113.10/app/api/v1/";
    }
}
