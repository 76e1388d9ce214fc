package app.refcount;

import kotlin.jvm.functions.Function0;

/**
 * Counts users; its release callback runs when the last one is gone.
 */
public final class RefCounter {
    public int count;
    public final Function0 releaseCallback;

    public RefCounter(int count, Function0 releaseCallback) {
        this.count = count;
        this.releaseCallback = releaseCallback;
    }
}
