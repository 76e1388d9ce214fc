// Stand-in for WorkManager's WorkDatabase (its Room database), written from its callers.
package androidx.work.impl;

import android.database.sqlite.SQLiteDatabase;

import room.Database;

public abstract class WorkDatabase extends Database {
    public WorkDatabase(SQLiteDatabase db) {
        super(db);
    }
}
