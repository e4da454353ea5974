/*
 * Reads a whole response body as a string and parses it with Gson into the requested type. A parse
 * failure is logged and rethrown.
 */
package app.bratalor.com.net.retrofit;

import app.bratalor.com.LogUtil;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final Type type;

    GsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override public T convert(ResponseBody value) throws IOException {
        // string() loads the entire body into memory before parsing.
        String bodyString = value.string();
        try {
            return gson.fromJson(bodyString, type);
        } catch (Exception e) {
            LogUtil.error("GsonResponseBodyConverter", e);
            throw e;
        } finally {
            // Runs on success and on failure, so the body is always released.
            value.close();
        }
    }


}
