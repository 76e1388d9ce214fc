// Stand-in for the transport runtime's WorkInitializer (the event store and the upload scheduler), written from its callers.
package scheduling;

import app.events.EventStore;

public final class WorkInit {
    public final EventStore registry;
    public final N4.k scheduler;

    public WorkInit(EventStore registry, N4.k scheduler) {
        this.registry = registry;
        this.scheduler = scheduler;
    }
}
