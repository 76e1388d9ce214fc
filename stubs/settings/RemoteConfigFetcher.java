// Stand-in for the Facebook SDK's FetchedAppSettingsManager (settings cached per app id), written from its callers.
package settings;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RemoteConfigFetcher {
    private RemoteConfigFetcher() {
    }

    /** The settings fetched, by app id. */
    public static final Map<String, RemoteConfig> cache = new ConcurrentHashMap<>();

    /** The settings cached for the app; null when none were fetched. */
    public static RemoteConfig getCached(String appId) {
        return appId == null ? null : cache.get(appId);
    }
}
