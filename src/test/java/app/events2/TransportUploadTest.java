/*
 * Drives the transport end to end over an in-memory SQLite database. An event goes through
 * TransportEventDispatcher into the EventStore, and an UploadRunner reads stored batches and hands
 * them to the backend registered under "cct". The tests then read the tables directly. send
 * appends each callback value to outcomes, and dropped reads the drop counter for one reason code.
 */
package app.events2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import app.events.EventStore;
import app.events.StoredEvent;
import app.transport.EventRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import scheduling.UploadRunner;

/** An event sent through the transport is stored and uploaded whole to its back end, then removed; a full store or a refused batch drops it. */
@RunWith(RobolectricTestRunner.class)
public class TransportUploadTest {
    /**
     * Holds the callback value of every send in this test, in order; a null entry is a send that
     * reported no exception.
     */
    private final List<Exception> outcomes = new ArrayList<>();

    /**
     * Shared by every test; its name "cct" is the key that backends() registers the backend under,
     * so uploads for this context reach that backend.
     */
    private static final H4.j_2 CONTEXT = new H4.j_2("cct", null, H4.j_2.Priority.HIGHEST);

    private static I4.e_2 backends(I4.k backend) {
        I4.e_2 backends = new I4.e_2();
        backends.backends.put("cct", backend);
        return backends;
    }

    /**
     * The six payload bytes and the "os" entry let the read-back show that payload and metadata
     * survive storage. The map is copied into a HashMap because Map.of gives an immutable map, and
     * a backend may add entries to it.
     */
    private static H4.o_2 event(long timestampMs) {
        return new H4.o_2("log", 7, new H4.o_2.Payload(new H4.o_2.Encoding("json"), new byte[]{1, 2, 3, 4, 5, 6}), timestampMs, 20, new HashMap<>(Map.of("os", "14")));
    }

    /**
     * The optional fields are set so the read-back can show that each one is stored and restored.
     */
    private void send(EventStore store, I4.k backend) {
        I4.e_2 backends = backends(backend);
        H4.o_2 event = event(10);
        event.productId = 42;
        event.pseudonymousId = "p1";
        event.experimentIdsClear = new byte[]{9};
        event.experimentIdsEncrypted = new byte[]{8};
        // Runnable::run makes the dispatch happen on the calling thread, so the store write and
        // the upload it schedules are finished when send returns and the test can assert at once.
        new TransportEventDispatcher(Runnable::run, backends, new N4.k(new UploadRunner(store, backends)), store, new P4.b_2())
                .send(CONTEXT, event, outcomes::add);
    }

    /**
     * A maxSize of 0 gives a store with no room, which forces the full-store drop; batchSize caps
     * how many events one upload takes.
     */
    private static EventStore store(long maxSize, int batchSize) {
        return new EventStore(SQLiteDatabase.create(null), new O4.e_2(maxSize, 4, batchSize), System::currentTimeMillis, () -> "app");
    }

    private static long dropped(EventStore store, int reason) {
        return DatabaseUtils.longForQuery(store.db, "SELECT events_dropped_count FROM log_event_dropped WHERE log_source = 'log' AND reason = " + reason, null);
    }

    @Test
    public void theUploadHandsTheBackEndWhatTheTransportStoredAndRemovesIt() {
        EventStore store = store(1 << 20, 200);
        // This backend adds a "net" entry to each event it processes, and the read-back finds that
        // entry in what was sent.
        I4.k backend = new I4.k() {
            @Override
            public H4.o_2 b(H4.o_2 event) {
                event.metadata.put("net", "wifi");
                return event;
            }
        };
        send(store, backend);
        // poll takes the first batch sent, and get(0) takes its only event.
        EventRecord read = backend.sent.poll().get(0).getEvent();
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5, 6}, read.payload);
        assertEquals(Arrays.asList("json", 7, 10L, 42, "p1", "wifi"),
                Arrays.asList(read.encoding, read.code, read.timestampMs, read.productId, read.pseudonymousId, read.metadata.get("net")));
        assertArrayEquals(new byte[]{9}, read.experimentIdsClear);
        assertArrayEquals(new byte[]{8}, read.experimentIdsEncrypted);
        // A successful upload deletes both the event row and its payload rows.
        assertEquals(0, DatabaseUtils.queryNumEntries(store.db, "events") + DatabaseUtils.queryNumEntries(store.db, "event_payloads"));

        // With no room, the event is never stored and nothing is sent. One drop is counted under
        // reason 2, and the callback still receives null, so outcomes ends up holding two nulls,
        // one from each send.
        EventStore full = store(0, 200);
        send(full, backend);
        assertTrue(backend.sent.isEmpty());
        assertEquals(1, dropped(full, 2));
        assertEquals(Arrays.asList(null, null), outcomes);
    }

    @Test
    public void aBatchTheBackEndRefusesIsCountedAsDroppedAndRemoved() {
        EventStore store = store(1 << 20, 200);
        send(store, new I4.k() {
            @Override
            public boolean send(List<StoredEvent> batch) {
                return false;
            }
        });
        // A refused batch is counted once under reason 5, and its event is still deleted.
        assertEquals(1, dropped(store, 5));
        assertEquals(0, DatabaseUtils.queryNumEntries(store.db, "events"));
    }

    @Test
    public void oneScheduleUploadsEveryBatchTheContextHolds() {
        EventStore store = store(1 << 20, 4);
        for (int i = 0; i < 5; i++) {
            store.persist(CONTEXT, event(10));
        }
        I4.k backend = new I4.k();
        // One schedule call with a batch size of 4 drains all five stored events, first as a batch
        // of 4 and then as a batch of 1.
        new N4.k(new UploadRunner(store, backends(backend))).schedule(CONTEXT, 1);
        assertEquals(Arrays.asList(4, 1), backend.sent.stream().map(List::size).collect(Collectors.toList()));
        assertEquals(0, DatabaseUtils.queryNumEntries(store.db, "events"));
    }

    @Test
    public void theCleanUpRemovesAnOldEventWithItsPayloadChunksAndMetadata() {
        EventStore store = store(1 << 20, 200);
        // One event is stamped 10 ms after the epoch and so is old; the next is stamped now.
        store.persist(CONTEXT, event(10));
        store.persist(CONTEXT, event(System.currentTimeMillis()));
        new app.core.TaskDispatcher(10, new UploadRunner(store, backends(new I4.k()))).resolveRequest();
        // After the dispatcher resolves, one event remains with its two payload rows and one
        // metadata row, so the old event's payload and metadata rows went with it.
        assertEquals(Arrays.asList(1L, 2L, 1L), Arrays.asList(DatabaseUtils.queryNumEntries(store.db, "events"),
                DatabaseUtils.queryNumEntries(store.db, "event_payloads"), DatabaseUtils.queryNumEntries(store.db, "event_metadata")));
    }
}
