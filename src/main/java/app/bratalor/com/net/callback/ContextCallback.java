/*
 * Base callback that keeps an Android Context for subclasses and makes the request, response and
 * response-code hooks no-ops, so subclasses only implement failure, success and error.
 */
package app.bratalor.com.net.callback;

import android.content.Context;

import okhttp3.Request;
import okhttp3.Response;

public abstract class ContextCallback<T> extends GenericCallback<T> {

    protected Context context;

    public ContextCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onRequest(Request request) {
    }

    @Override
    public void onResponse(Response response) {
    }

    @Override
    public void onResponseCode(Response response, int responseCode) {
    }

}
