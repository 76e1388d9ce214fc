/*
 * Listener that takes an Event in handle and reports completion through the future from await.
 */
package app.inapp;

import java.util.concurrent.CompletableFuture;

public interface AsyncListener extends BaseListener {
    void handle(Event event);

    CompletableFuture await();
}
