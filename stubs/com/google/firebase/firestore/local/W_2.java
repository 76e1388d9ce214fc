// Stand-in for Firestore's SQLite persistence (its database, remote documents, and each user's queue, overlays and indexes), written from its callers.
package com.google.firebase.firestore.local;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import auth.Target;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class W_2 {
    public final SQLiteDatabase db;
    /** The remote documents. */
    public final G_2 i = new G_2();
    private final Map<String, b_2> overlays = new HashMap<>();
    private final Map<String, IndexManager> indexes = new HashMap<>();

    public W_2(SQLiteDatabase db) {
        this.db = db;
        db.execSQL("CREATE TABLE IF NOT EXISTS data_migrations (migration_name TEXT, PRIMARY KEY (migration_name))");
        db.execSQL("CREATE TABLE IF NOT EXISTS mutation_queues (uid TEXT PRIMARY KEY, last_acknowledged_batch_id INTEGER, last_stream_token BLOB)");
        db.execSQL("CREATE TABLE IF NOT EXISTS document_mutations (uid TEXT, path TEXT, batch_id INTEGER, PRIMARY KEY (uid, path, batch_id))");
    }

    /** A query to run. */
    public Query G0(String sql) {
        return new Query(db, sql);
    }

    /** Runs a statement with its arguments. */
    public void F0(String sql, Object... args) {
        db.execSQL(sql, args);
    }

    /** The user's mutation queue. */
    public z_2 k0(Target user, IndexManager indexManager) {
        return new U_2(db, user.uid);
    }

    /** The user's index manager. */
    public synchronized IndexManager h0(Target user) {
        return indexes.computeIfAbsent(user.uid, uid -> new IndexManager());
    }

    /** The user's document overlays. */
    public synchronized b_2 f0(Target user) {
        return overlays.computeIfAbsent(user.uid, uid -> new b_2());
    }

    public static final class Query {
        private final SQLiteDatabase db;
        private final String sql;

        Query(SQLiteDatabase db, String sql) {
            this.db = db;
            this.sql = sql;
        }

        /** Hands each row to consumer. */
        public void c(Consumer<Cursor> consumer) {
            try (Cursor cursor = db.rawQuery(sql, null)) {
                while (cursor.moveToNext()) {
                    consumer.accept(cursor);
                }
            }
        }

        /** The rows, for the caller to read and close. */
        public Cursor d() {
            return db.rawQuery(sql, null);
        }
    }
}
