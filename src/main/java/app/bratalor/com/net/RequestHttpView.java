package app.bratalor.com.net;

import rx.c_2;
import rx.i;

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
    <D> D addThreadSubscription(c_2<D> observable, i<D> s);

    /**
     * 主线程添加订阅者
     *
     * @param observable 被观察者
     * @param s          订阅者
     */
    <D> D addMainSubscription(c_2<D> observable, i<D> s);
}
