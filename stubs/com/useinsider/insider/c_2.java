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
        g_2.f().i().register(f.responseHandler);
        g_2.f().h().register(f.callback);
        ((app.inapp.ListenerSupport) g_2.f().b(app.inapp.InAppMessageManager.class)).addListener(new app.inapp.InitCompletionListener(this));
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

    // -- members for the in-app display (helper: display) --

    /** The activity on screen now; null while none is. */
    public volatile android.app.Activity d_4;

    /** Moves what an in-app logged (its impressions and survey answers) into the session. */
    public void F(app.inapp.InappController inapp) {
        g.inappLogs.addAll(inapp.impressionLogs);
        inapp.impressionLogs.clear();
        g.surveyResults.addAll(inapp.buildSurveyJson());
        inapp.surveyAnswers.clear();
    }

    /** Logs the SDK's setup for this partner. */
    public void O(String partnerName) {
        InsiderLogger.logValue(Log.INFO, LogMessage.init, "{ 'partner_name': '" + partnerName + "', 'debug_mode': " + SdkState.debugMode + " }");
    }

    // -- members for campaign triggers (helper: triggers) --

    /** The products whose detail pages were visited this session. */
    public final java.util.ArrayList o = new java.util.ArrayList();
    /** Sends the user's identifiers to the back end. */
    public final IdentitySync k_2 = new IdentitySync();

    /** Runs an SDK command on the SDK's thread; a failure is reported, not thrown. */
    public void H(app.inapp.Callback command) {
        h_2.b.execute(() -> {
            try {
                command.onFinished();
            } catch (Exception ex) {
                x(ex);
            }
        });
    }

    /** Told the back end's reply to an identity sync: its JSON, or null when none came. */
    public interface IdentityReply {
        void a(JSONObject reply);
    }

    public final class IdentitySync {
        public void a(b_2 profile, JSONObject identifiers, IdentityReply handler) {
            h_2.b.execute(() -> {
                JSONObject reply = null;
                try {
                    JSONObject body = new JSONObject().put("partner_name", SdkState.appVersion).put("udid", profile.f())
                            .put("insider_id", profile.d()).put("identifiers", identifiers);
                    Object text = h_2.d(SdkState.appGroup + "/identity", body, c, false, EventType.IDENTITY).b;
                    reply = text == null ? null : new JSONObject((String) text);
                } catch (Exception ex) {
                    x(ex);
                }
                handler.a(reply);
            });
        }
    }

    // -- members for merged classes (helper: merged) --

    /** Activities started and not yet stopped (w6: CompositeCallback's activity-stopped step). */
    public final java.util.concurrent.atomic.AtomicInteger y = new java.util.concurrent.atomic.AtomicInteger();

    /** Stores the session's payload for the payload job to send later. */
    public void j() {
        try {
            JSONObject payload = g.buildPayload(p.d(), SyncReason.SESSION_STOP);
            PreferencesManager.getInstance().getPreferences(c, app.inapp.SdkComponent.INSIDER.getLabel()).edit()
                    .putString(app.inapp.StorageKey.STORED_LATEST_SESSION_DATA.getValue(), payload.toString()).apply();
        } catch (Exception ex) {
            x(ex);
        }
    }

    /** Runs the SDK's work that must happen on the main thread, such as showing an in-app. */
    public final android.os.Handler h = new android.os.Handler(android.os.Looper.getMainLooper());

    /** The in-app registry: the in-apps pending and shown, per activity. */
    public final app.inapp.InappManager f = new app.inapp.InappManager();

    /** Shows an in-app chosen for an event on the activity now on screen; with none, the in-app is no longer pending. */
    public final class j_2 implements Runnable {
        public final app.inapp.InappController a;
        public final app.inapp.Event b;

        public j_2(app.inapp.InappController inapp, app.inapp.Event event) {
            this.a = inapp;
            this.b = event;
        }

        @Override
        public void run() {
            android.app.Activity activity = d_4;
            if (activity == null) {
                app.inapp.InAppState.isShowing = false;
                return;
            }
            f.startInapp(a, b, activity);
        }
    }

    /** With destroy set, the in-app over the activity on screen goes at once; then done runs. */
    public void B(boolean destroy, Runnable done) {
        if (destroy) {
            a_2.f.O(d_4);
        }
        if (done != null) {
            done.run();
        }
    }

    /** The activity now on screen. */
    public void L(android.app.Activity activity) {
        d_4 = activity;
    }

    /** Geofencing asks for the location through the activity on screen. */
    public void q(android.app.Activity activity) {
        app.inapp.GeofenceHelper.activity = activity;
    }

    /** One more activity started. */
    public void Q(android.app.Activity activity) {
        y.incrementAndGet();
    }

    /** Whether an activity of this name is one of the SDK's own screens. */
    public static boolean l(String activityName) {
        return activityName.equals(InsiderInappActivity.class.getSimpleName()) || activityName.equals(InsiderLoginActivity.class.getSimpleName());
    }
}
