// Stand-in for the generated insert adapter of WorkManager's dependency table, written from its callers.
package dependency;

import android.database.sqlite.SQLiteStatement;

import room.Database;

public final class DependencyInsertAdapter {
    private final Database database;

    /** kind is the merged adapter's kind; callers pass 0, the dependency table's. */
    public DependencyInsertAdapter(Database database, int kind) {
        this.database = database;
    }

    /** Adds the row; a row already there is left as it is. */
    public void insert(Dependency dependency) {
        SQLiteStatement statement = database.compileStatement(
                "INSERT OR IGNORE INTO dependency (work_spec_id, prerequisite_id) VALUES (?, ?)");
        statement.bindString(1, dependency.workSpecId);
        statement.bindString(2, dependency.prerequisiteId);
        statement.executeInsert();
    }
}
