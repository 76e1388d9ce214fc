// Stand-in for the transport runtime's LogEventDropped (why events were dropped), written from its callers.
package droplog;

public final class DroppedEvent {
    private DroppedEvent() {
    }

    public enum Reason {
        INVALID_PAYLOD
    }
}
