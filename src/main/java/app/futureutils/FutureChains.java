package app.futureutils;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Hands a finished future's outcome on.
 */
public final class FutureChains {
    private FutureChains() {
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
