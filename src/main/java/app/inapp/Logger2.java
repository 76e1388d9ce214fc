package app.inapp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The SDK's remote log: each call keeps one entry (level, category, message, payload, location and
 * the session it belongs to) until the entries are sent to the back end.
 */
public final class Logger2 {
    public static String sessionId;
    public static final List<JSONObject> entries = new ArrayList<>();

    private Logger2() {
    }

    public static void add(String level, String category, String message, Object payload, String location) {
        try {
            JSONObject entry = new JSONObject().put("level", level).put("category", category).put("message", message)
                    .put("payload", payload).put("location", location).put("session_id", sessionId)
                    .put("timestamp", com.useinsider.insider.h_2.G());
            synchronized (entries) {
                entries.add(entry);
            }
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }

    public static void log(String category, String message, String payload, String location) {
        add("info", category, message, payload, location);
    }

    public static void log(String category, String message, JSONObject payload, String level, String location) {
        add(level, category, message, payload, location);
    }

    public static void logWithData(String category, String message, String location, JSONObject payload) {
        add("info", category, message, payload, location);
    }

    public static void i(String category, String message, String payload, String location) {
        add("info", category, message, payload, location);
    }

    public static void info(String category, String message, String payload, String location) {
        add("info", category, message, payload, location);
    }

    public static void notice(String category, String message, String payload, String location) {
        add("notice", category, message, payload, location);
    }

    public static void e(String category, String message, String location, JSONObject payload) {
        add("error", category, message, payload, location);
    }

    public static void logEvent(String category, String message, String location, JSONObject payload) {
        add("info", category, message, payload, location);
    }

    public static void logFailure(String category, String message, String location, JSONObject payload) {
        add("error", category, message, payload, location);
    }

    public static void logError(String category, String message, String payload, String location) {
        add("error", category, message, payload, location);
    }
}
