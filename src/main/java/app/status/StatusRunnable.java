package app.status;

import app.inapp.AsyncCacheListener;
import app.inapp.Matcher;

/**
 * Registers a trigger with an AsyncCacheListener: a later trigger under the same key replaces the
 * earlier one.
 */
public final class StatusRunnable implements Runnable {
    public final AsyncCacheListener listener;
    public final String key;
    public final Matcher trigger;
    public final int startIndex;

    public StatusRunnable(AsyncCacheListener listener, String key, Matcher trigger, int startIndex) {
        this.listener = listener;
        this.key = key;
        this.trigger = trigger;
        this.startIndex = startIndex;
    }

    @Override
    public void run() {
        listener.cache.put(key, trigger);
        listener.listeners.put(key, startIndex);
    }
}
