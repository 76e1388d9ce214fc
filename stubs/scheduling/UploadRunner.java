// Stand-in for the transport runtime's Uploader (its event store and its client-health metrics store), written from its callers.
package scheduling;

import app.events.EventStore;

public final class UploadRunner {
    /** One store serves both roles, as the runtime's SQLite store does. */
    public final EventStore eventStore;
    public final EventStore dropLog;

    public UploadRunner(EventStore store) {
        this.eventStore = store;
        this.dropLog = store;
    }
}
