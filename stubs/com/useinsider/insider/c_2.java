// Stand-in for the in-app SDK's core (com.useinsider.insider core), written from its callers.
package com.useinsider.insider;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import org.json.JSONObject;

import app.inapp.EventType;
import app.inapp.FlushTimer;
import app.inapp.InsiderLogger;
import app.inapp.InsiderUtils;
import app.inapp.LogMessage;
import app.inapp.ApiEndpoint;
import app.inapp.PreferencesManager;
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
    /** Set once a session-start reply arrived (or failed to). */
    public volatile boolean a;
    /** Set when the back end disabled the SDK. */
    public volatile boolean e;

    c_2(Context context, String partnerName, String backEndUrl) {
        // A new application is a new process: no preferences file is open yet.
        PreferencesManager.getInstance().cache.clear();
        app.inapp.InAppState.isShowing = false;
        this.c = context;
        SdkState.appVersion = partnerName;
        SdkState.appGroup = backEndUrl;
        this.p = new b_2(context);
        this.g = new SessionDataStore(context, p);
        InsiderUtils.appContext = context;
        InsiderUtils.sdkInstance = p;
        InsiderUtils.eventStore = g;
        app.inapp.GeofenceUtils.provider = app.inapp.ServiceProvider.GOOGLE;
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

    /** Starts a session: tells the back end about this device and user; app.tasks.FourArgDispatchTask applies its reply. */
    public void E(SessionStartReason reason, app.inapp.Clearable done) {
        h_2.b.execute(() -> {
            JSONObject reply = null;
            new app.inapp.SessionStartTask(this, 0).run();
            try {
                JSONObject body = h_2.a0(p.c()).put("partner_name", SdkState.appVersion).put("udid", p.f()).put("reason", reason.name())
                        .put("push_token", p.H());
                if (!p.d().isEmpty()) {
                    body.put("insider_id", p.d());
                }
                InsiderLogger.trackJson(LogMessage.sessionStartRequest, body);
                Object text = h_2.d(ApiEndpoint.SESSION_START.url(), body, c, true, EventType.START).b;
                reply = text == null ? null : new JSONObject((String) text);
            } catch (Exception ex) {
                x(ex);
            }
            new app.tasks.FourArgDispatchTask(this, reply, reason, done, 9).run();
            g.setReceivedInapps(f.seenInapps);
        });
    }

    /**
     * Ends a session: sends its data to the back end, and what was sent leaves it. A flush only sends:
     * the session's in-app triggers and delays go on.
     */
    public void G(SessionStopReason reason, Stoppable done) {
        h_2.b.execute(() -> {
            try {
                SyncReason sync = reason == SessionStopReason.SESSION_STOP_REQUEST_REASON_FLUSH ? SyncReason.FLUSH : SyncReason.SESSION_STOP;
                JSONObject payload;
                synchronized (this) {
                    payload = payload(sync, false);
                    sending = g.sessionSnapshot;
                }
                InsiderLogger.trackJson(LogMessage.sessionStopRequest, payload);
                // A session with nothing to sync (no events, attributes or logs) sends nothing.
                boolean sent = g.hasSyncableData(payload) && h_2.d(ApiEndpoint.SESSION_STOP.url(), payload, c, true, EventType.STOP).b != null;
                synchronized (this) {
                    if (sent) {
                        g.dropSnapshot(sending);
                    }
                    sending = null;
                }
                if (sync != SyncReason.FLUSH) {
                    g_2.f().i().notifySessionStop();
                }
            } catch (Exception ex) {
                x(ex);
            }
            if (done != null) {
                done.stop();
            }
        });
    }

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
        /** The same sync, telling the callback only the insider id the back end gave (null when none came). */
        public void a(b_2 profile, JSONObject identifiers, app.inapp.IdentityCallback callback) {
            a(profile, identifiers, (JSONObject reply) -> callback.onIdentityReceived(reply == null ? null : reply.optString("insider_id", null)));
        }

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

    /** Schedules the next step of the queued-request retry: the later the step, the longer the wait (10 s per step). */
    public void n(int step) {
        ((java.util.concurrent.ScheduledExecutorService) app.inapp.ExecutorHolder.scheduledExecutor.get())
                .schedule(new app.inapp.QueuedRequestRetry(this, step), step * 10L, java.util.concurrent.TimeUnit.SECONDS);
    }

    /**
     * Whether an earlier session-start reply gave consent (saved by I): then SessionStartTask does the
     * start-up setup at session start; otherwise the reply's handling does it once consent comes.
     */
    public boolean c0() {
        return X().getBoolean("gdpr_consent", false);
    }

    /** Applies the GDPR consent of a session-start reply (consent when it names none) and returns it. */
    public boolean I(JSONObject reply) {
        boolean consent = reply.optBoolean("gdpr_consent", true);
        q = consent;
        SdkState.gdprEnabled = consent;
        X().edit().putBoolean("gdpr_consent", consent).apply();
        InsiderLogger.logValue(Log.INFO, LogMessage.saveAndRetrieveGdprStatus, String.valueOf(consent));
        return consent;
    }

    /** Whether the user's identifiers were already set in this process. */
    public boolean f() {
        return !p.e.isEmpty();
    }

    /** Sends the session data stored for the payload job (j()) if it is still there and no job sends it, and drops it once sent. */
    public void Y() {
        SharedPreferences prefs = PreferencesManager.getInstance().getPreferences(c, app.inapp.SdkComponent.INSIDER.getLabel());
        String key = app.inapp.StorageKey.STORED_LATEST_SESSION_DATA.getValue();
        String stored;
        java.util.concurrent.ConcurrentHashMap snapshot;
        synchronized (this) {
            stored = prefs.getString(key, null);
            if (stored == null || !taken.isEmpty()) {
                return;
            }
            snapshot = take();
        }
        boolean sent = false;
        try {
            sent = h_2.d(ApiEndpoint.SESSION_STOP.url(), new JSONObject(stored), c, true, EventType.STOP).b != null;
        } catch (Exception ex) {
            x(ex);
        }
        sent(snapshot, sent);
        if (sent) {
            InsiderLogger.trackEvent(LogMessage.sessionDataCleared, Log.INFO);
        }
    }

    /** Forgets the user's identity: identifiers (also the saved ones) and insider id. */
    public void a() {
        cancelDelayedInapps();
        p.e = new java.util.concurrent.ConcurrentHashMap();
        X().edit().remove("saved_identifiers").remove("insider_id").apply();
    }

    /** Sends the user's identity to the back end again; the callback gets the insider id it returns (null when none). */
    public void u(app.inapp.IdentityCallback callback) {
        k_2.a(p, new JSONObject(p.e), (JSONObject reply) -> {
            if (reply == null) {
                X().edit().putBoolean("retry_identity_request", true).apply();
            }
            callback.onIdentityReceived(reply == null ? null : reply.optString("insider_id", null));
        });
    }

    /** Takes the insider id of a re-sent identity. */
    public static final class f implements app.inapp.IdentityCallback {
        @Override
        public void onIdentityReceived(String insiderId) {
            c_2 core = a_2.f.a;
            if (insiderId != null && !insiderId.isEmpty()) {
                core.X().edit().remove("retry_identity_request").apply();
                core.p.z(insiderId);
            }
            InsiderLogger.logValue(Log.INFO, LogMessage.refreshIdentity, "New Insider ID: " + insiderId);
        }
    }

    /** Records when the session that just started began. */
    public void a0() {
        X().edit().putLong("last_session_start", g.sessionStartTimestamp).apply();
    }

    /** Re-sends the identity when an earlier send got no reply. */
    public void J() {
        if (X().getBoolean("retry_identity_request", false)) {
            u(new f());
        }
    }

    /** Stops the SDK's timed work when the back end disabled it. */
    public void b() {
        FlushTimer.stopFlushTimer();
    }

    /** Set while geofence tracking waits for an activity on screen, which its location request and geofences are tied to. */
    private boolean geofencesWaiting;

    /** Starts geofence tracking: the last known location leads to the geofences around it; with no activity on screen, once one is (q). */
    public synchronized void b0() {
        geofencesWaiting = d_4 == null;
        if (!geofencesWaiting) {
            app.inapp.GeofenceUtils.requestLastLocation(c, d_4, new app.dispatch2.MultiCallbackAdapter(0, c, d_4));
        }
    }

    /** A new session: in-app messages may show again. */
    public static void Z() {
        app.inapp.InAppState.enabled = true;
        InsiderLogger.trackEvent(LogMessage.enableInAppMessages, Log.INFO);
    }

    /** Whether the user consented to data collection; the profile takes it at each session start. */
    public volatile boolean q = true;
    /** Set when the SDK runs with its extras off: no flush timer and no integration wizard at session start. */
    public volatile boolean H;
    /** The SDK's observer of the app-wide lifecycle. */
    public final app.inapp.AppLifecycleObserver L = new app.inapp.AppLifecycleObserver(this);
    /** Work held for a restart of the SDK; nothing is held in this stand-in. */
    public static final java.util.ArrayList Q = new java.util.ArrayList();
    /** The smart recommendations' tracker: what was fetched, and which recommendations were seen. */
    public final app.support.core.TaskHolder i = new app.support.core.TaskHolder(12);

    /**
     * Asks the push service for the device's token (FCM keeps one per app in its token store, made
     * on the first ask); PushTokenCallback gives it to the profile.
     */
    public void P() {
        Q5.j_2 source = new Q5.j_2();
        source.a.f(h_2.b, new app.inapp.PushTokenCallback(this));
        SharedPreferences store = com.google.firebase.messaging.FirebaseMessaging.e(c).a;
        String key = com.google.firebase.messaging.a_2.a(c.getPackageName(), "*");
        if (!store.contains(key)) {
            store.edit().putString(key, java.util.UUID.randomUUID().toString().replace("-", "")).apply();
        }
        source.d(store.getString(key, null));
    }

    /** Runs the requests the HTTP request executor sends. */
    public final java.util.concurrent.ExecutorService j = java.util.concurrent.Executors.newCachedThreadPool();

    /** Starts the timer that flushes the session's data to the back end. */
    public void g() {
        FlushTimer.startFlushTimer(c);
    }

    /** Forgets the session of the partner the SDK ran for: its data, its start reply and the disabled flag. */
    public void T() {
        g.reset();
        a = false;
        e = false;
    }

    /** Forgets the user of the partner the SDK ran for: attributes, identifiers and insider id. */
    public void c() {
        cancelDelayedInapps();
        p.c.clear();
        p.d.clear();
        p.f.clear();
        p.e = new java.util.concurrent.ConcurrentHashMap();
        p.z("");
    }

    /** Cancels the in-apps waiting out their delay and tears every in-app down (none is on screen then): they were chosen for a user who is no longer this one. */
    public void cancelDelayedInapps() {
        ((app.inapp.TaskScheduler) g_2.f().b(app.inapp.TaskScheduler.class)).clear();
        h.post(() -> {
            f.flushInapps();
            app.inapp.InAppState.isShowing = false;
        });
    }

    /** The identifiers in this JSON, as the profile keeps them. */
    public java.util.concurrent.ConcurrentHashMap k(JSONObject identifiers) {
        return new java.util.concurrent.ConcurrentHashMap(h_2.n(identifiers));
    }

    /** Activities started and not yet stopped; CompositeCallback's activity-stopped step counts them down. */
    public final java.util.concurrent.atomic.AtomicInteger y = new java.util.concurrent.atomic.AtomicInteger();

    /**
     * Stores the session's payload for the payload job to send later, when it has anything to sync. It
     * replaces a stored payload no send took, and holds what that one held.
     */
    public synchronized void j() {
        try {
            JSONObject payload = payload(SyncReason.SESSION_STOP, true);
            if (g.hasSyncableData(payload)) {
                PreferencesManager.getInstance().getPreferences(c, app.inapp.SdkComponent.INSIDER.getLabel()).edit()
                        .putString(app.inapp.StorageKey.STORED_LATEST_SESSION_DATA.getValue(), payload.toString()).apply();
                storedSnapshot = g.sessionSnapshot;
            }
        } catch (Exception ex) {
            x(ex);
        }
    }

    /** The snapshot of the send in flight (G), which no other payload holds. */
    private java.util.concurrent.ConcurrentHashMap sending;
    /** The snapshot of the payload stored by j(), until a send of it takes it: only the payload j() stores next holds it too. */
    private java.util.concurrent.ConcurrentHashMap storedSnapshot;
    /** The snapshots of the stored payloads being sent, which no other payload holds. */
    private final java.util.ArrayList taken = new java.util.ArrayList();

    /** Takes the stored payload's snapshot for a send of that payload (the payload job's or Y's); sent() ends it. */
    public synchronized java.util.concurrent.ConcurrentHashMap take() {
        java.util.concurrent.ConcurrentHashMap snapshot = storedSnapshot == null ? new java.util.concurrent.ConcurrentHashMap() : storedSnapshot;
        storedSnapshot = null;
        taken.add(snapshot);
        return snapshot;
    }

    /**
     * A send of a taken payload ended. Sent, what it held leaves the session, and the payload the
     * store unless a newer one was stored since; not sent, it is the stored payload again unless a newer one is.
     */
    public synchronized void sent(java.util.concurrent.ConcurrentHashMap snapshot, boolean sent) {
        taken.remove(snapshot);
        if (sent) {
            g.dropSnapshot(snapshot);
        }
        if (storedSnapshot == null && sent) {
            PreferencesManager.getInstance().getPreferences(c, app.inapp.SdkComponent.INSIDER.getLabel()).edit()
                    .remove(app.inapp.StorageKey.STORED_LATEST_SESSION_DATA.getValue()).apply();
        } else if (storedSnapshot == null) {
            storedSnapshot = snapshot;
        }
    }

    /**
     * The session's payload, after a snapshot of what it sends (its logouts too), which dropSnapshot drops
     * once it is sent. It leaves out what sends in flight took and, unless it is stored in its place, the stored payload.
     */
    private synchronized JSONObject payload(SyncReason sync, boolean store) {
        g.populateSessionData();
        g.snapshotSessionData();
        g.sessionSnapshot.put("logout_identifiers", new java.util.ArrayList(g.logoutIdentifiers));
        java.util.ArrayList out = new java.util.ArrayList(taken);
        out.add(sending);
        out.add(store ? null : storedSnapshot);
        for (Object snapshot : out) {
            if (snapshot != null) {
                SessionDataStore.removeSent((java.util.concurrent.ConcurrentHashMap) snapshot, g.sessionSnapshot);
            }
        }
        return g.buildPayload(p.d(), sync);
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

    /** A product detail page view: the in-apps that such a view alone triggers are checked for showing (app.dispatch3.DispatchTask 13). */
    public void showProductDetailPageInapps(app.inapp.Event view) {
        for (Object inapp : ((app.inapp.InAppMessageManager) g_2.f().b(app.inapp.InAppMessageManager.class)).messageByKey.values()) {
            if (((app.inapp.InappController) inapp).isProductDetailPageView()) {
                new app.dispatch3.DispatchTask(this, inapp, view, 13).run();
            }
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

    /** The intents whose link was resolved. */
    private final java.util.Set<android.content.Intent> linksResolved = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());

    /** The activity now on screen; one opened with a link resolves it once (app.firestore.DispatchTask 18), an Insider link being the session's universal link. */
    public void L(android.app.Activity activity) {
        d_4 = activity;
        if (activity.getIntent().getData() != null && linksResolved.add(activity.getIntent())) {
            h_2.b.execute(new app.firestore.DispatchTask(18, this, activity.getIntent().getDataString()));
        }
    }

    /** Geofencing asks for the location through the activity on screen; tracking that waited for one starts now. */
    public synchronized void q(android.app.Activity activity) {
        app.inapp.GeofenceHelper.activity = activity;
        if (geofencesWaiting) {
            b0();
        }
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
