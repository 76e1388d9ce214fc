package app.remoteconfig;

import java.util.Map;

/**
 * Custom signals for remote-config conditions: names to string values, null to remove one.
 */
public final class CustomSignals {
    public final Map<String, String> values;

    public CustomSignals(Builder builder) {
        this.values = builder.values;
    }

    public static final class Builder {
        public Map<String, String> values;
    }
}
