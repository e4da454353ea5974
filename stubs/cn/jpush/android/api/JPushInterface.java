/*
 * Stand-in for JPush's JPushInterface (push SDK; its service is driven by JPush's servers, which can't be had
 * here). Only the members the app calls: init records the app; setAlias hands its result to the app's
 * registered JPush message receiver on the main thread, as the SDK does once its server answers.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;

import cn.jpush.android.service.JPushMessageReceiver;

public class JPushInterface {
    /** Error code the SDK reports for an alias set before init. */
    public static final int ERROR_NOT_INITIALIZED = 6001;
    static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAlias(Context context, int sequence, String alias) {
        final Context app = context.getApplicationContext();
        final JPushMessage result = new JPushMessage(sequence, alias, appContext != null ? 0 : ERROR_NOT_INITIALIZED);
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent intent = new Intent(ACTION_RECEIVE_MESSAGE).setPackage(app.getPackageName());
            for (ResolveInfo info : app.getPackageManager().queryBroadcastReceivers(intent, 0)) {
                try {
                    JPushMessageReceiver receiver = (JPushMessageReceiver) Class.forName(info.activityInfo.name)
                            .getDeclaredConstructor().newInstance();
                    receiver.onAliasOperatorResult(app, result);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }
}
