// Stand-in for the keys a SharedPreferences migration moves (none listed: every key), written from its callers.
package migrations;

import java.util.LinkedHashSet;

public final class MigrationKeys {
    public static final LinkedHashSet<String> KEYS_TO_MIGRATE = new LinkedHashSet<>();

    private MigrationKeys() {
    }
}
