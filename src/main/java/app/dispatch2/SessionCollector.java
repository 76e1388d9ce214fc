package app.dispatch2;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects a player's analytics events; they are held in its store until the store is flushed.
 */
public final class SessionCollector {
    public final EventStore store = new EventStore();

    /** When now is, for an event about to be sent. */
    public Sessions.Token getToken() {
        return new Sessions.Token();
    }

    /** Queues an event of the given id, stamped with token. */
    public void sendEvent(Sessions.Token token, int eventId, Object event) {
        store.queue(new Object[] {token, eventId, event});
    }

    /** Events queued, and those delivered by the last flushes. */
    public static final class EventStore {
        public final List<Object[]> queued = new ArrayList<>();
        public final List<Object[]> delivered = new ArrayList<>();

        synchronized void queue(Object[] event) {
            queued.add(event);
        }

        /** Delivers the queued events, in order. */
        public synchronized void flush() {
            delivered.addAll(queued);
            queued.clear();
        }
    }
}
