// Stand-in for Room's SupportSQLiteDatabase, written from its callers.
package Y2;

import android.database.Cursor;

public interface b_2 {
    /** Runs a raw query and returns its cursor. */
    Cursor i(String query);
}
