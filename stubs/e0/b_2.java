// Stand-in for concurrent-futures' CallbackToFutureAdapter (its Completer), written from its callers.
package e0;

import java.util.concurrent.CompletableFuture;

public final class b_2 {
    private b_2() {
    }

    /** Completes the future that was handed out for an operation. */
    public static final class a_2<T> {
        public final CompletableFuture<T> future = new CompletableFuture<>();

        /** setException: the operation failed; false if the future was already complete. */
        public boolean b(Throwable error) {
            return future.completeExceptionally(error);
        }

        /** set: the operation's result; false if the future was already complete. */
        public boolean a(T value) {
            return future.complete(value);
        }
    }
}
