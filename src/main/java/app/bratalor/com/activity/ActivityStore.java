/*
 * Keeps one process-wide list of activities in the order they were added. Code outside an activity
 * can use it to finish them all, finish all but one, or fetch the newest. BaseActivity adds itself
 * in onCreate and removes itself in onDestroy, so every activity built on it is tracked.
 */
package app.bratalor.com.activity;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

public class ActivityStore {
    private static List<Activity> activityList = new LinkedList<>();

    private ActivityStore() {
    }

    public static void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * finish() only asks each activity to close, so the list is emptied here at once rather than
     * waiting for each onDestroy to remove its entry.
     */
    public static void finishAll() {
        for (Activity currentActivity : activityList) {
            if (!currentActivity.isFinishing()) {
                currentActivity.finish();
            }
        }
        activityList.clear();
    }

    /**
     * Unlike finishAll, this leaves the list as it is; entries for BaseActivity subclasses drop
     * out later, when their onDestroy calls removeActivity.
     */
    public static void clearTop(Activity activity) {
        for (Activity currentActivity : activityList) {
            if (!currentActivity.equals(activity)) {
                if (!currentActivity.isFinishing()) {
                    currentActivity.finish();
                }
            }

        }
    }

    /**
     * With three entries, position is 2 and the entry at index 2 is returned. With no entries,
     * the result is null.
     */
    public static Activity getTopActivity() {
        int position = activityList.size() - 1;
        if (position < 0) {
            return null;
        }
        return activityList.get(position);
    }

    public static int getActivityListSize() {
        return activityList.size();
    }

}
