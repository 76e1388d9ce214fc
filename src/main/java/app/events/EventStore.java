package app.events;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import H4.j_2;
import H4.o_2;
import H4.o_2.Encoding;

import K4.c_2;

import O4.e_2;

import app.bridge.CallbackDispatcher;
import app.dispatch2.TaskDispatcher;
import app.dispatch3.SessionTask;
import app.transport.EventContext;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import transport.SimpleEventContext;

/**
 * The SQLite store of events waiting to be sent (tables transport_contexts, events,
 * event_payloads and event_metadata), its limits and its counts of dropped events.
 */
public class EventStore {
    /** The encoding of payloads stored without one. */
    public static final Encoding DEFAULT_ENCODING = new Encoding("proto");

    public final SQLiteDatabase db;
    /** Size limits. */
    public final e_2 config;
    public final Clock clock;
    /** The app's package name, as the metrics name it. */
    public final Supplier<String> packageName;

    public EventStore(SQLiteDatabase db, e_2 config, Clock clock, Supplier<String> packageName) {
        this.db = db;
        this.config = config;
        this.clock = clock;
        this.packageName = packageName;
        db.execSQL("CREATE TABLE IF NOT EXISTS transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                + " priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL, extras TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL,"
                + " transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL,"
                + " payload_encoding TEXT, code INTEGER, num_attempts INTEGER NOT NULL, inline BOOLEAN NOT NULL,"
                + " payload BLOB NOT NULL, product_id INTEGER, pseudonymous_id TEXT, experiment_ids_clear_blob BLOB,"
                + " experiment_ids_encrypted_blob BLOB)");
        db.execSQL("CREATE TABLE IF NOT EXISTS event_payloads (sequence_num INTEGER NOT NULL, event_id INTEGER NOT NULL,"
                + " bytes BLOB NOT NULL, PRIMARY KEY (sequence_num, event_id))");
        db.execSQL("CREATE TABLE IF NOT EXISTS event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL,"
                + " name TEXT NOT NULL, value TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL,"
                + " events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))");
        db.execSQL("CREATE TABLE IF NOT EXISTS global_log_event_state (last_metrics_upload_ms INTEGER PRIMARY KEY)");
    }

    /** The store's database. */
    public SQLiteDatabase database() {
        return db;
    }

    /** Adds count to the events of this log source dropped for this reason. */
    public void recordDropped(long count, c_2.a_2 reason, String logSource) {
        String[] key = {logSource, Integer.toString(reason.a())};
        try (Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", key)) {
            if (cursor.moveToFirst()) {
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                        new Object[] {count, logSource, reason.a()});
                return;
            }
        }
        ContentValues row = new ContentValues();
        row.put("log_source", logSource);
        row.put("reason", reason.a());
        row.put("events_dropped_count", count);
        db.insert("log_event_dropped", null, row);
    }

    /** The row id of the context, or null if it has none yet. */
    public static Long findContextId(SQLiteDatabase db, j_2 context) {
        String extras = context.b == null ? null : Base64.encodeToString(context.b, Base64.DEFAULT);
        String sql = "SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ? AND "
                + (extras == null ? "extras IS NULL" : "extras = ?");
        String[] args = extras == null
                ? new String[] {context.a, Integer.toString(R4.a_2.a(context.c))}
                : new String[] {context.a, Integer.toString(R4.a_2.a(context.c)), extras};
        try (Cursor cursor = db.rawQuery(sql, args)) {
            return cursor.moveToFirst() ? cursor.getLong(0) : null;
        }
    }

    /** Work done with the store's database. */
    public interface a_2 {
        Object apply_2(Object input);
    }

    /** Work done with the rows of a query; returns its result. */
    public interface CursorFunction {
        Object applyCursor(Object cursor);
    }

    public interface Clock {
        /** Now, in ms. */
        long b();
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

    /** Stores the event for the context; returns its row id, or -1 when the store is full. */
    public long persist(j_2 context, o_2 event) {
        return (Long) new CallbackDispatcher(this, event, context, 1).apply_2(db);
    }

    /** loadBatch: the events waiting for the context, with their metadata. */
    public ArrayList readEvents(SimpleEventContext context) {
        return (ArrayList) new TaskDispatcher(0, this, context).apply(db);
    }

    /**
     * Up to limit events stored for the context, oldest row first, without their metadata. A
     * context with no row has no events.
     */
    public ArrayList<StoredEvent> loadEvents(SQLiteDatabase database, EventContext context, int limit) {
        ArrayList<StoredEvent> events = new ArrayList<>();
        Long contextId = findContextId(database, new j_2(context.backendName, context.extras, R4.a_2.b(context.priority.ordinal())));
        if (contextId == null) {
            return events;
        }
        try (Cursor cursor = database.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms",
                "payload_encoding", "payload", "code", "inline", "product_id", "pseudonymous_id", "experiment_ids_clear_blob",
                "experiment_ids_encrypted_blob"}, "context_id = ?", new String[]{contextId.toString()}, null, null, "_id", String.valueOf(limit))) {
            new SessionTask(this, events, context).applyCursor(cursor);
        }
        return events;
    }

    /** Deletes the events, with their payload chunks and metadata. */
    public void remove(List<StoredEvent> events) {
        for (StoredEvent event : events) {
            String[] id = {Long.toString(event.getId())};
            db.delete("event_payloads", "event_id = ?", id);
            db.delete("event_metadata", "event_id = ?", id);
            db.delete("events", "_id = ?", id);
        }
    }

    /** Deletes the events stored more than seven days ago, with their payload chunks and metadata; returns how many. */
    public int clean() {
        long cutoff = clock.b() - 7L * 24 * 60 * 60 * 1000;
        String[] old = {String.valueOf(cutoff)};
        db.delete("event_payloads", "event_id IN (SELECT _id FROM events WHERE timestamp_ms < ?)", old);
        db.delete("event_metadata", "event_id IN (SELECT _id FROM events WHERE timestamp_ms < ?)", old);
        return db.delete("events", "timestamp_ms < ?", old);
    }

    /** The contexts that have events waiting. */
    public ArrayList<j_2> loadActive() {
        ArrayList<j_2> contexts = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT DISTINCT t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t,"
                + " events AS e WHERE e.context_id = t._id", null)) {
            while (cursor.moveToNext()) {
                byte[] extras = cursor.isNull(3) ? null : Base64.decode(cursor.getString(3), 0);
                contexts.add(new j_2(cursor.getString(1), extras, R4.a_2.b(cursor.getInt(2))));
            }
        }
        return contexts;
    }
}
