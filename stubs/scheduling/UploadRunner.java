// Stand-in for the transport runtime's Uploader (its event store and dropped-event log), written from its callers.
package scheduling;

import destinations.Destination;
import droplog.DroppedEvent;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class UploadRunner {
    /** One store serves both roles, as the runtime's SQLite store does. */
    public final Store eventStore;
    public final Store dropLog;

    public UploadRunner(Store store) {
        this.eventStore = store;
        this.dropLog = store;
    }

    /** Events waiting per destination, and how many events were dropped per log source and reason. */
    public static final class Store {
        private final Map<Destination, List<Object>> events = new HashMap<>();
        private final Map<String, Map<DroppedEvent.Reason, Long>> dropped = new HashMap<>();

        /** loadBatch: the events waiting for the destination. */
        public synchronized List<Object> readEvents(Destination destination) {
            List<Object> waiting = events.get(destination);
            return waiting == null ? new ArrayList<>() : new ArrayList<>(waiting);
        }

        /** recordLogEventDropped: adds count to the log source's tally for the reason. */
        public synchronized void recordDropped(long count, DroppedEvent.Reason reason, String logSource) {
            dropped.computeIfAbsent(logSource, k -> new EnumMap<>(DroppedEvent.Reason.class)).merge(reason, count, Long::sum);
        }
    }
}
