/*
 * Keeps the push library's settings in the private SharedPreferences file "pushe_store" behind one
 * shared instance bound to the application context. Writes use apply, which updates the in-memory
 * values at once and writes them to disk in the background.
 */
package co.ronash.pushe.util.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The push library's own settings, kept in one SharedPreferences file.
 */
public class PreferenceStore {
    private static PreferenceStore instance;
    private final Context context;
    private final SharedPreferences preferences;

    private PreferenceStore(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("pushe_store", Context.MODE_PRIVATE);
    }

    public static synchronized PreferenceStore getInstance(Context context) {
        // Holding the application context rather than the caller's keeps the instance independent
        // of any single activity.
        Context appContext = context.getApplicationContext();
        // The comparison is by identity; a different application context replaces the held
        // instance.
        if (instance == null || instance.context != appContext)
            instance = new PreferenceStore(appContext);
        return instance;
    }

    /** The int under the key, or the default when none or another type is stored there. */
    public int getInt(String key, int defaultValue) {
        // Reading through getAll and a type check returns the default where
        // SharedPreferences.getInt would throw ClassCastException. For example, a string "5"
        // stored under the key gives defaultValue.
        Object value = preferences.getAll().get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
