/*
 * Builds click and page-view events and passes them through send to StatisticsHelper.report.
 * Clicks use appKey "2" and always report the current time, while page views use appKey "1" and
 * pass the caller's time through. Debug flags in UserSession add a toast or a debug log line.
 */
package app.bratalor.com.analytics;

import android.content.Context;
import android.widget.Toast;

import app.bratalor.com.LogUtil;
import app.bratalor.com.prefs.UserSession;
import app.bratalor.com.analytics.debug.DebugLogger;

public class StatisticsTracker {

    /**
     * @param pageId     页面标识
     * @param action     点击的控件的标识
     * @param label      扩展属性值，如表示某个点击tab
     * @param locationCode 地理位置
     * @param value      用于扩展更多的信息，可选，做特殊用途
     */
    public static synchronized void trackClick(Context context, String pageId, String action, String label, String locationCode, String value, String position) {
        LogUtil.infoWithTag("Statistics", "点击行为埋点.onClick() = " + UserSession.showClickBehavior.get());

        AnalyticsEvent event;
        event = new AnalyticsEvent("2", pageId, action, label, locationCode, value, position);

        // When the click flag is on, the toast shows the event's toString text.
        if (UserSession.showClickBehavior.get()) {
            Toast.makeText(context, event.toString(), Toast.LENGTH_SHORT).show();
        }
        LogUtil.infoWithTag("Statistics", "点击 ＝ {pageId = " + pageId + ", act = " + action + ", lab = " + label + ", lac = " + locationCode + " , val = " + value + " , pos = " + position + "} 是否为debug模式false");
        // Passing 0 tells report to use the current time.
        send(context, event, 0);
    }

    public static synchronized void trackPageView(Context context, String pageId, long startTime) {
        if (UserSession.showDisplayBehavior.get()) {
            DebugLogger.log("上一个页面是： " + pageId);
            LogUtil.infoWithTag("Statistics", "埋点   上一个页面是： " + pageId);
        }
        LogUtil.infoWithTag("Statistics", "页面访问   pageId: " + pageId);
        // The two-argument constructor sets action, label, value, locationCode and position to
        // "0".
        send(context, new AnalyticsEvent("1",pageId), startTime);
    }

    private static synchronized void send(Context context, AnalyticsEvent event, long startTime) {
        LogUtil.infoWithTag("Statistics", event + "是否为debug模式false");
        StatisticsHelper.report(context, event, startTime);
    }
}
