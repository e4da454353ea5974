/*
 * Turns Android activity callbacks into app-level foreground and background notifications by
 * counting started activities, and records each resumed activity in ForegroundActivityHolder. Call
 * register with the application and a listener; the callbacks then arrive on their own.
 */
package app.bratalor.com.analytics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Description： 用于程序生命周期监听
 */

public class ActivityLifecycleTracker {
	private LifecycleListener listener;

	private Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
		// Counts activities started but not yet stopped; moving between activities keeps it above
		// zero, so only the first start and the last stop notify the listener.
		private int count = 0;

		@Override
		public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

		}

		@Override
		public void onActivityStarted(Activity activity) {
			// e.g. count goes from 0 to 1 and onForeground fires; a second activity starting makes
			// 2 and fires nothing.
			if (++count == 1) {
				if (listener != null) {
					listener.onForeground();
				}
			}
		}

		@Override
		public void onActivityResumed(Activity activity) {
			ForegroundActivityHolder.getInstance().setActivity(activity);
		}

		@Override
		public void onActivityPaused(Activity activity) {

		}

		@Override
		public void onActivityStopped(Activity activity) {
			if (--count == 0) {
				if (listener != null) {
					listener.onBackground();
				}
			}
		}

		@Override
		public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

		}

		@Override
		public void onActivityDestroyed(Activity activity) {

		}
	};

	public void register(Application application, LifecycleListener listener) {
		this.listener = listener;
		application.registerActivityLifecycleCallbacks(callbacks);
	}

	public interface LifecycleListener {
		void onForeground();

		void onBackground();
	}
}
