// Stand-in for the SQLite Flutter plugin's Database (its open SQLiteDatabase), written from its callers.
package g9;

import android.database.sqlite.SQLiteDatabase;

public class d_2 {
    public final SQLiteDatabase i;

    public d_2(SQLiteDatabase database) {
        this.i = database;
    }

    /** The open cursors, by id. */
    public final java.util.HashMap<Integer, k> g = new java.util.HashMap<>();
    /** The log level (2 and up logs each call). */
    public int d;

    /** The log prefix: the thread the call runs on. */
    public String h() {
        return "[" + Thread.currentThread().getName() + "] ";
    }

    /** closeCursor: the cursor is dropped from the open ones and closed. */
    public void b(k cursor) {
        g.remove(cursor.a);
        cursor.c.close();
    }

    /** handleException: the call fails with sqlite_error and the exception's message. */
    public void i(Exception exception, h9.b_2 operation) {
        operation.b("sqlite_error", exception.getMessage(), null);
    }

    /** cursorToResults: the next rows (at most pageSize) with the column names; empty when no row is left. */
    public static java.util.Map c(android.database.Cursor cursor, int pageSize) {
        java.util.Map<String, Object> results = new java.util.HashMap<>();
        java.util.List<java.util.List<Object>> rows = null;
        while (cursor.moveToNext()) {
            if (rows == null) {
                rows = new java.util.ArrayList<>();
                results.put("columns", java.util.Arrays.asList(cursor.getColumnNames()));
                results.put("rows", rows);
            }
            java.util.List<Object> row = new java.util.ArrayList<>();
            for (int column = 0; column < cursor.getColumnCount(); column++) {
                switch (cursor.getType(column)) {
                    case android.database.Cursor.FIELD_TYPE_NULL -> row.add(null);
                    case android.database.Cursor.FIELD_TYPE_INTEGER -> row.add(cursor.getLong(column));
                    case android.database.Cursor.FIELD_TYPE_FLOAT -> row.add(cursor.getDouble(column));
                    case android.database.Cursor.FIELD_TYPE_BLOB -> row.add(cursor.getBlob(column));
                    default -> row.add(cursor.getString(column));
                }
            }
            rows.add(row);
            if (pageSize > 0 && rows.size() >= pageSize) {
                break;
            }
        }
        return results;
    }
}
