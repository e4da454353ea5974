/*
 * Declares abstract hooks for each stage of an OkHttp exchange and records, per instance, the
 * concrete Type bound to T by the subclass.
 */
package app.bratalor.com.net.callback;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Represents an http response callback.
 */
public abstract class GenericCallback<T> {

    /**
     * Resolved from the runtime class whenever an instance is built, so construction throws if
     * that class's direct superclass does not bind T.
     */
    public Type type = resolveType(getClass());

    static Type resolveType(Class<?> clss) {
        Type genType = clss.getGenericSuperclass();
        // A plain Class here means the direct superclass is raw, for example an anonymous subclass
        // of a class that already fixed T, which has no argument to read.
        if (genType instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        // Takes the first type argument, e.g. List<User> for new
        // ContextCallback<List<User>>(ctx){}, converted to Gson's canonical type form.
        return com.google.gson.internal.$Gson$Types.canonicalize(((ParameterizedType) genType).getActualTypeArguments()[0]);
    }


    public abstract void onRequest(Request request);

    public abstract void onResponse(Response response);

    public abstract void onResponseCode(Response response, int responseCode);

    public abstract void onFailure(Request request, IOException e);

    public abstract void onSuccess(Response response, T t);

    public abstract void onError(Response response, int errorCode, Exception e);
}
