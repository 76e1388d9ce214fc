package app.futures2;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.Futures;

/**
 * Futures that are done from the start.
 */
public final class ImmediateFuture {
    private ImmediateFuture() {
    }

    /** A future that has already failed with error. */
    public static final class Failed<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V> {
        public Failed(Throwable error) {
            super(Futures.immediateFailedFuture(error));
        }
    }
}
