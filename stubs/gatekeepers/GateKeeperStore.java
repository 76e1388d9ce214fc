// Stand-in for the Facebook SDK's gatekeeper store (fetch, parse, listeners), written from its callers.
package gatekeepers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class GateKeeperStore {
    public static final GateKeeperStore INSTANCE = new GateKeeperStore();

    /** What the gatekeeper server holds; no server is reachable here, so it starts empty. */
    public static volatile JSONObject server = new JSONObject();
    /** Gatekeepers by app id, then by name. */
    public static final Map<String, Map<String, Boolean>> gateKeepers = new ConcurrentHashMap<>();
    public static volatile long lastFetchTime;
    public static final AtomicBoolean loading = new AtomicBoolean();
    public static final List<Runnable> listeners = new CopyOnWriteArrayList<>();

    /** Fetches the gatekeepers from the server. */
    public static JSONObject fetch() {
        try {
            return new JSONObject(server.toString());
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Keeps the fetched gatekeepers (name to boolean) for the app. */
    public static void parse(String appId, JSONObject fetched) {
        Map<String, Boolean> values = new ConcurrentHashMap<>();
        for (java.util.Iterator<String> keys = fetched.keys(); keys.hasNext(); ) {
            String key = keys.next();
            values.put(key, fetched.optBoolean(key));
        }
        gateKeepers.put(appId, values);
    }

    public static void notifyListeners() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
