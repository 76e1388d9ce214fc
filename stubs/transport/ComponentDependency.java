// Stand-in for the transport runtime's SchemaManager (the open database of the event store), written from its callers.
package transport;

import android.database.sqlite.SQLiteDatabase;

public final class ComponentDependency {
    public final SQLiteDatabase db;

    public ComponentDependency(SQLiteDatabase db) {
        this.db = db;
    }
}
