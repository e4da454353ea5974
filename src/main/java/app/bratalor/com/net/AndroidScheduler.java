/*
 * Gives callers the RxAndroid main-thread scheduler without importing RxAndroid themselves.
 */
package app.bratalor.com.net;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 主线程调度器（RxAndroid 的主线程 Scheduler）
 */
public class AndroidScheduler {

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
