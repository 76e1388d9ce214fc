// Stand-in for Firestore's SQLiteSchema (the database it migrates), written from its callers.
package com.google.firebase.firestore.local;

import android.database.sqlite.SQLiteDatabase;

public class d0_2 {
    public final SQLiteDatabase a;

    public d0_2(SQLiteDatabase a) {
        this.a = a;
    }
}
