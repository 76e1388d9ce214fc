package app.futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** A future whose completer is handed to the code that will finish it. */
public final class CompleterFutures {
    private CompleterFutures() {
    }

    /** Keeps the completer for later and returns a label naming the future. */
    public interface Attacher {
        Object attach(ResultSink completer) throws Exception;
    }

    /** Builds the future and hands its completer to the attacher; a throwing attacher fails it. */
    public static AdaptedFuture create(Attacher attacher) {
        ResultSink completer = new ResultSink();
        try {
            completer.future.tag = attacher.attach(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return completer.future;
    }

    /** Finishes its future once. */
    public static final class ResultSink {
        public final AdaptedFuture future = new AdaptedFuture();

        public boolean set(Object value) {
            return future.delegate.complete(value);
        }

        public boolean setException(Throwable error) {
            return future.delegate.completeExceptionally(error);
        }
    }

    /** The future a completer finishes. */
    public static final class AdaptedFuture implements ListenableFuture<Object> {
        final CompletableFuture<Object> delegate = new CompletableFuture<>();
        public Object tag;

        @Override
        public void addListener(Runnable listener, Executor executor) {
            delegate.whenComplete((value, error) -> executor.execute(listener));
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return delegate.cancel(mayInterruptIfRunning);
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
        public Object get() throws InterruptedException, ExecutionException {
            return delegate.get();
        }

        @Override
        public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
            return delegate.get(timeout, unit);
        }
    }
}
