package app.bratalor.com.util;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * Colours the status bar of a screen.
 */
public class StatusBarUtil {

    /**
     * Paints the status bar with the colour resource; darkText gives dark icons and text for a
     * light colour, false light ones for a dark colour.
     */
    public static void setStatusBarColor(Activity activity, boolean darkText, int colorRes) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        if (darkText) {
            QMUIStatusBarHelper.setStatusBarLightMode(activity);
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(activity);
        }
    }
}
