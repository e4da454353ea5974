/*
 * Caches a value that is loaded at most once. resolve calls load only on the first call, and get
 * passes the constructor's initial value as the fallback.
 */
package app.bratalor.com.monlibrary.prefs;

public class LazyValue<T> {
    protected T value = null;
    protected boolean loaded = false;
    private T initialValue = null;

    public LazyValue(T initialValue) {
        this.initialValue = initialValue;
    }

    // 由子类实现
    protected T load(T defaultValue) {
        throw null;
    }

    public T resolve(T defaultValue) {
        if (!loaded) {
            // The flag is set before load runs, so only the default from the first call is ever
            // used.
            loaded = true;
            value = load(defaultValue);
        }
        return value;
    }

    public T get() {
        return resolve(initialValue);
    }
}
