// Stand-in for Firestore's SQLite mutation queue (one user's queued batches, read from the database), written from its callers.
package com.google.firebase.firestore.local;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.model.DocKey;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import mutations.Mutation;

public class U_2 implements z_2 {
    public final SQLiteDatabase db;
    public final String uid;

    public U_2(SQLiteDatabase db, String uid) {
        this.db = db;
        this.uid = uid;
    }

    /** The user's queued batches, in batch order, each with the keys it writes. */
    public ArrayList<Mutation> k() {
        Map<Integer, Set<DocKey>> keysByBatch = new LinkedHashMap<>();
        try (Cursor cursor = db.rawQuery("SELECT batch_id, path FROM document_mutations WHERE uid = ? ORDER BY batch_id", new String[] {uid})) {
            while (cursor.moveToNext()) {
                keysByBatch.computeIfAbsent(cursor.getInt(0), id -> new HashSet<>()).add(new DocKey(cursor.getString(1)));
            }
        }
        ArrayList<Mutation> batches = new ArrayList<>();
        for (Map.Entry<Integer, Set<DocKey>> entry : keysByBatch.entrySet()) {
            batches.add(new Mutation(entry.getKey(), entry.getValue()));
        }
        return batches;
    }
}
