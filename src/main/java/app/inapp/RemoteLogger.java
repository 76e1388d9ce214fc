package app.inapp;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The SDK's remote log: each call keeps one entry (level, category, message, payload, location and
 * the session it belongs to) until the entries are sent to the back end.
 */
public final class RemoteLogger {
    public static String sessionId;
    public static final List<JSONObject> entries = new ArrayList<>();
    /** Whether the back end wants the entries; until it says so they are only kept. */
    public static boolean loggingEnabled;
    /** Seconds between flushes; 0 means entries are sent only when flushLogs is called. */
    public static int flushInterval;
    static Context context;
    static Timer timer;

    private RemoteLogger() {
    }

    /** Keeps the app context for sending and flushes every flushInterval seconds (one timer at a time). */
    public RemoteLogger(Context context) {
        RemoteLogger.context = context.getApplicationContext();
        synchronized (entries) {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (flushInterval > 0) {
                timer = new Timer(true);
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        flushLogs();
                    }
                }, flushInterval * 1000L, flushInterval * 1000L);
            }
        }
    }

    public static void updateSession(String id) {
        sessionId = id;
    }

    /** Sends the kept entries to the back end and drops them, when logging is enabled. */
    public static void flushLogs() {
        JSONArray logs = new JSONArray();
        synchronized (entries) {
            if (!loggingEnabled || entries.isEmpty()) {
                return;
            }
            for (JSONObject entry : entries) {
                logs.put(entry);
            }
            entries.clear();
        }
        try {
            new app.events.DispatchRunnable(5, new LogUploader(context), logs).run();
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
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

    public static void debug(String category, String message, String payload, String location) {
        add("debug", category, message, payload, location);
    }

    public static void info(String category, String message, String payload, String location) {
        add("info", category, message, payload, location);
    }

    public static void notice(String category, String message, String payload, String location) {
        add("notice", category, message, payload, location);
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
