/*
 * Registers this device's push alias with JPush using AppInfo.getAlias. It does so only while
 * UserSession.aliasSet reports false.
 */
package app.bratalor.com.push;

import android.content.Context;

import app.bratalor.com.AppInfo;
import app.bratalor.com.prefs.UserSession;

import cn.jpush.android.api.JPushInterface;

public class PushAliasUtil {

    public static void setPushAlias(Context context, int sequence) {
        if (!UserSession.aliasSet.get()) {
            // The sequence is the current time in milliseconds cast to int, keeping only its low
            // 32 bits, so it can be negative.
            JPushInterface.setAlias(context, (int) System.currentTimeMillis(), AppInfo.getAlias(context));
        }
    }
}
