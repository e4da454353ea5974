/*
 * Supplies device and build facts to the rest of the app: a device id, the push alias, fixed
 * version values and the screen width. Only getPid keeps state, in UserSession.imeiCache. getAlias
 * goes through getPid, so once the cache is filled both return the same string on every later
 * call.
 */
package app.bratalor.com;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.UUID;

import app.bratalor.com.prefs.UserSession;

/**
 * 应用与设备信息：设备标识（请求公共参数 pid、推送别名）、版本、屏幕宽度
 */
public class AppInfo {

    // 与 AndroidManifest.xml 的 versionName / versionCode 一致
    private static final String VERSION_NAME = "1.0.0";
    private static final int VERSION_CODE = 1;

    /**
     * 设备标识：首次取 IMEI（有读取手机状态权限且系统允许时），否则 ANDROID_ID，再否则随机生成；
     * 存入 UserSession.imeiCache 后一直使用缓存（启动页见到缓存就不再申请权限）
     */
    public static String getPid(Context context) {
        // A non-empty cached value wins, so later permission changes never alter the id.
        String pid = UserSession.imeiCache.get();
        if (!TextUtils.isEmpty(pid)) {
            return pid;
        }
        // A null from readImei falls through to ANDROID_ID, and an empty result falls through to a
        // random id.
        pid = readImei(context);
        if (TextUtils.isEmpty(pid)) {
            pid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        if (TextUtils.isEmpty(pid)) {
            // A 36-character UUID such as 8-4-4-4-12 hex groups becomes 32 hex characters once the
            // hyphens are removed.
            pid = UUID.randomUUID().toString().replace("-", "");
        }
        UserSession.imeiCache.setValue(pid);
        return pid;
    }

    @SuppressWarnings("deprecation")
    private static String readImei(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getSystemService may return null, which is treated like a denied read.
            return tm == null ? null : tm.getDeviceId();
        } catch (SecurityException e) {
            // Android 10 起普通应用不能读取 IMEI
            return null;
        }
    }

    /**
     * 极光推送别名：设备标识
     */
    public static String getAlias(Context context) {
        return getPid(context);
    }

    public static String getVersionName() {
        return VERSION_NAME;
    }

    public static int getVersion() {
        return VERSION_CODE;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
