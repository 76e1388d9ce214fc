package app.crashlytics;

import java.util.Map;
import java.util.function.Consumer;

/** The Flutter crash plugin's settings for turning Dart error maps into reports. */
public final class MapFactory {
    /** A build id that replaces the one sent from Dart; null keeps Dart's. */
    public volatile String buildIdOverride;
    /** Told the reason of each error thrown with one; null when nobody listens. */
    public volatile Consumer<String> listener;

    /** A stack frame from a map with "class", "method", "file" and "line"; null when it has none of use. */
    public static StackTraceElement parseStackTraceElement(Map map) {
        try {
            String className = (String) map.get("class");
            String method = (String) map.get("method");
            String file = (String) map.get("file");
            String line = (String) map.get("line");
            return new StackTraceElement(className == null ? "" : className, method, file, Integer.parseInt(line));
        } catch (Exception e) {
            return null;
        }
    }
}
