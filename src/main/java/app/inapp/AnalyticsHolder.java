/*
 * Logs an app-card request just before it is sent, both to the remote log under the app_cards
 * category and to the local log with the payload as text. kind 1 logs a delete, and kind 2 logs a
 * fetch of the campaigns.
 */
package app.inapp;

import android.util.Log;

import org.json.JSONObject;

/** Merged runnable; logs an app-card request as it is sent: kind 1 a delete, kind 2 a fetch of the cards. */
public final class AnalyticsHolder implements Runnable {
    public final int kind;
    public final JSONObject payload;

    public AnalyticsHolder(int kind, JSONObject payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                RemoteLogger.logWithData("app_cards", "Delete cards request is sending.", "InsiderAppCards-delete", payload);
                // payload must not be null, since toString is called on it.
                InsiderLogger.logValue(Log.INFO, LogMessage.appCardsDelete, payload.toString());
                return;
            case 2:
                RemoteLogger.logWithData("app_cards", "Get campaigns request is sending.", "InsiderAppCards-getCampaigns", payload);
                InsiderLogger.logValue(Log.INFO, LogMessage.appCardsGetCampaigns, payload.toString());
                return;
            default:
                // Any other kind throws IllegalStateException, so only 1 and 2 are usable
                // constructor values.
                throw new IllegalStateException("kind " + kind);
        }
    }
}
