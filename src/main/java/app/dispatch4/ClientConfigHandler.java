package app.dispatch4;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import config.ClientConfig;

/**
 * Keeps the fetched client configuration of each app id.
 */
public final class ClientConfigHandler {
    public static final ClientConfigHandler INSTANCE = new ClientConfigHandler();
    public final Map<String, ClientConfig> configs = new ConcurrentHashMap<>();

    public void handle(String key, ClientConfig config) {
        configs.put(key, config);
    }
}
