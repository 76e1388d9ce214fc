/*
 * Writes one Preference row, binding the key and either the long value or SQL NULL.
 */
package app.workmodel;

import android.database.sqlite.SQLiteStatement;

import room.Database;

/** Inserts a Preference row, replacing the row with the same key. */
public final class PreferenceInsertAdapter {
    private final Database database;

    public PreferenceInsertAdapter(Database database) {
        this.database = database;
    }

    public void insert(Preference preference) {
        SQLiteStatement statement = database.compileStatement("INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)");
        try {
            statement.bindString(1, preference.key);
            // This branch is needed because bindLong takes a primitive long: unboxing a null
            // longValue would throw, so an unset value is stored as NULL instead.
            if (preference.longValue == null) {
                statement.bindNull(2);
            } else {
                statement.bindLong(2, preference.longValue);
            }
            statement.executeInsert();
        } finally {
            // Closing in finally releases the statement even when executeInsert throws.
            statement.close();
        }
    }
}
