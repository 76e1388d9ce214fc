/*
 * Reads back the events queued for one transport context. contextId finds the context's row in
 * transport_contexts, loadEvents then reads that context's rows from events, and chunkedPayload
 * rebuilds any payload kept outside its row from event_payloads. Every cursor is closed in a
 * finally block, even when reading throws.
 */
package app.events;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import app.transport.EventContext;
import app.transport.EventRecord;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import persistence.StoreConfig;

/**
 * The SQLite store of events waiting to be sent (tables transport_contexts, events,
 * event_payloads and event_metadata).
 */
public class EventStore {
    public final StoreConfig config;

    public EventStore(StoreConfig config) {
        this.config = config;
    }

    /** Work done with the store's database; returns its result. */
    public interface DbFunction {
        Object apply(Object database);
    }

    /** One metadata entry of an event. */
    public static final class Metadata {
        public final String name;
        public final String value;

        public Metadata(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    /**
     * Up to limit events stored for the context, oldest row first, without their metadata. A
     * context with no row has no events.
     */
    public ArrayList<StoredEvent> loadEvents(SQLiteDatabase database, EventContext context, int limit) {
        ArrayList<StoredEvent> events = new ArrayList<>();
        Long contextId = contextId(database, context);
        if (contextId == null) {
            return events;
        }
        // Rows come ordered by _id and capped by the limit, so a limit of 3 with 5 rows returns
        // the three lowest ids; the column indices below follow this projection's order.
        Cursor cursor = database.query("events",
                new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"},
                "context_id = ?", new String[]{contextId.toString()}, null, null, "_id", String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                // A payload too big to store inline is in event_payloads, split into chunks.
                byte[] payload = cursor.getInt(7) != 0 ? cursor.getBlob(5) : chunkedPayload(database, id);
                // A NULL code column becomes a null code rather than 0.
                Integer code = cursor.isNull(6) ? null : cursor.getInt(6);
                // Metadata is left as an empty map; event_metadata is not read here.
                EventRecord record = new EventRecord(cursor.getString(1), cursor.getLong(2), cursor.getLong(3), cursor.getString(4),
                        payload, code, new HashMap<>());
                events.add(new StoredEvent(id, context, record));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    private static Long contextId(SQLiteDatabase database, EventContext context) {
        StringBuilder where = new StringBuilder("backend_name = ? and priority = ?");
        ArrayList<String> args = new ArrayList<>();
        args.add(context.backendName);
        // Priority is matched by its enum ordinal as text, so reordering that enum's constants
        // would stop stored rows from matching.
        args.add(String.valueOf(context.priority.ordinal()));
        // Extras are compared as their Base64 text with default flags; absent extras must match
        // with "is null", because "= ?" never matches NULL in SQL.
        if (context.extras != null) {
            where.append(" and extras = ?");
            args.add(Base64.encodeToString(context.extras, 0));
        } else {
            where.append(" and extras is null");
        }
        Cursor cursor = database.query("transport_contexts", new String[]{"_id"}, where.toString(), args.toArray(new String[0]),
                null, null, null);
        try {
            // Only the first matching row's id is used; no match gives null.
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    private static byte[] chunkedPayload(SQLiteDatabase database, long eventId) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Cursor cursor = database.query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)},
                null, null, "sequence_num");
        try {
            // Chunks are appended in sequence_num order, so chunks of 4 and 2 bytes give a 6-byte
            // payload; an event with no chunk rows gives an empty array.
            while (cursor.moveToNext()) {
                bytes.writeBytes(cursor.getBlob(0));
            }
        } finally {
            cursor.close();
        }
        return bytes.toByteArray();
    }
}
