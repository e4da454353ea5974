/*
 * Adds writing to LazyValue. setValue stores a new value and calls onValueChanged only when it
 * differs from the current one, so subclasses persist real changes only.
 */
package app.bratalor.com.monlibrary.prefs;

public class NotifyingValue<T> extends LazyValue<T> {
    public NotifyingValue(T initialValue) {
        super(initialValue);
    }

    // 由子类实现
    protected void onValueChanged(T value) {
        throw null;
    }

    public void setValue(T newValue) {
        // Marking loaded stops a later get from overwriting this value with a load; if nothing was
        // loaded yet, the value compared against is null.
        loaded = true;

        if (!isEqual(value, newValue)) {
            value = newValue;
            onValueChanged(newValue);
        }
    }

    private boolean isEqual(T oldValue, T newValue) {
        if (oldValue == newValue) {
            return true;
        }

        if (oldValue == null) {
            return false;
        }

        return oldValue.equals(newValue);
    }
}
