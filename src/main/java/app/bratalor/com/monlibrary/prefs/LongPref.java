/*
 * Binds a Long to one PrefsStore key. The first read loads the stored long, falling back to the
 * initial value, and each changed value is committed back.
 */
package app.bratalor.com.monlibrary.prefs;

public class LongPref extends NotifyingValue<Long> {
    private String key;
    private PrefsStore prefs;

    public LongPref(PrefsStore prefs, String key, long initialValue) {
        super(initialValue);
        this.key = key;
        this.prefs = prefs;
    }

    @Override
    protected void onValueChanged(Long value) {
        prefs.putLong2(key, value);
    }

    @Override
    protected Long load(Long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }
}
