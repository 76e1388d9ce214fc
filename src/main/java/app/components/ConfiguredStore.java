package app.components;

/** A store together with the settings it is used with. */
public final class ConfiguredStore {
    public final Config config;
    public final Store store;

    public ConfiguredStore(Config config, Store store) {
        this.config = config;
        this.store = store;
    }
}
