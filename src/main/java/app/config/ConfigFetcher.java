package app.config;

import java.util.concurrent.Executor;

import app.pending.PendingResult;

/** Loads a config from its two stores, primary and secondary, and merges them on its executor. */
public final class ConfigFetcher {
    public final Store primary;
    public final Store secondary;
    public final Executor executor;

    public ConfigFetcher(Store primary, Store secondary, Executor executor) {
        this.primary = primary;
        this.secondary = secondary;
        this.executor = executor;
    }

    /** A config store. */
    public interface Store {
        PendingResult load();
    }
}
