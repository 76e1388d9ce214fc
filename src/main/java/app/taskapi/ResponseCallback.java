package app.taskapi;

import java.util.concurrent.CompletableFuture;

/** The answer to a request, given once: a value or an error. */
public final class ResponseCallback {
    public final CompletableFuture<Object> result = new CompletableFuture<>();

    public boolean success(Object value) {
        return result.complete(value);
    }

    public boolean error(Exception error) {
        return result.completeExceptionally(error);
    }
}
