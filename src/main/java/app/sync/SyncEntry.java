package app.sync;

/**
 * A registry entry held until released.
 */
public final class SyncEntry {
    public volatile boolean released;
}
