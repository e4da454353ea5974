/*
 * Binds an Integer to one PrefsStore key. The first read loads the stored int, falling back to the
 * initial value, and each changed value is committed back.
 */
package app.bratalor.com.monlibrary.prefs;

public class IntPref extends NotifyingValue<Integer> {
    private String key;
    private PrefsStore prefs;

    public IntPref(PrefsStore prefs, String key, int initialValue) {
        super(initialValue);
        this.key = key;
        this.prefs = prefs;
    }

    @Override
    protected void onValueChanged(Integer value) {
        prefs.putInt2(key, value);
    }

    @Override
    protected Integer load(Integer defaultValue) {
        return prefs.getInt(key, defaultValue);
    }
}
