package app.remoteconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Remote config: its executor and the custom signals set so far.
 */
public final class RemoteConfigClient {
    public final Executor executor;
    public final Map<String, String> customSignals = new HashMap<>();

    public RemoteConfigClient(Executor executor) {
        this.executor = executor;
    }
}
