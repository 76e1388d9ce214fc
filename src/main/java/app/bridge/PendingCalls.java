package app.bridge;

import java.util.concurrent.CompletableFuture;

/**
 * Calls waiting for their answer.
 */
public final class PendingCalls {
    private PendingCalls() {
    }

    /** One waiting call: its future completes when the call is done. */
    public static final class Entry {
        public final CompletableFuture<Object> future = new CompletableFuture<>();
    }
}
