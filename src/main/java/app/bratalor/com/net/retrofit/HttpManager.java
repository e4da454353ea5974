/*
 * Holds the main lazily created Retrofit client and hands out cached HttpService and
 * UploadPictureService proxies. Both proxies come from one shared Retrofit. getInstance builds the
 * manager once. The constructor builds OkHttp with the cache interceptor, body logging, HTTP/1.1
 * only, fixed timeouts and an SSL factory, against the address resolved from UserSession. reset
 * clears the instance, so after an SSL handshake failure or an address change the next call
 * rebuilds the client and both proxies.
 */
package app.bratalor.com.net.retrofit;

import app.bratalor.com.LogUtil;
import app.bratalor.com.prefs.UserSession;
import app.bratalor.com.net.CheckHttpLoggingInterceptor;
import app.bratalor.com.net.HttpManagerServerAddr;
import app.bratalor.com.net.request.HttpService;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Description:HttpManager 管理HTTP网络请求
 */
public class HttpManager {
    private static volatile HttpManager instance;
    private static Retrofit retrofit;

    private HttpService serviceApi;

    private UploadPictureService uploadPictureService;


    private HttpManager() {
        // Scalars comes before Gson so String and primitive responses stay raw, because the Gson
        // factory accepts every type.
        retrofit = new Retrofit.Builder()
                .baseUrl(getAbsoluteUrl())
                .client(getBuilder().build())
                .addConverterFactory(ScalarsConverterFactory.create())
                //增加返回值为Gson的支持(以实体类返回)
                .addConverterFactory(GsonDConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    private OkHttpClient.Builder createBuilder() {

        final CheckHttpLoggingInterceptor checkHttpLoggingInterceptor =
                new CheckHttpLoggingInterceptor(new HttpLogger());

        checkHttpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();


        LogUtil.warn("BuildConfig.Log_debug = false");
        // OkHttp runs application interceptors before network interceptors, so the logger records
        // the request as rewritten by HttpCacheInterceptor, plus the headers OkHttp adds itself.
        builder.addInterceptor(new HttpCacheInterceptor());
        builder.addNetworkInterceptor(checkHttpLoggingInterceptor);


        // Limits connections to HTTP/1.1, which rules out HTTP/2.
        builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
        // The timeouts are 60 seconds each, from GlobalVar.
        builder.readTimeout(GlobalVar.READ_TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(GlobalVar.CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(GlobalVar.WRITE_TIMEOUT, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);

        return builder;
    }

    private static SSLSocketFactory createSSLSocketFactory() {

        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, new TrustManager[]{new TrustAllCerts()}, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (NoSuchAlgorithmException noSuchAlgorithm) {
            LogUtil.error("HttpManager createSSLSocket", noSuchAlgorithm);
        } catch (Exception e) {
            LogUtil.error("HttpManager createSSLSocket", e);
        }
        // Returns null if the TLS context cannot be created or initialised. The error is logged
        // first.
        return ssfFactory;

    }


    private static String getAbsoluteUrl() {
        // The raw server setting is passed through HttpManagerServerAddr, and Retrofit uses the
        // result as its base URL.
        String serverAddr = HttpManagerServerAddr.getServerAddr(UserSession.serverAddress.get());
        return serverAddr;
    }

    private OkHttpClient.Builder getBuilder() {
        OkHttpClient.Builder builder = createBuilder();
        // The socket factory and the trust manager passed here are two separate TrustAllCerts
        // objects, each with its own system trust manager.
        builder.sslSocketFactory(createSSLSocketFactory(), new TrustAllCerts());

        return builder;
    }

    public static HttpService getHttpService() {
        return getInstance().sendRequest();
    }

    private static HttpManager getInstance() {
        // The volatile field plus the second null check under the lock ensure only one manager is
        // built when threads race.
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }

    public static UploadPictureService getUploadService() {
        return getInstance().sendUploadRequest();
    }

    public static void reset() {
        // Clears only the singleton. The next getInstance reruns the constructor, which reassigns
        // the static retrofit and starts with empty service fields.
        instance = null;
    }

    private HttpService sendRequest() {

        if (serviceApi == null) {
            serviceApi = retrofit.create(HttpService.class);
            return serviceApi;
        }
        return serviceApi;
    }

    private UploadPictureService sendUploadRequest() {

        if (uploadPictureService == null) {
            // Cached per manager instance, like serviceApi, and rebuilt only after reset.
            uploadPictureService = retrofit.create(UploadPictureService.class);
            return uploadPictureService;
        }
        return uploadPictureService;
    }

    /**
     * 服务创建
     *
     * @param service 服务
     * @return the t
     */
    public <T> T create(final Class<T> service) {
        // Each call returns a new proxy from the shared Retrofit rather than a cached one.
        return retrofit.create(service);
    }


}
