package app.perf;

/**
 * A metric waiting for the perf pipeline, with the app state it was taken in.
 */
public final class PendingEvent {
    public final Object payload;
    /** The app state the metric was taken in. */
    public final Object type;

    public PendingEvent(Object payload, Object appState) {
        this.payload = payload;
        this.type = appState;
    }
}
