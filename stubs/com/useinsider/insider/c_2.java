// Stand-in for the in-app SDK's core (com.useinsider.insider core), written from its callers.
package com.useinsider.insider;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;

import org.json.JSONObject;

import app.inapp.EventType;
import app.inapp.FlushTimer;
import app.inapp.InsiderLogger;
import app.inapp.InsiderUtils;
import app.inapp.LogMessage;
import app.inapp.Logger2;
import app.inapp.P2_2;
import app.inapp.PreferencesManager;
import app.inapp.RecommendationUtils;
import app.inapp.SdkState;
import app.inapp.SessionDataStore;
import app.inapp.SessionStartReason;
import app.inapp.SessionStopReason;
import app.inapp.Stoppable;
import app.inapp.SyncReason;

public class c_2 {
    public final Context c;
    public final b_2 p;
    public final SessionDataStore g;
    /** Set once a session-start reply was handled. */
    public volatile boolean a;
    /** Set when the back end disabled the SDK. */
    public volatile boolean e;

    c_2(Context context, String partnerName, String backEndUrl) {
        // A new application is a new process: no preferences file is open yet.
        PreferencesManager.getInstance().cache.clear();
        this.c = context;
        SdkState.appVersion = partnerName;
        SdkState.appGroup = backEndUrl;
        this.p = new b_2(context);
        this.g = new SessionDataStore(context, p);
        InsiderUtils.appContext = context;
        InsiderUtils.sdkInstance = p;
        InsiderUtils.eventStore = g;
        SdkState.debugMode = X().getBoolean("debug_mode", false);
        g_2.f().start(this);
    }

    /** The SDK's own preferences. */
    public SharedPreferences X() {
        return PreferencesManager.getInstance().getPreferences(c, "Insider");
    }

    /** The SDK's cache preferences. */
    public SharedPreferences W() {
        return PreferencesManager.getInstance().getPreferences(c, "InsiderCache");
    }

    public void x(Exception exception) {
        g.logException(exception);
    }

    /** Starts a session: tells the back end about this device and user, then applies its reply. */
    public void E(SessionStartReason reason, Runnable done) {
        h_2.b.execute(() -> {
            try {
                g.sessionStart = SystemClock.elapsedRealtime();
                g.sessionStartTimestamp = h_2.G();
                JSONObject body = h_2.a0(p.c()).put("partner_name", SdkState.appVersion).put("udid", p.f()).put("reason", reason.name());
                if (!p.d().isEmpty()) {
                    body.put("insider_id", p.d());
                }
                InsiderLogger.trackJson(LogMessage.sessionStartRequest, body);
                Object reply = h_2.d(P2_2.SESSION_START.a(), body, c, true, EventType.START).b;
                onSessionStart(reply == null ? null : new JSONObject((String) reply));
            } catch (Exception ex) {
                x(ex);
            }
            if (done != null) {
                done.run();
            }
        });
    }

    /**
     * Applies the settings of a session-start reply and announces it. (The full handling, with the
     * in-app and geofence steps, is app.tasks.DispatchTask2's; this does the part those steps don't
     * need until that class is in the build.)
     */
    private void onSessionStart(JSONObject reply) throws Exception {
        if (reply == null) {
            InsiderLogger.logValue(Log.ERROR, LogMessage.sessionStartResponseError, "null");
        } else {
            InsiderLogger.trackJson(LogMessage.sessionStartResponse, reply);
            e = reply.optBoolean("sdk_disabled", e);
            if (reply.optString("new_id").length() > 0) {
                p.z(reply.getString("new_id"));
            }
            if (reply.optString("session_id").length() > 0) {
                Logger2.sessionId = reply.getString("session_id");
            }
            if (reply.has("smart_recommendations")) {
                RecommendationUtils.storeEndpoints(reply.getJSONObject("smart_recommendations"));
                W().edit().putString("insider_recommendation_endpoints", String.valueOf(reply.getJSONObject("smart_recommendations"))).apply();
            }
            if (reply.has("data_flushing_time_interval")) {
                X().edit().putInt("insider_flush_interval", reply.getInt("data_flushing_time_interval")).apply();
            }
            FlushTimer.startFlushTimer(c);
        }
        g_2.f().i().notifySessionStart(reply);
        a = true;
    }

    /** Ends a session: sends its data to the back end and starts the next one empty. */
    public void G(SessionStopReason reason, Stoppable done) {
        h_2.b.execute(() -> {
            try {
                SyncReason sync = reason == SessionStopReason.SESSION_STOP_REQUEST_REASON_FLUSH ? SyncReason.FLUSH : SyncReason.SESSION_STOP;
                JSONObject payload = g.buildPayload(p.d(), sync);
                InsiderLogger.trackJson(LogMessage.sessionStopRequest, payload);
                if (h_2.d(P2_2.SESSION_STOP.a(), payload, c, true, EventType.STOP).b != null) {
                    g.reset();
                }
                g_2.f().i().notifySessionStop();
            } catch (Exception ex) {
                x(ex);
            }
            if (done != null) {
                done.stop();
            }
        });
    }
}
