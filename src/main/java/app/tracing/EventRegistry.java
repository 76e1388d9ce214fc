package app.tracing;

import app.bridge3.ResultCallback;
import app.metrics.RegisteredEvent;
import app.result.Outcome;

import java.util.HashMap;

/**
 * Registered events by id, and the failure answer of calls.
 */
public final class EventRegistry {
    public static final HashMap<Integer, RegisteredEvent> entries = new HashMap<>();

    private EventRegistry() {
    }

    /** Answers the callback with the error. */
    public static void fail(ResultCallback callback, Exception error) {
        callback.invoke(new Outcome<>(new Outcome.Failure(error)));
    }
}
