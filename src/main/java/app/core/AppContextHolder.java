/*
 * Keeps one process-wide holder, stored by set and read by instance, which returns null until set
 * has run. Each holder carries a context and collects every object passed to handle.
 */
package app.core;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's context, once set, and the request data handed to the app.
 */
public final class AppContextHolder {
    private static volatile AppContextHolder instance;

    public final Context context;
    /**
     * A copy-on-write list, so handle can add entries while other threads iterate without locking.
     */
    public final List<Object> handled = new CopyOnWriteArrayList<>();

    public AppContextHolder(Context context) {
        this.context = context;
    }

    public static AppContextHolder instance() {
        return instance;
    }

    public static void set(AppContextHolder holder) {
        instance = holder;
    }

    public void handle(Object data) {
        handled.add(data);
    }
}
