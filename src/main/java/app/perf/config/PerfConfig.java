/*
 * Holds perf settings in two in-memory maps behind one shared instance: remote values as longs,
 * and device-cached values as strings.
 */
package app.perf.config;

import com.google.firebase.perf.util.g_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Perf settings: remote values and the device cache.
 */
public final class PerfConfig {
    private static final PerfConfig INSTANCE = new PerfConfig();

    /** Values fetched from remote config. */
    public static final class RemoteConfig {
        public final Map<String, Long> values = new HashMap<>();

        /**
         * A missing key gives the default, and so does a key mapped to null, since get returns
         * null for both.
         */
        public Long getRemoteConfigValueOrDefault(String key, Long defaultValue) {
            Long value = values.get(key);
            return value != null ? value : defaultValue;
        }
    }

    /** Values kept on the device. */
    public static final class DeviceCache {
        public final Map<String, String> values = new HashMap<>();

        public void setValue(String key, String value) {
            values.put(key, value);
        }
    }

    public final RemoteConfig remoteConfig = new RemoteConfig();
    public final DeviceCache deviceCache = new DeviceCache();

    public static PerfConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Reads the value stored under the flag's device cache key and passes it to g_2; for a key
     * never set, null is passed.
     */
    public g_2<String> cachedString(LogSourceFlag flag) {
        return new g_2<>(deviceCache.values.get(flag.deviceCacheKey()));
    }
}
