package app.perf.config;

import java.util.HashMap;
import java.util.Map;

/**
 * The flag naming the log source perf events go to.
 */
public final class LogSourceFlag {
    public static LogSourceFlag instance;
    /** Log source names by remote id. */
    public static final Map<Long, String> sources = new HashMap<>();

    public final int kind;

    public LogSourceFlag(int kind) {
        this.kind = kind;
    }

    public String deviceCacheKey() {
        return "com.google.firebase.perf.LogSourceName";
    }
}
