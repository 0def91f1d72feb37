package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Shared preferences of the web SDK: init picks the file, get and put read and write a value of the
 * type of the default or value given (String, Boolean, Integer, Long or Float).
 */
public class PrefsStore {
    /**
     * Null until init runs; until then get answers the default and put drops the write.
     */
    private static SharedPreferences prefs;

    public static void init(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static Object get(String key, Object defaultValue) {
        if (prefs == null || !prefs.contains(key)) {
            return defaultValue;
        }
        // The stored object comes back as it was written, whatever type the default has.
        return prefs.getAll().get(key);
    }

    public static void put(String key, Object value) {
        if (prefs == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other value, null included, is stored as its String.valueOf text, so null is
            // stored as "null".
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }
}
