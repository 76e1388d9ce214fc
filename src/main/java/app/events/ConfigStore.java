package app.events;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The remote config values the measurement sandbox reads, by key. */
public final class ConfigStore {
    public final Map<String, String> values = new ConcurrentHashMap<>();
}
