// Stand-in for concurrent-futures' CallbackToFutureAdapter (its resolver and completer), written from its callers.
package completers;

import java.util.concurrent.CompletableFuture;

public final class Completers {
    private Completers() {
    }

    /** Resolver: starts the operation, is handed the completer to finish it with, and returns a label. */
    public interface Supplier {
        Object attachCompleter(Completer completer);
    }

    /** Finishes the future handed out for one operation. */
    public static final class Completer {
        public Object tag;
        public FutureHandle future;
        /** What is told if the future is dropped before being set. */
        public Object cancellation;
        public boolean settled;

        /** set: the future completes with the value; once it has, the completer lets go of it. */
        public boolean set(Object value) {
            settled = true;
            FutureHandle handle = future;
            boolean done = handle != null && handle.inner.complete(value);
            if (done) {
                tag = null;
                future = null;
                cancellation = null;
            }
            return done;
        }
    }

    /** The future the completer finishes. */
    public static final class FutureHandle {
        public final CompletableFuture<Object> inner = new CompletableFuture<>();
    }
}
