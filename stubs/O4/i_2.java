// Stand-in for the transport runtime's SQLiteEventStore (its database, limits and dropped-event counts), written from its callers.
package O4;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import H4.j_2;

import K4.c_2;

import java.util.function.Supplier;

public class i_2 {
    public final SQLiteDatabase db;
    /** Size limits. */
    public final e_2 d;
    /** Wall clock. */
    public final Clock b;
    /** The app's package name, as the metrics name it. */
    public final Supplier<String> e;

    public i_2(SQLiteDatabase db, e_2 config, Clock clock, Supplier<String> packageName) {
        this.db = db;
        this.d = config;
        this.b = clock;
        this.e = packageName;
        // Tables are created here without versions or migrations, unlike the real store, whose
        // schema manager creates and upgrades them.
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
    public SQLiteDatabase n() {
        // Returns the database it was given; the real store opens it through its schema manager,
        // retrying while it is locked.
        return db;
    }

    /** Adds count to the events of this log source dropped for this reason. */
    public void j(long count, c_2.a_2 reason, String logSource) {
        String[] key = {logSource, Integer.toString(reason.a())};
        // The check and the update or insert run outside any transaction here, unlike the real
        // store.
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
    public static Long p(SQLiteDatabase db, j_2 context) {
        String extras = context.b == null ? null : Base64.encodeToString(context.b, 0);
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

    public interface Clock {
        /** Now, in ms. */
        long b();
    }
}
