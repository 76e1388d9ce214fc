// Stand-in for Room's RoomSQLiteQuery (SQL with arguments bound by position), written from its callers.
package room;

import android.database.sqlite.SQLiteProgram;

import java.util.Arrays;

public final class SqlQuery {
    final String sql;
    private final String[] args;

    private SqlQuery(int argCount, String sql) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    /** A query for this SQL with argCount positional arguments, each NULL until bound. */
    public static SqlQuery acquire(int argCount, String sql) {
        return new SqlQuery(argCount, sql);
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    /** Drops the bound arguments, as the pooled query is given back. */
    public void release() {
        Arrays.fill(args, null);
    }

    void bindTo(SQLiteProgram program) {
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                program.bindNull(i + 1);
            } else {
                program.bindString(i + 1, args[i]);
            }
        }
    }
}
