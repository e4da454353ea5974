/*
 * A no-argument action passed around to be run later.
 */
package app.bratalor.com.callback;

/**
 * 无参回调，例如登录成功后继续之前的操作
 */
public interface Callback {
    void call();
}
