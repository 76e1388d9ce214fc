package app.perf;

/**
 * A metric waiting for the perf pipeline, with the app state it was taken in.
 */
public final class PendingEvent {
    public final Object payload;
    public final Object appState;

    public PendingEvent(Object payload, Object appState) {
        this.payload = payload;
        this.appState = appState;
    }
}
