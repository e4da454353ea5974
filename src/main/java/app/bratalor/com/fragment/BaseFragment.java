/*
 * Page-level base that hands network requests, progress dialogs, toasts and error reports to the
 * host BaseActivity, and times how long the page stays on screen. onResume, or a visible hint
 * while resumed, stamps statisticsActionTime. onPause, or a hidden hint while resumed, reports
 * that span through MD.
 */
package app.bratalor.com.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.bratalor.com.activity.BaseActivity;
import app.bratalor.com.analytics.StatisticsFacade;

/**
 * 封装网络请求
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set only in onAttach, and only when the host is a BaseActivity. Every delegating helper
     * below dereferences it, so they need such a host and must run after attach.
     */
    public BaseActivity activity;
    public Context mContext;

    /**
     * Start of the current visible span in epoch milliseconds; MD passes it to the page-visit
     * report.
     */
    public long statisticsActionTime;

    protected <D> D requestData(rx.Observable<D> call, rx.Subscriber<D> success) {
        activity.requestData(call, success);
        return null;
    }

    public void reportNetError() {
        activity.reportNetError();
    }

    protected void showProgress() {
        activity.showProgress(activity);
    }

    public void closeProgress() {
        activity.closeProgress();
    }

    public void showToast(String text) {
        activity.showToast(text);
    }

    /**
     * 页面打点
     */
    protected void MD() {
        // Reports under the runtime subclass name, so each subclass is tracked separately without
        // overriding this method.
        StatisticsFacade.trackPageVisit(getContext(), getClass().getSimpleName(), statisticsActionTime);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;

        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports only under the same shown-and-hinted-visible condition under which onResume
        // opens a span.
        if (!isHidden() && getUserVisibleHint()) {
            MD();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && getUserVisibleHint()) {
            statisticsActionTime = System.currentTimeMillis();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hint changes before resume are left to onResume and onPause. While resumed, becoming
        // visible opens a new span and becoming invisible reports the span that just ended.
        if (isResumed()) {
            if (isVisibleToUser) {
                statisticsActionTime = System.currentTimeMillis();
            } else {
                MD();
            }
        }
    }
}
