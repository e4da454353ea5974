/*
 * Subscribes RxJava observables on the io scheduler and gathers the resulting subscriptions in one
 * CompositeSubscription, created when first needed. A single onDestroy call can then cancel every
 * request an owner started. Results arrive on the Android main thread or stay on io, depending on
 * which add method is called.
 */
package app.bratalor.com.activity;

import app.bratalor.com.net.AndroidScheduler;
import app.bratalor.com.net.RequestHttpView;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class AppNetWorkRequest implements RequestHttpView {

    private CompositeSubscription mCompositeSubscription;

    /**
     * Created on first use, so an owner that never makes a request leaves the field null.
     */
    private void addSubscription(Subscription s) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(s);
    }


    @Override
    public <D> D addMainSubscription(Observable<D> observable, Subscriber<D> subscriber) {
        // A null observable is skipped and nothing is added.
        if (observable != null) {
            addSubscription(observable.subscribeOn(Schedulers.io()).observeOn(AndroidScheduler.mainThread()).subscribe(subscriber));
        }
        // The generic return is always null; results reach the caller only through the subscriber.
        return null;
    }


    @Override
    public <D> D addThreadSubscription(Observable<D> observable, Subscriber<D> subscriber) {
        addSubscription(observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(subscriber));
        return null;
    }

    public void onDestroy() {
        if (mCompositeSubscription != null && mCompositeSubscription.hasSubscriptions()) {
            // In RxJava 1, unsubscribe() also marks the composite as unsubscribed, so any
            // subscription added after this point is cancelled immediately.
            mCompositeSubscription.unsubscribe();
        }
    }
}
