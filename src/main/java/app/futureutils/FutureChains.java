package app.futureutils;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import app.futures.FutureAdapter;

/**
 * Hands a finished future's outcome on: to a callback, or chained into a completer.
 */
public final class FutureChains {
    private FutureChains() {
    }

    /**
     * Once source is done, the completer gets its value or its failure; a cancelled source cancels
     * the completer's future only when propagateCancel is set, and fails it otherwise.
     */
    public static void propagate(boolean propagateCancel, ListenableFuture source, FutureAdapter.Completer completer, Executor executor) {
        source.addListener(() -> {
            try {
                completer.set(source.get());
            } catch (CancellationException e) {
                if (propagateCancel) {
                    completer.future.cancel(false);
                } else {
                    completer.setException(e);
                }
            } catch (ExecutionException e) {
                completer.setException(e.getCause());
            } catch (InterruptedException e) {
                completer.setException(e);
            }
        }, executor);
    }

    /** Hears a future's value or failure. */
    public interface Callback<V> {
        void onSuccess(V value);

        void onFailure(Throwable error);
    }

    /** Run once the future is done: its value, or why it failed, goes to the callback. */
    public static final class CallbackListener<V> implements Runnable {
        public final Future<V> future;
        public final Callback<? super V> callback;

        public CallbackListener(Future<V> future, Callback<? super V> callback) {
            this.future = future;
            this.callback = callback;
        }

        @Override
        public void run() {
            V value;
            try {
                value = future.get();
            } catch (ExecutionException e) {
                callback.onFailure(e.getCause());
                return;
            } catch (CancellationException | InterruptedException e) {
                callback.onFailure(e);
                return;
            }
            callback.onSuccess(value);
        }
    }
}
