/*
 * The common response envelope that Gson fills from every API reply.
 */
package app.bratalor.com.net.request;

import app.bratalor.com.model.UserAuthInfo;

/**
 * 接口统一返回的外层结构：code == 1 为成功，数据在 body 中（body 为空时看 data），
 * userAuthInfo 带回最新的令牌
 */
public class HttpResult<T> {

    private int code;
    private String msg;
    private T body;
    /**
     * Has the same type as body; the server fills one or the other.
     */
    private T data;
    private UserAuthInfo userAuthInfo;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getBody() {
        return body;
    }

    public T getData() {
        return data;
    }

    public UserAuthInfo getUserAuthInfo() {
        return userAuthInfo;
    }
}
