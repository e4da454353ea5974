package app.bratalor.com.analytics;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Eager singleton that keeps a weak reference to the last resumed activity, so holding it never
 * stops that activity from being garbage collected.
 */
public class ForegroundActivityHolder {
	private static ForegroundActivityHolder instance = new ForegroundActivityHolder();
	private WeakReference<Activity> activityRef;

	private ForegroundActivityHolder() {

	}

	public static ForegroundActivityHolder getInstance() {
		return instance;
	}

	public void setActivity(Activity activity) {
		activityRef = new WeakReference<>(activity);
	}
}
