package app.futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/**
 * Done when the future it belongs to is cancelled; its listeners then run on their executors.
 */
public final class CancellationFuture {
    private final CompletableFuture<Void> done = new CompletableFuture<>();

    public void addListener(Runnable listener, Executor executor) {
        done.whenComplete((value, error) -> executor.execute(listener));
    }

    void cancel() {
        done.complete(null);
    }
}
