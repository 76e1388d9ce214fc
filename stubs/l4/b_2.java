// Stand-in for the Facebook SDK's PredictionHistoryManager (predicted events by view path), written from its callers.
package l4;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class b_2 {
    public static final Map<String, String> predictions = new ConcurrentHashMap<>();

    private b_2() {
    }

    public static void a(String pathId, String predictedEvent) {
        predictions.put(pathId, predictedEvent);
    }
}
