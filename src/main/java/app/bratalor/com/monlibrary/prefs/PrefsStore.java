/*
 * Wraps one SharedPreferences file for typed reads and synchronous writes. init must run before
 * any get or put, since every method goes through the static preferences field. Because that field
 * is static, the file named in the latest init call is the one used by every instance.
 */
package app.bratalor.com.monlibrary.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 轻量级存储
 */

public class PrefsStore {

    /**
     * Shared by all PrefsStore instances and null until init is called.
     */
    public static SharedPreferences preferences;

    public void init(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_MULTI_PROCESS);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putBoolean2(String key, boolean value) {
        // commit writes before returning, and its success result is discarded; the other put
        // methods do the same.
        preferences.edit().putBoolean(key, value).commit();
    }


    public void putInt2(String key, int value) {
        preferences.edit().putInt(key, value).commit();
    }

    public void putLong2(String key, long value) {
        preferences.edit().putLong(key, value).commit();
    }

    public void putString2(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }

}
