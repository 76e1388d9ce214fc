// Stand-in for the transport runtime's SQLiteEventStore as its injection factory builds it, written from its callers.
package transport;

import O4.e_2;
import app.events.EventStore;

import app.inapp.LazyValue;

import functions.SwitchFunction;

import runtime.DefaultDependency;

public final class Component extends EventStore {
    /**
     * uptimeClock is the store's monotonic clock; this store has no timed waits, so it is not kept.
     * packageName is resolved the first time the store needs it.
     */
    public Component(DefaultDependency wallClock, SwitchFunction uptimeClock, e_2 config, ComponentDependency schema, LazyValue packageName) {
        super(schema.db, config, wallClock, () -> (String) packageName.get());
    }
}
