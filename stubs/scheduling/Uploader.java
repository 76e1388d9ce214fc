// Stand-in for the transport runtime's Uploader (its event store), written from its callers.
package scheduling;

import app.events.EventStore;

public final class Uploader {
    public final EventStore store;

    public Uploader(EventStore store) {
        this.store = store;
    }
}
