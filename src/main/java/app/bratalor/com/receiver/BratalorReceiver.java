/*
 * Subclasses the JPush message receiver to react to its callbacks. Only the alias-operation result
 * does work of its own; the mobile-number and notification-arrival callbacks just hand off to the
 * base class. A successful alias result is published through the shared UserSession.aliasSet
 * holder, so code observing that holder learns that the push alias is registered.
 */
package app.bratalor.com.receiver;

import android.content.Context;

import app.bratalor.com.LogUtil;
import app.bratalor.com.prefs.UserSession;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

/**
 * Records a successful JPush alias operation by setting UserSession.aliasSet to TRUE. Any
 * non-zero error code leaves aliasSet unchanged.
 */
public class BratalorReceiver extends JPushMessageReceiver {

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        LogUtil.info("JpushMessageReceiver", " onAliasOperatorResult ");
        if (jPushMessage.getErrorCode() == 0) {
            // The alias is read only for the log line below; the flag stores no alias value.
            String alias = jPushMessage.getAlias();
            UserSession.aliasSet.setValue(Boolean.TRUE);
            LogUtil.infoWithTag("JpushMessageReceiver", "onAliasOperator.........." + alias);
        }
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
    }

}
