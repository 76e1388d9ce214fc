package app.batch2;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the event store that events are recorded in before they are sent.
 */
public final class EventStoreHolder {
    public final Store store = new Store();

    /** Recorded events, in order. */
    public static final class Store {
        public final List<Object> events = new ArrayList<>();

        public synchronized void recordAll(Iterable events) {
            for (Object event : events) {
                this.events.add(event);
            }
        }
    }
}
