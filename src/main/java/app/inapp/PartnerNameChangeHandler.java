/*
 * Runs after a partner name change: it asks the core to stop the session with the
 * partner-name-change reason, and restarts once the stop completes. The restart sets
 * SdkState.notificationsEnabled to true and SdkState.appVersion to partnerName, starts a session
 * through a TaskHolder fed with any saved identifiers, and finally calls core.O with the name.
 */
package app.inapp;

import android.util.Log;

import java.util.ArrayList;

import org.json.JSONObject;

import app.support.core.TaskHolder;

public final class PartnerNameChangeHandler implements Callback {
    public final com.useinsider.insider.c_2 core;
    public final String partnerName;

    public PartnerNameChangeHandler(com.useinsider.insider.c_2 core, String partnerName) {
        this.core = core;
        this.partnerName = partnerName;
    }

    @Override
    public final void onFinished() {
        SessionStopReason reason = SessionStopReason.SESSION_STOP_REQUEST_REASON_PARTNER_NAME_CHANGE;
        Stoppable stopCallback = new Stoppable() {
            @Override
            public final void stop() {
                LogMessage reinitSessionStopCompleted = LogMessage.reinitSessionStopCompleted;
                PartnerNameChangeHandler handler = PartnerNameChangeHandler.this;
                String partnerName = handler.partnerName;
                InsiderLogger.logValue(Log.INFO, reinitSessionStopCompleted, partnerName);
                com.useinsider.insider.c_2 core = handler.core;
                ArrayList list = com.useinsider.insider.c_2.Q;
                core.T();
                SdkState.notificationsEnabled = true;
                SdkState.appVersion = partnerName;
                core.c();
                SessionStartReason startReason = SessionStartReason.SESSION_START_REQUEST_REASON_PARTNER_NAME_CHANGE;
                try {
                    TaskHolder holder = new TaskHolder(11, core, startReason);
                    try {
                        String string = core.X().getString("saved_identifiers", "");
                        // With no saved identifiers the holder gets an empty string directly;
                        // otherwise the parsed JSON goes through core.k_2.a with an
                        // IdentityUpdateCallback that wraps the holder.
                        if (string.isEmpty()) {
                            holder.onIdentityReceived("");
                        } else {
                            JSONObject object = new JSONObject(string);
                            core.k_2.a(core.p, object, new IdentityUpdateCallback(core, object, holder));
                        }
                    } catch (Exception e) {
                        // Read or parse errors go to core.x, and core.O(partnerName) still runs
                        // afterwards.
                        core.x(e);
                    }
                } catch (Exception e2) {
                    core.x(e2);
                }
                core.O(partnerName);
            }
        };
        core.G(reason, stopCallback);
    }

}
