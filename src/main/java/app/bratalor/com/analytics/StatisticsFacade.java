package app.bratalor.com.analytics;

import android.app.Activity;
import android.content.Context;

/**
 * Static entry points that forward clicks and page views to StatisticsTracker.
 */
public class StatisticsFacade {

    /**
     * @param pageId     页面标识
     * @param action     点击的控件的标识
     * @param label      扩展属性值，如表示某个点击tab
     * @param value      用于扩展更多的信息，可选，做特殊用途
     */
    public static void trackClick(Activity activity,String pageId, String action, String label, String value,String position) {
	    // The empty locationCode passed here becomes "0" in the event.
	    StatisticsTracker.trackClick(activity,pageId, action, label,"" ,value ,position);
    }
	public static void trackClickWithPos(Activity activity,String pageId, String action, String label, String value,String position,String locationCode) {
		// The argument order differs from this method's own: locationCode goes before value and
		// position.
		StatisticsTracker.trackClick(activity, pageId, action, label, locationCode, value, position);
	}
    

    public static void trackPageView(Context context, String pageId, long startTime) {
        StatisticsTracker.trackPageView(context, pageId, startTime);
    }

    /**
     * Makes the same call as trackPageView; a non-zero timestamp replaces the current time as the
     * event's reported time.
     */
    public static void trackPageVisit(Context context, String pageId, long customTimestamp) {
        StatisticsTracker.trackPageView(context, pageId, customTimestamp);
    }
}
