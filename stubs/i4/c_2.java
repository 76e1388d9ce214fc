// Stand-in for the Facebook SDK's ModelManager (on-device predictions by task), written from its callers.
package i4;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;

public final class c_2 {
    /** The downloaded models, by task. */
    public static final Map<a_2, BiFunction<float[][], String[], String[]>> models = new ConcurrentHashMap<>();

    private c_2() {
    }

    /** The task's predictions for the inputs, or null while its model is not downloaded. */
    public static String[] f(a_2 task, float[][] dense, String[] texts) {
        BiFunction<float[][], String[], String[]> model = models.get(task);
        return model == null ? null : model.apply(dense, texts);
    }

    public enum a_2 {
        MTML_APP_EVENT_PREDICTION
    }
}
