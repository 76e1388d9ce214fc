package app.futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future finished from outside: a resolver starts the work and its completer finishes the future.
 */
public final class FutureAdapter {
    private FutureAdapter() {
    }

    /** Starts the work that will finish the completer; returns a label for the work. */
    public interface Resolver {
        Object dispatch(Completer completer);
    }

    /** The same start under the name other callers give it: it keeps the completer and returns a label. */
    public interface Attacher {
        Object attach(Completer completer) throws Exception;
    }

    /** Builds the future and hands its completer to the attacher; a throwing attacher fails it. */
    public static SafeFuture create(Attacher attacher) {
        Completer completer = new Completer();
        try {
            completer.future.tag = attacher.attach(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return completer.future;
    }

    /** Finishes its future once. */
    public static final class Completer<T> {
        public final SafeFuture<T> future = new SafeFuture<>();
        /** Done once the future is cancelled. */
        public final CancellationFuture cancellationFuture = future.cancellation;

        public boolean set(T value) {
            return future.delegate.complete(value);
        }

        public boolean setException(Throwable error) {
            return future.delegate.completeExceptionally(error);
        }
    }

    /** The future a completer finishes; listeners run on their executor once it is done. */
    public static final class SafeFuture<T> implements ListenableFuture<T> {
        final CompletableFuture<T> delegate = new CompletableFuture<>();
        final CancellationFuture cancellation = new CancellationFuture();
        /** The label its start gave it. */
        public Object tag;

        @Override
        public void addListener(Runnable listener, Executor executor) {
            delegate.whenComplete((value, error) -> executor.execute(listener));
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            boolean cancelled = delegate.cancel(mayInterruptIfRunning);
            if (cancelled) {
                cancellation.cancel();
            }
            return cancelled;
        }

        @Override
        public boolean isCancelled() {
            return delegate.isCancelled();
        }

        @Override
        public boolean isDone() {
            return delegate.isDone();
        }

        @Override
        public T get() throws InterruptedException, ExecutionException {
            return delegate.get();
        }

        @Override
        public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
            return delegate.get(timeout, unit);
        }
    }
}
