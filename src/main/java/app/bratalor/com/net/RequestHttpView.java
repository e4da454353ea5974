package app.bratalor.com.net;

import rx.Observable;
import rx.Subscriber;

/**
 * HTTP请求接口视图
 */
public interface RequestHttpView {

    /**
     * 后台线程添加订阅者
     *
     * @param observable 被观察者
     * @param s          订阅者
     */
    <D> D addThreadSubscription(Observable<D> observable, Subscriber<D> s);

    /**
     * 主线程添加订阅者
     *
     * @param observable 被观察者
     * @param s          订阅者
     */
    <D> D addMainSubscription(Observable<D> observable, Subscriber<D> s);
}
