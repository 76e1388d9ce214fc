// Stand-in for a merged lambda class of the app-cards client (kind 0: a failed campaigns request logged), written from its callers.
package j9;

import app.inapp.RemoteLogger;

import org.json.JSONObject;

public final class s_2 implements Runnable {
    public final int kind;
    public final JSONObject payload;

    public s_2(int kind, JSONObject payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        if (kind != 0) {
            throw new IllegalStateException("kind " + kind);
        }
        RemoteLogger.logFailure("app_cards", "An error occurred for the Get campaigns request.", "InsiderAppCards-getCampaigns", payload);
    }
}
