// Stand-in for WorkManager's generated WorkDatabase_Impl (its Room database), written from its callers.
package androidx.work.impl;

import android.database.sqlite.SQLiteDatabase;

import room.Database;

public class WorkDatabase_Impl extends WorkDatabase {
    public WorkDatabase_Impl(SQLiteDatabase db) {
        super(db);
    }
}
