/*
 * Runnable whose type chooses the work: type 0 sends the payload to RemoteLogger as an unexpected
 * get-campaigns response, and any other type passes the payload with INAPP_SEEN to f.I, but only
 * while SdkState.notificationsEnabled or InAppState.enabled is set.
 */
package app.inapp;

import org.json.JSONObject;

public final class CampaignTask implements Runnable {
    public final int type;
    public final JSONObject payload;

    public CampaignTask(int type, JSONObject payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                RemoteLogger.logWithData("app_cards", "An unexpected response was returned for the Get campaigns response.", "InsiderAppCards-getCampaigns", this.payload);
                return;
            default:
                if (SdkState.notificationsEnabled || InAppState.enabled) {
                    com.useinsider.insider.a_2.f.I(this.payload, CallbackType.INAPP_SEEN);
                    return;
                }
                return;
        }
    }
}
