package app.bratalor.com.activity;

import app.bratalor.com.net.AndroidScheduler;
import app.bratalor.com.net.RequestHttpView;

import rx.c_2;
import rx.i;
import rx.j;
import rx.p.a;
import rx.q.b_2;

/**
 * Holds every subscription started for one screen so that onDestroy can end them together.
 */
public class AppNetWorkRequest implements RequestHttpView {

    private b_2 mCompositeSubscription;

    /**
     * The holder is created on the first request. onDestroy allows for it never having been
     * created.
     */
    private void addSubscription(j s) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new b_2();
        }
        mCompositeSubscription.a(s);
    }


    /**
     * A null observable is skipped and nothing is subscribed. The return value is always null.
     */
    @Override
    public <D> D addMainSubscription(c_2<D> observable, i<D> subscriber) {
        if (observable != null) {
            addSubscription(observable.q(a.d()).g(AndroidScheduler.mainThread()).n(subscriber));
        }
        return null;
    }


    /**
     * Unlike addMainSubscription, this does not check for a null observable, so callers must pass
     * one.
     */
    @Override
    public <D> D addThreadSubscription(c_2<D> observable, i<D> subscriber) {
        addSubscription(observable.q(a.d()).g(a.d()).n(subscriber));
        return null;
    }

    public void onDestroy() {
        if (mCompositeSubscription != null && mCompositeSubscription.b()) {
            mCompositeSubscription.unsubscribe();
        }
    }
}
