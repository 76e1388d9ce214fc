/*
 * Handles the result of an asynchronous push-token request. A failed request is only logged. On
 * success, the token is logged and stored on the user profile if it passes a length check and is
 * not the blocklist marker. The same object also serves as a provider that builds a new request
 * executor from the SDK on each call.
 */
package app.inapp;

import android.util.Log;

import java.util.HashMap;

import app.async.Operation;
import app.async.CompletionListener;
import app.core.ValueProvider;

/**
 * Receives the FCM registration token and provides the HTTP request executor.
 */
public final class PushTokenCallback implements ValueProvider, CompletionListener {

    public final com.useinsider.insider.c_2 sdk;

    public PushTokenCallback(com.useinsider.insider.c_2 sdk) {
        this.sdk = sdk;
    }

    @Override
    public void onTaskComplete(Operation task) {
        // Failure returns early, so the "Registered" log below is written only for successful
        // tasks.
        if (!task.succeeded()) {
            HashMap FcmFailMap = new HashMap();
            FcmFailMap.put("message", "FirebaseMessaging: Fetching FCM registration token failed");
            InsiderLogger.trackEventMap(LogMessage.getPushToken, Log.WARN, FcmFailMap);
            RemoteLogger.debug("push", "Failed to registered for remote notifications.", "{}", "InsiderCore-getPushToken");
            return;
        }

        String token = (String) task.result();
        com.useinsider.insider.b_2 userProfile = sdk.p;
        PushProvider provider = PushProvider.GOOGLE;
        if (token != null) {
            try {
                String trimmedToken = token.replace(" ", "");
                // The length test uses the space-stripped copy, but the original token is what
                // gets stored; for example, "a b" strips to "ab" (length 2) and is skipped.
                if (trimmedToken != "" && trimmedToken.length() >= 3) {
                    HashMap tokenMap = new HashMap();
                    // The provider is a constant, so the null branch is never taken.
                    tokenMap.put("provider", provider != null ? provider.getValue() : null);
                    tokenMap.put("token", token);
                    InsiderLogger.trackEventMap(LogMessage.getPushToken, Log.INFO, tokenMap);
                    // A blocklisted token is still logged above but is not saved to the profile.
                    if (!token.equals("BLACKLISTED")) {
                        userProfile.G(token);
                    }
                }
            } catch (Exception e) {
                com.useinsider.insider.a_2.f.K(e);
            }
        }
        // Also runs when the token is null or too short, so it can report a token that was never
        // stored.
        RemoteLogger.info("push", "Registered for remote notifications.", "{ 'device_token': '" + token + "' }", "InsiderCore-getPushToken");
    }

    @Override
    public Object get() {
        // Returns a fresh executor on every get; nothing is cached.
        return new HttpRequestExecutor(sdk.j);
    }
}
