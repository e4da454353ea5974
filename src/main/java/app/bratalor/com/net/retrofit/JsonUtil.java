/*
 * Stateless Gson wrappers that create a new Gson on every call.
 */
package app.bratalor.com.net.retrofit;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonUtil {

    private JsonUtil() {
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        Gson gson = new Gson();

        return gson.fromJson(json, clazz);
    }

    /**
     * Use this overload for generic targets such as a TypeToken type, which a Class cannot
     * express.
     */
    public static <T> T fromJson(String json, Type type) {
        Gson gson = new Gson();
        return gson.fromJson(json, type);
    }

    public static String toJson(Object src) {
        Gson gson = new Gson();

        return gson.toJson(src);
    }
}
