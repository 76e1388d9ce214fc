// Stand-in for the SQLite Flutter plugin's Database (its open SQLiteDatabase), written from its callers.
package g9;

import android.database.sqlite.SQLiteDatabase;

public class d_2 {
    public final SQLiteDatabase i;

    public d_2(SQLiteDatabase database) {
        this.i = database;
    }
}
