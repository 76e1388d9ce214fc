package app.futures2;

import app.futures.ResultCallback;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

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

    /** Runs step on executor with the future's value once it succeeds; fails as it fails. */
    public static ListenableFuture chainAsync(ListenableFuture future, AsyncFunction step, Executor executor) {
        return Futures.transformAsync(future, step, executor);
    }

    /** Tells the callback how the (done) future ended. */
    public static final class CallbackRunnable<V> implements Runnable {
        public final Future<V> future;
        public final ResultCallback callback;

        public CallbackRunnable(Future<V> future, ResultCallback callback) {
            this.future = future;
            this.callback = callback;
        }

        @Override
        public void run() {
            V value;
            try {
                value = Futures.getDone(future);
            } catch (ExecutionException e) {
                callback.onFailure(e.getCause());
                return;
            } catch (RuntimeException | Error e) {
                callback.onFailure(e);
                return;
            }
            callback.onSuccess(value);
        }
    }
}
