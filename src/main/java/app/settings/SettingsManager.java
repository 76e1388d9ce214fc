/*
 * Wraps the app's SharedPreferences in a Preferences writer that stores one string per call.
 */
package app.settings;

import android.content.SharedPreferences;

/**
 * Keeps settings in the app's preferences.
 */
public final class SettingsManager {
    public final Preferences preferences;

    public SettingsManager(SharedPreferences preferences) {
        this.preferences = new Preferences(preferences);
    }

    /** Writes one value at a time. */
    public static final class Preferences {
        public final SharedPreferences store;

        public Preferences(SharedPreferences store) {
            this.store = store;
        }

        public void putString(String key, String value) {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so no result or error comes back here.
            store.edit().putString(key, value).apply();
        }
    }
}
