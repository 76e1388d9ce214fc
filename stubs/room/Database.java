// Stand-in for Room's RoomDatabase (queries and transactions on one SQLite database), written from its callers.
package room;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public class Database {
    private final SQLiteDatabase db;

    public Database(SQLiteDatabase db) {
        this.db = db;
    }

    /** Room refuses blocking calls inside a coroutine transaction; this program opens none, so there is nothing to refuse. */
    public void checkNotSuspending() {
    }

    /** Runs the query with its bound arguments (NULL where bindNull was used). */
    public Cursor query(SqlQuery query) {
        return db.rawQueryWithFactory((database, driver, table, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, table, program);
        }, query.sql, null, null);
    }

    /** Room refuses queries on the main thread unless the database allows them; this program's database allows them. */
    public void assertNotMainThread() {
    }

    public SQLiteStatement compileStatement(String sql) {
        return db.compileStatement(sql);
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void markSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }
}
