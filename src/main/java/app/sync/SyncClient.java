package app.sync;

import java.util.Set;

/**
 * Releases its keys' entries (all of them when keys is null) once prepared.
 */
public final class SyncClient {
    public final Registry registry;
    public final Set keys;
    public boolean prepared;

    public SyncClient(Registry registry, Set keys) {
        this.registry = registry;
        this.keys = keys;
    }

    public void prepare() {
        prepared = true;
    }
}
