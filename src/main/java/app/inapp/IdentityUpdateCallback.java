/*
 * On a non-empty ID, clears the stored retry flag and hands the ID plus payload-derived values to
 * the SDK's p member; in every case it then forwards the ID to the held callback and logs it.
 */
package app.inapp;

import android.util.Log;

import app.support.core.TaskHolder;

import org.json.JSONObject;

public final class IdentityUpdateCallback implements IdentityCallback {
    public final com.useinsider.insider.c_2 sdk;
    public final JSONObject payload;
    public final TaskHolder callback;

    public IdentityUpdateCallback(com.useinsider.insider.c_2 sdk, JSONObject payload, TaskHolder callback) {
        this.sdk = sdk;
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public void onIdentityReceived(String insiderId) {
        // Null or empty IDs skip the update but are still forwarded and logged.
        if (insiderId != null && !insiderId.isEmpty()) {
            com.useinsider.insider.c_2 core = sdk;
            // Removes the retry_identity_request key before the new identity is stored.
            core.X().edit().remove("retry_identity_request").apply();
            core.p.z(insiderId);
            core.p.y(core.k(payload));
            core.p.x(com.useinsider.insider.h_2.n(payload));
        }
        callback.onIdentityReceived(insiderId);
        InsiderLogger.logValue(Log.INFO, LogMessage.refreshIdentity, "New Insider ID: " + insiderId);
    }
}
