/*
 * Base subscriber for calls that emit HttpResult. For each result, onNext stores any returned auth
 * tokens in UserSession and runs the shared error-code handling. It then passes the body, or the
 * data when the body is null, to onResponse along with the code and message. onError reports code
 * -10000 through onFailure. It then calls onCompleted so subclasses have one cleanup hook for both
 * paths.
 */
package app.bratalor.com.net.retrofit;

import app.bratalor.com.LogUtil;
import app.bratalor.com.prefs.UserSession;
import app.bratalor.com.net.report.ErrorCodeResponse;
import app.bratalor.com.net.request.HttpResult;

import java.io.PrintWriter;
import java.io.StringWriter;

import rx.Subscriber;

public abstract class HttpResultCallBack<T> extends Subscriber<HttpResult<T>> {

    /**
     * 获取 throwable 堆栈信息
     * @param throwable 异常
     * @return 堆栈信息字符串
     * */
    private String getThrowable(Throwable throwable){
        // Writes the top-level trace and then each cause's full trace again in turn, all into one
        // string.
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        Throwable cause = throwable.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        return stringWriter.toString();
    }

    @Override
    public void onError(final Throwable throwable) {
        // A null throwable skips logging and onFailure, but onCompleted still runs.
        if (throwable != null) {
            LogUtil.error("HttpResultCallBack", throwable);
            getThrowable(throwable);
            onFailure(GlobalVar.RESULT_NET_ERROR, throwable);
        }
        onCompleted();
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(final HttpResult<T> t) {
        // Tokens are stored before the error-code handling and dispatch. A null result throws a
        // NullPointerException here.
        if (t.getUserAuthInfo() != null) {
            UserSession.appToken.setValue(t.getUserAuthInfo().getAppToken());
            UserSession.xeTokenKey.setValue(t.getUserAuthInfo().getXeTokenKey());
            UserSession.xeTokenValue.setValue(t.getUserAuthInfo().getXeTokenValue());
        }
        ErrorCodeResponse.handleErrorCode(t);
        // The body takes precedence. Data is passed only when the body is null.
        if (t.getBody() == null) {
            onResponse(t.getData(), t.getCode(), t.getMsg());
        } else {
            onResponse(t.getBody(), t.getCode(), t.getMsg());
        }
    }

    /**
     * 返回后台返回码的数据业务
     * @param result 后台返回结果
     * @param code 后台返回码
     * @param msg 后台返回提示语
     * */
    public abstract void onResponse(T result, int code, String msg);

    /**
     * 请求错误的业务，默认空实现
     * @param code -10000 我们自定义的错误码
     * @param throwable 异常
     */
    public void onFailure(int code, Throwable throwable) {
        // empty implementation by default
    }

}
