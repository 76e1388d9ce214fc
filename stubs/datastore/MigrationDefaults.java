// Stand-in for androidx.datastore's default key set of a SharedPreferences migration (empty: every key), written from its callers.
package datastore;

import java.util.LinkedHashSet;

public final class MigrationDefaults {
    public static final LinkedHashSet<String> DEFAULTS = new LinkedHashSet<>();

    private MigrationDefaults() {
    }
}
