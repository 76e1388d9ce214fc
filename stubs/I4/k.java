// Stand-in for the transport runtime's TransportBackend (it decorates events before they are stored and takes the upload's batches), written from its callers.
package I4;

import H4.o_2;

import app.events.StoredEvent;

import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public class k {
    /** The batches sent, oldest first. */
    public final ConcurrentLinkedQueue<List<StoredEvent>> sent = new ConcurrentLinkedQueue<>();

    /** decorate: the event as it is stored; this back end adds nothing to it. */
    public o_2 b(o_2 event) {
        return event;
    }

    /** send: the back end keeps the batch; true when it took it. */
    public boolean send(List<StoredEvent> batch) {
        return sent.add(batch);
    }
}
