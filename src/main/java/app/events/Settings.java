package app.events;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The service's settings: flag values set per app. */
public final class Settings {
    public final AppMeasurementService service;
    /** Values set, by app id and flag name ("appId/name"). */
    public final Map<String, String> values = new ConcurrentHashMap<>();

    public Settings(AppMeasurementService service) {
        this.service = service;
    }

    /** The flag's value for the app: the one set, or the flag's default. */
    public String getFlagValue(String appId, Flags.Flag flag) {
        String value = values.get(appId + "/" + flag.name);
        return value != null ? value : flag.defaultValue;
    }
}
