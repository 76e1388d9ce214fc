package app.bridge;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

/**
 * A list of strings kept in preferences under one key, joined by a separator.
 */
public final class PrefsStringList {
    public final SharedPreferences prefs;
    public final String key;
    public final String separator;
    public final ArrayDeque<String> items = new ArrayDeque<>();

    public PrefsStringList(SharedPreferences prefs, String key, String separator) {
        this.prefs = prefs;
        this.key = key;
        this.separator = separator;
    }
}
