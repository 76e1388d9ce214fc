// Stand-in for the SQLite Flutter plugin's SqfliteCursor (an open query read page by page), written from its callers.
package g9;

import android.database.Cursor;

public class k {
    /** The cursor id. */
    public final int a;
    /** The rows read per page. */
    public final int b;
    public final Cursor c;

    public k(int id, int pageSize, Cursor cursor) {
        this.a = id;
        this.b = pageSize;
        this.c = cursor;
    }
}
