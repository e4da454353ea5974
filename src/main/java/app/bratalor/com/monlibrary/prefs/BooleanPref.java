/*
 * Binds a Boolean to one PrefsStore key. The first read loads the stored boolean, falling back to
 * the initial value, and each changed value is committed under that key.
 */
package app.bratalor.com.monlibrary.prefs;

public class BooleanPref extends NotifyingValue<Boolean> {
    private String key;
    private PrefsStore prefs;

    public BooleanPref(PrefsStore prefs, String key, boolean initialValue) {
        super(initialValue);
        this.key = key;
        this.prefs = prefs;
    }

    @Override
    protected void onValueChanged(Boolean value) {
        prefs.putBoolean2(key, value);
    }

    @Override
    protected Boolean load(Boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }
}
