/*
 * Application entry that, on creation, publishes a static instance, opens the user session, starts
 * third-party SDKs only once the stored privacy agreement is true, caches a pixel height, selects
 * image loader type 1, and registers generated routes before ARouter starts. Earlier,
 * attachBaseContext installs MultiDex and swallows a failure only when Robolectric is on the
 * classpath. After privacy consent, an activity lifecycle tracker reports each switch to
 * foreground or background as a timed page view.
 */
package app.bratalor.com;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import app.bratalor.com.analytics.ActivityLifecycleTracker;
import app.bratalor.com.analytics.StatisticsFacade;
import app.bratalor.com.image.ImageLoaderFacade;
import app.bratalor.com.prefs.UserSession;
import app.bratalor.com.router.RouteRegistration;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.xiaoe.shop.webcore.core.XiaoEWeb;

public class BratalorApplication extends Application {
    /**
     * Pixel size of the height_45 dimension, filled in onCreate; it reads 0 before then.
     */
    public static int cycour;
    private static BratalorApplication instance;
    private Activity activity;

    /**
     * Returns null until onCreate has assigned the instance.
     */
    public static synchronized BratalorApplication getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set only when the Robolectric class loads, so on a device a MultiDex failure is still
        // rethrown.
        boolean inTest = false;
        try {
            MultiDex.install(this);
        } catch (RuntimeException e) {
            // Multidex install failures are tolerated when running under Robolectric
            try {
                Class.forName("org.robolectric.Robolectric");
                inTest = true;
            } catch (ClassNotFoundException ignored) {
            }
            if (!inTest) {
                throw e;
            }
        }
    }

    public Activity getActivity() {
        return activity;
    }

    public void initAppFontBackHelper() {
        ActivityLifecycleTracker helper = new ActivityLifecycleTracker();
        // Foreground sends code 000003 and background sends code 000002, each stamped with the
        // current time in milliseconds.
        helper.register(this, new ActivityLifecycleTracker.LifecycleListener() {
            @Override
            public void onForeground() {
                LogUtil.info("TAG", ">>>>>>>>>>>>>>>>>>>切到前台 activity process");
                StatisticsFacade.trackPageView(getApplicationContext(), "000003", System.currentTimeMillis());
            }

            @Override
            public void onBackground() {
                StatisticsFacade.trackPageView(getApplicationContext(), "000002", System.currentTimeMillis());
                LogUtil.info("TAG", ">>>>>>>>>>>>>>>>>>>切到后台 activity process");
            }
        });
    }

    public void initSdk() {
        LogUtil.info("初始化第三方应用---隐私协议之前");

        // Reads a flag from UserSession, so UserSession.init must run first, as it does in
        // onCreate. When the flag is false, no SDK or lifecycle tracker is started.
        if (PrivacyChecker.isPrivacyAccepted()) {
            LogUtil.info("初始化第三方应用---隐私协议之后");

            UMConfigure.init(this, "YOUR_UMENG_APPKEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
            UMConfigure.submitPolicyGrantResult(BratalorApplication.this, true);

            JPushInterface.init(this);

            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

            XiaoEWeb.init(getApplicationContext(), getResources().getString(R.string.app_color),
                    getResources().getString(R.string.app_deep_color), XiaoEWeb.WebViewType.X5);

            initAppFontBackHelper();

        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that code run later in startup can reach the application through
        // getInstance.
        instance = this;
        UserSession.init(this.getApplicationContext());
        initSdk();
        cycour = getResources().getDimensionPixelSize(R.dimen.height_45);

        final ImageLoaderFacade loaderImpl = ImageLoaderFacade.INSTANCE;
        loaderImpl.setLoaderType(1);

        // ARouter's own scan of the dex files finds no routes where the build plugin did not register them.
        RouteRegistration.registerGenerated("app");
        ARouter.init(this);

        warmUp(this);

        loaderImpl.setLoaderType(1);
    }

    private static void warmUp(final Application context) {
        // Intentionally empty.
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }


}
