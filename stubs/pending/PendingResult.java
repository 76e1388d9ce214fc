// Stand-in for a ListenableFuture (a result that runs listeners once it completes), written from its callers.
package pending;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class PendingResult extends CompletableFuture<Object> {
    public void addListener(Executor executor, Runnable listener) {
        whenCompleteAsync((result, error) -> listener.run(), executor);
    }
}
