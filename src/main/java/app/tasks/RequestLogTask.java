/*
 * Logs an app-card mark request as it is sent: run sends a remote log entry with the status,
 * location and payload, then writes the payload's JSON text at info level.
 */
package app.tasks;

import android.util.Log;

import app.inapp.InsiderLogger;
import app.inapp.LogMessage;
import app.inapp.RemoteLogger;

import org.json.JSONObject;

/** Merged runnable; kind 6: an app-card mark request (read or unread) is logged as it is sent. */
public final class RequestLogTask implements Runnable {
    public final int kind;
    public final String status;
    public final JSONObject payload;
    public final String location;
    public final LogMessage logMessage;

    public RequestLogTask(String status, JSONObject payload, String location, LogMessage logMessage, int kind) {
        this.kind = kind;
        this.status = status;
        this.payload = payload;
        this.location = location;
        this.logMessage = logMessage;
    }

    @Override
    public void run() {
        // Only kind 6 is handled; any other kind throws before anything is logged.
        if (kind != 6) {
            throw new IllegalStateException("kind " + kind);
        }
        // A status of read gives "Mark as read request is sending."
        RemoteLogger.logWithData("app_cards", "Mark as " + status + " request is sending.", location, payload);
        InsiderLogger.logValue(Log.INFO, logMessage, payload.toString());
    }
}
