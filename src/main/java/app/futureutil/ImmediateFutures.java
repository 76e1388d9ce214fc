/*
 * Supplies a shared ListenableFuture that is done with a null value from creation, so it never
 * blocks and cannot be cancelled.
 */
package app.futureutil;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** Futures that are done from the start. */
public final class ImmediateFutures {
    private ImmediateFutures() {
    }

    /** Done with null: listeners run at once. */
    public static final class NullFuture implements ListenableFuture<Object> {
        /**
         * One instance serves every caller, since the future holds no state.
         */
        public static final NullFuture INSTANCE = new NullFuture();

        @Override
        public void addListener(Runnable listener, Executor executor) {
            // The listener is handed to the executor straight away because the future is already
            // done; with a direct executor it runs on the calling thread.
            executor.execute(listener);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            // Cancelling always fails, since a done future cannot be cancelled.
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public Object get() {
            return null;
        }

        @Override
        public Object get(long timeout, TimeUnit unit) {
            // The timeout is ignored because the value is ready at once.
            return null;
        }
    }
}
