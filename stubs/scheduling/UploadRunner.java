// Stand-in for the transport runtime's Uploader (its event store, its client-health metrics store and its back ends), written from its callers.
package scheduling;

import H4.j_2;

import app.dispatch2.MultiCallbackAdapter;
import app.events.EventStore;
import app.events.StoredEvent;

import java.util.HashMap;
import java.util.List;

import transport.SimpleEventContext;

public final class UploadRunner {
    /** One store serves both roles, as the runtime's SQLite store does. */
    public final EventStore eventStore;
    public final EventStore dropLog;
    public final I4.e_2 backends;

    public UploadRunner(EventStore store, I4.e_2 backends) {
        this.eventStore = store;
        this.dropLog = store;
        this.backends = backends;
    }

    /**
     * Sends the events stored for the context to its back end batch by batch, removing each batch,
     * until none are left or the back end refuses one; those of a refused batch are counted as
     * dropped, per log source. The store is cleaned up after.
     */
    public void upload(j_2 context) {
        SimpleEventContext destination = new SimpleEventContext(context.a, context.b, delivery.Priority.values()[R4.a_2.a(context.c)]);
        List<StoredEvent> batch = (List<StoredEvent>) new MultiCallbackAdapter(4, this, destination).resolveRequest();
        if (batch.isEmpty()) {
            return;
        }
        do {
            boolean sent = backends.a(context.a).send(batch);
            if (!sent) {
                HashMap<String, Integer> dropped = new HashMap<>();
                for (StoredEvent event : batch) {
                    dropped.merge(event.getEvent().transportName, 1, Integer::sum);
                }
                new MultiCallbackAdapter(5, this, dropped).resolveRequest();
            }
            eventStore.remove(batch);
            batch = sent ? (List<StoredEvent>) new MultiCallbackAdapter(4, this, destination).resolveRequest() : List.of();
        } while (!batch.isEmpty());
        new app.core.TaskDispatcher(10, this).resolveRequest();
    }
}
