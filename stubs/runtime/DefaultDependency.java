// Stand-in for the transport runtime's WallTimeClock (wall-clock time for the event store), written from its callers.
package runtime;

import app.events.EventStore;

public final class DefaultDependency implements EventStore.Clock {
    @Override
    public long b() {
        return System.currentTimeMillis();
    }
}
