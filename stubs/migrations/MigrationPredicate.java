// Stand-in for a SharedPreferences migration's should-run check (built from the keys to migrate), written from its callers.
package migrations;

import java.util.Set;

public final class MigrationPredicate {
    public final Set<String> keys;
    public final Object continuation;

    public MigrationPredicate(Set<String> keys, Object continuation) {
        this.keys = keys;
        this.continuation = continuation;
    }
}
