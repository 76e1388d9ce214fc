package app.events2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import app.dispatch2.MultiCallbackAdapter;
import app.events.EventStore;
import app.events.StoredEvent;
import app.transport.EventRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import scheduling.UploadRunner;
import transport.SimpleEventContext;

/** An event sent through the transport is stored, and the uploader reads it back whole; a full store drops it. */
@RunWith(RobolectricTestRunner.class)
public class TransportUploadTest {
    private final List<Exception> outcomes = new ArrayList<>();

    private List<StoredEvent> sendAndRead(EventStore store) {
        I4.e_2 backends = new I4.e_2();
        backends.backends.put("cct", event -> {
            event.metadata.put("net", "wifi");
            return event;
        });
        H4.o_2 event = new H4.o_2("log", 7, new H4.o_2.Payload(new H4.o_2.Encoding("json"), new byte[]{1, 2, 3, 4, 5, 6}), 10, 20, new HashMap<>());
        event.productId = 42;
        event.pseudonymousId = "p1";
        event.experimentIdsClear = new byte[]{9};
        event.experimentIdsEncrypted = new byte[]{8};
        new TransportEventDispatcher(Runnable::run, backends, new N4.k(), store, new P4.b_2())
                .send(new H4.j_2("cct", null, H4.j_2.Priority.HIGHEST), event, outcomes::add);
        SimpleEventContext destination = new SimpleEventContext("cct", null, delivery.Priority.HIGHEST);
        return (List<StoredEvent>) new MultiCallbackAdapter(4, new UploadRunner(store), destination).resolveRequest();
    }

    @Test
    public void theUploaderReadsWhatTheTransportStored() {
        EventStore store = new EventStore(SQLiteDatabase.create(null), new O4.e_2(1 << 20, 4, 200), System::currentTimeMillis, () -> "app");
        EventRecord read = sendAndRead(store).get(0).getEvent();
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5, 6}, read.payload);
        assertEquals(Arrays.asList("json", 7, 10L, 42, "p1", "wifi"),
                Arrays.asList(read.encoding, read.code, read.timestampMs, read.productId, read.pseudonymousId, read.metadata.get("net")));
        assertArrayEquals(new byte[]{9}, read.experimentIdsClear);
        assertArrayEquals(new byte[]{8}, read.experimentIdsEncrypted);

        EventStore full = new EventStore(SQLiteDatabase.create(null), new O4.e_2(0, 4, 200), System::currentTimeMillis, () -> "app");
        assertTrue(sendAndRead(full).isEmpty());
        assertEquals(1, DatabaseUtils.longForQuery(full.db, "SELECT events_dropped_count FROM log_event_dropped WHERE log_source = 'log' AND reason = 2", null));
        assertEquals(Arrays.asList(null, null), outcomes);
    }
}
