package app.functions;

import app.events.ConfigStore;

import java.util.concurrent.Callable;

/** Kind 1: the value the config holds under its key (null when it holds none). */
public final class ConfigValueFunction implements Callable<Object> {
    public final int kind;
    public final ConfigStore config;
    public final String key;

    public ConfigValueFunction(int kind, ConfigStore config, String key) {
        this.kind = kind;
        this.config = config;
        this.key = key;
    }

    @Override
    public Object call() {
        return config.values.get(key);
    }
}
