/*
 * Holds a numeric code and a Detail object, both read-only; Detail declares no fields.
 */
package app.bratalor.com.net.callback;

public class ErrorInfo {

    private int code;
    private Detail detail;

    public int getCode() {
        return code;
    }

    public Detail getDetail() {
        return detail;
    }

    public static class Detail {
    }

}
