package app.bratalor.com.overlay;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import app.bratalor.com.LogUtil;

/**
 * 悬浮窗权限：未授权时打开系统的悬浮窗设置页，结果以请求码 100 返回到发起的页面。
 */
public class OverlayPermissionUtils {
    public static final int REQUEST_CODE = 100;

    private static boolean overlayGranted;

    /**
     * Opens the draw-over-apps settings page only where the permission exists (Android 6.0+) and
     * is not held yet.
     */
    public static void requestOverlayPermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(activity)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }

    public static void handleOverlayGranted() {
        overlayGranted = true;
        LogUtil.info("悬浮窗权限已开启");
    }

    /**
     * 销毁所有浮窗: the app shows no floating window of its own, so only the grant is forgotten.
     */
    public static void dismissOverlayWindow() {
        overlayGranted = false;
    }
}
