package app.dispatch4;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import settings.RemoteConfig;

/**
 * Keeps the fetched client configuration of each app id.
 */
public final class ClientConfigHandler {
    public static final ClientConfigHandler INSTANCE = new ClientConfigHandler();
    public final Map<String, RemoteConfig> configs = new ConcurrentHashMap<>();

    public void handle(String key, RemoteConfig config) {
        configs.put(key, config);
    }
}
