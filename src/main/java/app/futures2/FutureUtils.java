package app.futures2;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Future helpers.
 */
public final class FutureUtils {
    private FutureUtils() {
    }

    /** A future already done with value. */
    public static <V> ListenableFuture<V> immediate(V value) {
        return Futures.immediateFuture(value);
    }
}
