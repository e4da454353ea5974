/*
 * Binds a String to one PrefsStore key. The first get loads the stored string, falling back to the
 * initial value, and each changed value passed to setValue is committed under that key.
 */
package app.bratalor.com.monlibrary.prefs;

/**
 * 存储key-value数据,StringPref 为String类型的
 */
public class StringPref extends NotifyingValue<String> {

    private String key;

    private PrefsStore prefs;

    public StringPref(PrefsStore prefs, String key, String initialValue) {
        super(initialValue);
        this.key = key;
        this.prefs = prefs;
    }

    @Override
    protected void onValueChanged(String value) {
        prefs.putString2(key, value);
    }

    @Override
    protected String load(String defaultValue) {
        return prefs.getString(key, defaultValue);
    }
}
