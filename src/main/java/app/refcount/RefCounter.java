package app.refcount;

import functions.Callback;

/**
 * Counts users; its release callback runs when the last one is gone.
 */
public final class RefCounter {
    public int count;
    public final Callback releaseCallback;

    public RefCounter(int count, Callback releaseCallback) {
        this.count = count;
        this.releaseCallback = releaseCallback;
    }
}
