/*
 * Builds and holds one lazily created Retrofit client for the statistics service. getHttpService
 * goes through getInstance, which builds the instance once. The constructor assembles the OkHttp
 * client (interceptors, timeouts, SSL factory) and stores the Retrofit in a static field. The
 * HttpService proxy is then cached on that instance. reset drops the instance so the next call
 * rebuilds everything against the current server address.
 */
package app.bratalor.com.net.retrofit;

import android.text.TextUtils;

import app.bratalor.com.LogUtil;
import app.bratalor.com.prefs.UserSession;
import app.bratalor.com.net.CheckHttpLoggingInterceptor;
import app.bratalor.com.net.request.HttpService;

import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class HttpAppStatisticsManager {
    private static volatile HttpAppStatisticsManager instance;
    private static Retrofit retrofit;

    private HttpService serviceApi;

    private HttpAppStatisticsManager() {
        // Scalars is registered before Gson so String and primitive types are handled raw, because
        // Gson would otherwise claim every type.
        retrofit = new Retrofit.Builder()
                .baseUrl(getAbsoluteUrl())
                .client(getBuilder().build())
                .addConverterFactory(ScalarsConverterFactory.create())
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
        // Application interceptors run before network interceptors whatever the order they are
        // added in. The logger therefore sees the request after HttpCacheInterceptor has rewritten
        // it.
        builder.addNetworkInterceptor(checkHttpLoggingInterceptor);

        builder.addInterceptor(new HttpCacheInterceptor());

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
        } catch (Exception e) {
            LogUtil.error("HttpManager createSSLSocket", e);
        }
        return ssfFactory;

    }


    private static String getAbsoluteUrl() {
        // The server setting (UserSession.serverAddress) when set, else the statistics host.
        String serverAddr = UserSession.serverAddress.get();
        if (!TextUtils.isEmpty(serverAddr)) {
            return serverAddr;
        }
        return "https://applog.example/";
    }

    private OkHttpClient.Builder getBuilder() {
        OkHttpClient.Builder builder = createBuilder();
        // Two separate TrustAllCerts instances are used, one inside the SSLContext and one given
        // to OkHttp. Each loads the system trust manager on its own.
        builder.sslSocketFactory(createSSLSocketFactory(), new TrustAllCerts());

        return builder;
    }

    public static HttpService getHttpService() {
        return getInstance().sendRequest();
    }

    private static HttpAppStatisticsManager getInstance() {
        // The volatile field makes a finished instance visible to other threads. The second null
        // check inside the lock stops two threads that both saw null from each building a client.
        if (instance == null) {
            synchronized (HttpAppStatisticsManager.class) {
                if (instance == null) {
                    instance = new HttpAppStatisticsManager();
                }
            }
        }
        return instance;
    }


    public static void reset() {
        // Only the instance is cleared. The static retrofit is replaced when the next getInstance
        // constructs a new manager, and the cached service is rebuilt with it.
        instance = null;
    }

    private HttpService sendRequest() {

        if (serviceApi == null) {
            // The proxy is created once per manager instance and reused for later calls.
            serviceApi = retrofit.create(HttpService.class);
            return serviceApi;
        }
        return serviceApi;
    }

    /**
     * 服务创建
     *
     * @param service 服务
     * @return the t
     */
    public <T> T create(final Class<T> service) {
        // Unlike getHttpService, each call makes a fresh, uncached proxy from the shared Retrofit.
        return retrofit.create(service);
    }

}
