package app.futures;

import java.util.concurrent.CompletableFuture;

/** Completes a future from a callback: the sink succeeds or fails it once. */
public final class FutureBridge {
    private FutureBridge() {
    }

    public static final class ResultSink {
        public final CompletableFuture<Object> future = new CompletableFuture<>();

        public boolean succeed(Object value) {
            return future.complete(value);
        }

        public boolean fail(Throwable error) {
            return future.completeExceptionally(error);
        }
    }
}
