/*
 * Packs one deferred call from one of several libraries into a single Runnable so it can be handed
 * to an executor or handler. Examples include analytics consent, Firestore writes and bundle
 * loads, crash-reporting setup, in-app and push handling, a SQLite locale change and camera focus
 * metering. The constructors store three untyped arguments plus an integer code. run() switches on
 * that code, casts the three slots to the types that case expects, and either calls a static
 * helper or does the work inline. Many cases report their outcome through a completion or result
 * object carried in one of the slots instead of throwing, so the caller learns of failures through
 * that object.
 */
package app.dispatch3;

import B1.V_2;

import D.H_2;
import D.c0_2;

import G3.p_2;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.MeteringRectangle;
import android.os.Build;
import android.os.Bundle;
import android.util.Rational;

import analytics.AnalyticsBridge;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.D_2;
import com.google.firebase.firestore.local.E_2;
import com.google.firebase.firestore.local.i0_2;
import com.google.firebase.firestore.v_2;
import com.google.firebase.perf.session.SessionManager;
import com.useinsider.insider.InsiderActivity;

import da.i_2$a;

import io.sentry.IScopes;
import io.sentry.ISpan;
import io.sentry.SendCachedEnvelopeFireAndForgetIntegration;
import io.sentry.SentryOptions;
import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.android.core.AndroidContinuousProfiler;
import io.sentry.android.replay.util.ExecutorsKt;

import app.inapp.InappController;
import app.inapp.PreferencesManager;
import app.inapp.CampaignEvent;
import app.inapp.M2_2;
import app.inapp.ApiEndpoint;
import app.inapp.InAppState;
import com.useinsider.insider.SessionPayloadJobService$a;
import app.inapp.InAppFailureReason;
import app.inapp.StorageKey;
import app.inapp.SdkComponent;
import app.inapp.EventType;
import app.inapp.SdkState;
import app.inapp.RemoteLogger;
import app.inapp.SessionSender;
import app.inapp.Event;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.AbstractMap;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import m7.K_2;
import m7.M_2;
import m7.N_2;

import org.json.JSONObject;

import w.L0_2;
import w.n0_2;
import w.o0_2;
import w.q0_2;

// Runnable carrying up to three arguments; taskType selects the action that runs with them.
public final class DispatchTask implements Runnable {
    /**
     * Selects the case in run(): 0 through 20 each have their own branch, and any other value goes
     * to the default branch.
     */
    public final int taskType;
    /**
     * The three argument slots are untyped; each case casts them, so a slot holding the wrong type
     * makes run() throw ClassCastException before any work is done.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The code comes last in the argument list, after the three values it gives meaning to.
     */
    public DispatchTask(Object first, Object second, Object third, int taskType) {
        this.taskType = taskType;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes the code at 11 and stores the String in second and the options in third, which is the
     * slot layout case 11 reads back.
     */
    public DispatchTask(Runnable first, SentryOptions third, String second) {
        this.taskType = 11;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    @Override
    public final void run() {
        // Every case handles one taskType; cases 0 to 17 and 19 to 20 end with break, while case
        // 18 leaves run() through its own return statements.
        switch (taskType) {
            case 0: {
                p_2 plugin = (p_2) this.first;
                String key = (String) this.second;
                String value = (String) this.third;

                // The settings object is looked up from the plugin's field l, and everything below
                // is skipped while its flag n.a is set.
                C9.d_2 settings = C9.d_2.j(plugin.l);
                if (!settings.n.a) {
                    C9.k store = settings.b.e;
                    // Values that fail C9.k.a are only logged and dropped, so the map below only
                    // ever receives values that pass this check.
                    if (!C9.k.a(value)) {
                        C9.j_2.h("Invalid partner parameter passed. Value must be a SHA 256 hash.");
                    } else {
                        // The inner map for the "fb" group is created when the first parameter
                        // arrives and reused for later keys; putting an existing key replaces its
                        // earlier value.
                        ConcurrentHashMap<String, ConcurrentHashMap<String, String>> partnerParams = store.a;
                        ConcurrentHashMap<String, String> facebookParams = partnerParams.get("fb");
                        if (facebookParams == null) {
                            facebookParams = new ConcurrentHashMap<>();
                            partnerParams.put("fb", facebookParams);
                        }
                        facebookParams.put(key, value);
                    }
                }

                break;
            }
            case 1:
                // Hands the session manager, context and third argument straight to
                // SessionManager.b.
                SessionManager.b((SessionManager) this.first, (Context) this.second, (O7.a_2) this.third);
                break;
            case 2: {
                app.perf.PerfDispatcher reporter = (app.perf.PerfDispatcher) this.first;
                R7.h_2 metric = (R7.h_2) this.second;
                metrics.ApplicationState applicationState = (metrics.ApplicationState) this.third;

                // Builds a fresh record, calls r() on the builder before the metric is set into
                // it, and then passes the builder with the application state to the dispatcher.
                R7.i_2.b_2 builder = R7.i_2.O();
                builder.r();
                R7.i_2.L(builder.b, metric);
                reporter.log(builder, applicationState);
                break;
            }
            case 3: {
                Map map = (Map) first;
                AnalyticsBridge analyticsHolder = (AnalyticsBridge) second;
                Q5.j_2 completion = (Q5.j_2) third;
                try {
                    // Each of the four keys may be missing, giving null; a non-Boolean value
                    // throws ClassCastException, which the catch below reports through completion.
                    Boolean adStorage = (Boolean) map.get("adStorageConsentGranted");
                    Boolean analyticsStorage = (Boolean) map.get("analyticsStorageConsentGranted");
                    Boolean adPersonalization = (Boolean) map.get("adPersonalizationSignalsConsentGranted");
                    Boolean adUserData = (Boolean) map.get("adUserDataConsentGranted");

                    HashMap<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> consentStatusMap = new HashMap<>();
                    // Only keys that are present end up in the map, so consent types the caller
                    // left out are not sent. For example, adStorage true and adUserData false
                    // produce {AD_STORAGE: GRANTED, AD_USER_DATA: DENIED}.
                    if (adStorage != null) {
                        FirebaseAnalytics.ConsentType type = FirebaseAnalytics.ConsentType.AD_STORAGE;
                        FirebaseAnalytics.ConsentStatus status = adStorage ? FirebaseAnalytics.ConsentStatus.GRANTED : FirebaseAnalytics.ConsentStatus.DENIED;
                        consentStatusMap.put(type, status);
                    }

                    if (analyticsStorage != null) {
                        FirebaseAnalytics.ConsentType type = FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE;
                        FirebaseAnalytics.ConsentStatus status = analyticsStorage ? FirebaseAnalytics.ConsentStatus.GRANTED : FirebaseAnalytics.ConsentStatus.DENIED;
                        consentStatusMap.put(type, status);
                    }

                    if (adPersonalization != null) {
                        FirebaseAnalytics.ConsentType type = FirebaseAnalytics.ConsentType.AD_PERSONALIZATION;
                        FirebaseAnalytics.ConsentStatus status = adPersonalization ? FirebaseAnalytics.ConsentStatus.GRANTED : FirebaseAnalytics.ConsentStatus.DENIED;
                        consentStatusMap.put(type, status);
                    }

                    if (adUserData != null) {
                        FirebaseAnalytics.ConsentType type = FirebaseAnalytics.ConsentType.AD_USER_DATA;
                        FirebaseAnalytics.ConsentStatus status = adUserData ? FirebaseAnalytics.ConsentStatus.GRANTED : FirebaseAnalytics.ConsentStatus.DENIED;
                        consentStatusMap.put(type, status);
                    }

                    FirebaseAnalytics analyticsService = analyticsHolder.analytics;
                    // When no analytics instance is set, Ta.m_2.j is called and throw null raises
                    // NullPointerException. Either exception is caught below and reaches
                    // completion.a instead of escaping run().
                    if (analyticsService == null) {
                        Ta.m_2.j("analytics");
                        throw null;
                    } else {
                        analyticsService.setConsent(consentStatusMap);
                        // Success carries a null result; completion is told exactly once, either
                        // here or in the catch.
                        completion.b(null);
                    }
                } catch (Exception e) {
                    completion.a(e);
                }
                break;
            }
            case 4: {
                com.google.firebase.firestore.local.n_2 localStore = (com.google.firebase.firestore.local.n_2) this.first;
                com.google.firebase.firestore.local.n_2.a_2 allocation = (com.google.firebase.firestore.local.n_2.a_2) this.second;
                N_2 target = (N_2) this.third;
                // Takes the current id and advances the generator by 2, so ids handed out by one
                // generator keep the same parity. For example, 4 then 6 then 8.
                M_2 idGenerator = localStore.m;
                int targetId = idGenerator.a;
                idGenerator.a = targetId + 2;
                // The allocation object passed as second is the output: the caller reads its id b
                // and its record a once this returns.
                allocation.b = targetId;
                // The record combines the target, the new id, a value read from persistence
                // through p0().e(), and the LISTEN purpose, and is then saved through
                // localStore.i.
                allocation.a = new i0_2(target, targetId, localStore.a.p0().e(), E_2.LISTEN);
                localStore.i.b(allocation.a);
                break;
            }
            case 5: {
                da.i_2 plugin = (da.i_2) first;
                Q5.j_2 completion = (Q5.j_2) second;
                A6.f_2 app = (A6.f_2) third;

                try {
                    // The constants map starts with whatever i_2$a puts in it; app.a() is called
                    // before app.b is read.
                    AbstractMap constants = new i_2$a();
                    app.a();
                    // Only the app whose name equals "[DEFAULT]" gets the collection flag; for any
                    // other app the map is sent without it.
                    if (app.b.equals("[DEFAULT]")) {
                        constants.put("isCrashlyticsCollectionEnabled", da.i_2.a(plugin, A6.f_2.e()));
                    }
                    // Any exception from the steps above skips this and is passed to completion.a
                    // instead.
                    completion.b(constants);
                } catch (Exception e) {
                    completion.a(e);
                }

                break;
            }
            case 6: {
                f4.g_2 this_ = (f4.g_2) this.first;
                f4.n_2.b_2 productType = (f4.n_2.b_2) this.second;
                Runnable listener = (Runnable) this.third;
                // When s4.a_2.b reports the class, the whole registration is skipped and nothing
                // is proxied or invoked.
                if (!s4.a_2.b(f4.g_2.class)) {
                    try {
                        Class listenerClass = this_.f;
                        Ta.m_2.f(productType, "$productType");
                        // Creates a dynamic proxy that implements the listener interface held in
                        // this_.f; calls on it go to a c_2 handler holding the product type and
                        // the Runnable.
                        Object proxy = Proxy.newProxyInstance(listenerClass.getClassLoader(), new Class[]{listenerClass}, this_.new c_2(productType, listener));
                        Class clientClass = this_.b;
                        Method method = this_.j;
                        Object client;
                        // The client is null when s4.a_2 reports the instance or when reading the
                        // field throws; in both cases the call below still runs with a null
                        // receiver.
                        if (!s4.a_2.b(this_)) {
                            try {
                                client = this_.a;
                            } catch (Throwable throwable) {
                                s4.a_2.a(this_, throwable);
                                client = null;
                            }
                        } else {
                            client = null;
                        }
                        // Reflectively invokes method on client of class clientClass, passing the
                        // product type's a() value and the proxy.
                        f4.n_2.d(clientClass, method, client, productType.a(), proxy);
                    } catch (Throwable throwable) {
                        // Any throwable, including from the reflective call, goes to s4.a_2.a with
                        // the class and is not rethrown.
                        s4.a_2.a(f4.g_2.class, throwable);
                    }
                }
                break;
            }
            case 7: {
                W9.j_2 methodCall = (W9.j_2) this.first;
                g9.d_2 database = (g9.d_2) this.second;
                W9.k result = (W9.k) this.third;

                HashMap databases = g9.r_2.c;
                // The language tag comes from the call's "locale" argument, for example "en-US"
                // gives Locale en_US.
                String lang = (String) methodCall.a("locale");
                try {
                    // Locale.forLanguageTag throws NullPointerException for a null tag; that and
                    // any failure in setLocale go to the error branch.
                    database.i.setLocale(Locale.forLanguageTag(lang));
                    result.a(null);
                } catch (Exception ex) {
                    String message = "Error calling setLocale: " + ex.getMessage();
                    // Errors are reported with code "sqlite_error" and the exception message after
                    // a fixed prefix; success replies with null.
                    result.b(null, "sqlite_error", message);
                }
                break;
            }
            case 8:
                // Cases 8 to 10 pass their three slots, in order, to a static helper of the
                // integration named in the cast.
                SendCachedEnvelopeFireAndForgetIntegration.g((SendCachedEnvelopeFireAndForgetIntegration) first, (SentryOptions) second, (IScopes) third);
                break;
            case 9:
                ActivityLifecycleIntegration.p((ActivityLifecycleIntegration) first, (ISpan) second, (ISpan) third);
                break;
            case 10:
                AndroidContinuousProfiler.b((AndroidContinuousProfiler) first, (SentryOptions) second, (IScopes) third);
                break;
            case 11:
                // Passes first, then third, then second, matching how the taskType 11 constructor
                // stored the options and the String.
                ExecutorsKt.a((Runnable) this.first, (SentryOptions) this.third, (String) second);
                break;
            case 12: {
                com.useinsider.insider.a_2 insider = (com.useinsider.insider.a_2) first;
                CampaignEvent[] campaignEvents = (CampaignEvent[]) second;
                Map configs = (Map) third;

                com.useinsider.insider.c_2 core = insider.a;

                try {
                    // Wraps the campaign events and configs in a V_2 and hands it to the core;
                    // failures go to core.x rather than to the caller.
                    core.H(new V_2(campaignEvents, configs));
                } catch (Exception e) {
                    core.x(e);
                }

                break;
            }
            case 13: {
                com.useinsider.insider.c_2 core = (com.useinsider.insider.c_2) first;
                InappController inapp = (InappController) second;
                Event eventObj = (Event) third;

                // Runs when the in-app id is zero or negative. The template and disabled paths below
                // still execute afterwards.
                if (inapp.config.inappId <= 0) {
                    // Dismisses using the simple class name of the object held in core.d_4.
                    core.f.dismissInapp(core.d_4.getClass().getSimpleName());
                }

                try {
                    // The event JSON is built first so that every log path below carries the event
                    // name and its parameters as converted by h_2.a0.
                    JSONObject eventJson = new JSONObject()
                            .put("event_name", eventObj.name)
                            .put("event_parameters", com.useinsider.insider.h_2.a0(eventObj.parameters));
                    // The template path runs when notifications are enabled or the in-app ignores
                    // blocking. Otherwise, the blocked in-app is recorded and a disabled message is logged.
                    if (SdkState.notificationsEnabled || inapp.ignoreBlocking) {
                        // Only one template may be shown at a time; while the flag is set, the new
                        // one is only logged as failed.
                        if (InAppState.isShowing) {
                            RemoteLogger.logWithData(
                                    "inapp",
                                    InAppFailureReason.OTHER_APP_TEMPLATE_ON_SCREEN.getMessage(),
                                    "InsiderCore-checkInapp",
                                    eventJson);
                        } else if (app.inapp.InappManager.isBlockedByFrequency(inapp, core.X())) {
                            // Checking records this show, so a campaign shows once within its frequency.
                            RemoteLogger.logWithData("inapp", InAppFailureReason.FREQUENCY_IS_CAPPED.getMessage(), "InsiderCore-checkInapp", eventJson);
                        } else {
                            // The flag is set before the show is posted, so a check that runs
                            // before the posted runnable executes already sees a template on
                            // screen.
                            InAppState.isShowing = true;
                            // The campaign's delay was waited out in the trigger scheduler, where a change of user cancels it.
                            core.h.postDelayed(core.new j_2(inapp, eventObj), 0);
                            // For example, variantId v1 and inappId 42 give the details string {
                            // 'variant_id': 'v1', 'inapp_id': '42' }.
                            final StringBuilder details = new StringBuilder();
                            details.append("{ 'variant_id': '").append(inapp.config.variantId);
                            details.append("', 'inapp_id': '").append(inapp.config.inappId).append("' }");
                            RemoteLogger.info("info", "App Template has been chosen.", details.toString(), "InsiderCore-checkInapp");
                        }
                    } else {
                        // Records the blocked campaign by id and variant before logging the
                        // disabled reason.
                        core.g.addBlockedInappLog(inapp.config.inappId, inapp.config.variantId);
                        RemoteLogger.logWithData("inapp", InAppFailureReason.IN_APP_MESSAGES_DISABLED.getMessage(), "InsiderCore-checkInapp", eventJson);
                    }

                } catch (Exception e) {
                    // Any exception in building the JSON or choosing a path is reported through
                    // core.x and the case ends.
                    core.x(e);
                }
                break;
            }
            case 14: {
                SessionSender sessionTracker = (SessionSender) this.first;
                JSONObject jsonData = (JSONObject) this.second;
                SessionPayloadJobService$a sessionUploader = (SessionPayloadJobService$a) this.third;
                // Counts as sent when the response object's field b is non-null; the request
                // itself is made whether or not an uploader was given.
                boolean sent = com.useinsider.insider.h_2.d(
                        ApiEndpoint.SESSION_STOP.url(),
                        jsonData,
                        sessionTracker.context,
                        true,
                        EventType.STOP).b != null;

                // The session stop event is sent even when there is no uploader. i() runs only
                // when one is present and the back end took the payload; otherwise the job ends
                // and the payload stays for the next send.
                if (sessionUploader != null) {
                    if (sent) {
                        sessionUploader.i();
                    } else {
                        // The uploader's stored parameters are passed back to its service's a
                        // method.
                        sessionUploader.service.a(sessionUploader.parameters);
                    }
                }

                break;
            }
            case 15: {
                Context context = (Context) this.first;
                Intent pushIntent = (Intent) this.second;
                InsiderActivity.a_2 callback = (InsiderActivity.a_2) this.third;

                try {
                    // commit() writes synchronously, so the push intent is stored before the
                    // launch steps below run. URI_INTENT_SCHEME gives a string that
                    // Intent.parseUri can turn back into an intent.
                    PreferencesManager.getInstance().getPreferences(
                            context,
                            SdkComponent.INSIDER.getLabel())
                            .edit()
                            .putString(
                                    StorageKey.STORED_LATEST_CLICKED_PUSH_INTENT.getValue(),
                                    pushIntent.toUri(Intent.URI_INTENT_SCHEME))
                            .commit();
                } catch (Exception e) {
                    // A failed save is only reported; the callback branch below still runs.
                    com.useinsider.insider.a_2.f.K(e);
                }

                if (callback != null) {
                    // The callback must be an io.sentry.flutter.a_2 whose b field holds the
                    // activity; this cast sits outside the try blocks.
                    InsiderActivity activity = (InsiderActivity) ((io.sentry.flutter.a_2) callback).b;
                    int activityState = InsiderActivity.a;
                    RemoteLogger.logWithData(
                            "push",
                            "Push Intent saved to shared pref.",
                            "InsiderActivity-onCreate",
                            new JSONObject());

                    try {
                        // When the activity is the root of its task, the app's launcher intent is
                        // started so the app opens behind the push. Otherwise only activity.a() is
                        // called.
                        if (activity.isTaskRoot()) {
                            Intent launchIntent = activity.getBaseContext()
                                    .getPackageManager()
                                    .getLaunchIntentForPackage(activity.getBaseContext().getPackageName());
                            // getLaunchIntentForPackage returns null when the package has no
                            // launcher entry; then nothing is started or logged.
                            if (launchIntent != null) {
                                launchIntent.putExtra("from_insider_push", true);
                                // activity.a() is called before the new activity is started.
                                activity.a();
                                int sdkInt = Build.VERSION.SDK_INT;
                                // On API 33 and above the options are adjusted through J2.k.f. On
                                // 31 and 32 the splash-style bundle key is set by hand, since the
                                // ActivityOptions setter for it only exists from 33. Older
                                // versions start with no options.
                                if (sdkInt >= 33) {
                                    ActivityOptions options = ActivityOptions.makeBasic();
                                    J2.k.f(options);
                                    activity.startActivity(launchIntent, options.toBundle());
                                } else if (sdkInt >= 31) {
                                    Bundle bundle = ActivityOptions.makeBasic().toBundle();
                                    bundle.putInt("android.activity.splashScreenStyle", 1);
                                    activity.startActivity(launchIntent, bundle);
                                } else {
                                    activity.startActivity(launchIntent);
                                }

                                RemoteLogger.logWithData(
                                        "push",
                                        "Application main activity triggered.",
                                        "InsiderActivity-openAppIfAppropriateAndFinishThisActivity",
                                        new JSONObject());
                            }
                        } else {
                            activity.a();
                        }
                    } catch (Exception e) {
                        com.useinsider.insider.a_2.f.K(e);
                    }
                }

                break;
            }
            case 16: {
                m7.c_2 listener = (m7.c_2) this.first;
                Object value = this.second;
                v_2 error = (v_2) this.third;
                // Values and errors are passed on only while the listener's c flag is clear; once
                // it is set, later events are dropped silently.
                if (!listener.c) {
                    listener.b.a(value, error);
                }
                break;
            }
            case 17: {
                m7.s_2 client = (m7.s_2) first;
                List mutations = (List) second;
                Q5.j_2 completion = (Q5.j_2) third;
                K_2 syncEngine = client.i;
                // syncEngine.a is called with the operation name before any local write.
                syncEngine.a("writeMutations");
                com.google.firebase.firestore.local.n_2 localStore = syncEngine.a_5;
                // The local write time comes from the device clock at the moment this task runs.
                A6.n_2 timestamp = new A6.n_2(new Date());
                HashSet keySet = new HashSet<>();
                // Collects each mutation's key; several mutations on one key add it once.
                for (app.mutation.Change mutation : (List<app.mutation.Change>) mutations) {
                    keySet.add(mutation.key);
                }

                // All mutations are written in one persistence transaction named "Locally write
                // mutations"; the result gives the batch id in a and the changes in b.
                com.google.firebase.firestore.local.f_2 writeResult = (com.google.firebase.firestore.local.f_2) localStore.a.x0("Locally write mutations",
                        new com.google.firebase.firestore.local.i_2(localStore, keySet, mutations, timestamp));
                int batchId = writeResult.a;
                HashMap userCallbacks = syncEngine.i;
                // Callbacks are grouped by the sync engine's current user key l, with a map
                // created the first time that user writes.
                Map callbacks = (Map) userCallbacks.get(syncEngine.l);
                if (callbacks == null) {
                    callbacks = new HashMap<>();
                    userCallbacks.put(syncEngine.l, callbacks);
                }

                // The completion is stored under the batch id for a later call, which is why it is
                // not completed here.
                callbacks.put(batchId, completion);
                // Changes are raised first, then syncEngine.b.c() is called, in that order.
                syncEngine.b(writeResult.b, null);
                syncEngine.b.c();
                break;
            }
            case 18: {
                m7.s_2 client = (m7.s_2) first;
                l7.f_2 reader = (l7.f_2) second;
                InputStream stream = reader.b;
                D_2 loadTask = (D_2) third;

                K_2 syncEngine = client.i;
                com.google.firebase.firestore.local.n_2 localStore = syncEngine.a_5;
                M2_2 persistence = localStore.a;

                // The labelled blocks give three exits that each close the stream once: normal end
                // of the bundle falls through to the close after the try, an already loaded bundle
                // jumps to the close after alreadyLoaded, and a failure jumps to the close after
                // failed.
                failed: {
                    alreadyLoaded: {
                        try {
                            try {
                                // Metadata is cached in reader.c; when read here, the byte counter
                                // reader.e is reset to 0.
                                app.bundles.BundleInfo metadata = reader.c;
                                if (metadata == null) {
                                    l7.c_2 element = reader.c();
                                    if (!(element instanceof app.bundles.BundleInfo)) {
                                        reader.a("Expected first element in bundle to be a metadata object");
                                        // If reader.a returns, throw null raises
                                        // NullPointerException, which the catch below turns into a
                                        // failed load.
                                        throw null;
                                    }

                                    metadata = (app.bundles.BundleInfo) element;
                                    reader.c = metadata;
                                    reader.e = 0L;
                                }

                                // When persistence reports a newer bundle, success is reported
                                // with the full document and byte totals and no elements are read.
                                if ((Boolean) persistence.x0("Has newer bundle", new app.tasks2.CompositeCallback(6, localStore, metadata)::get)) {
                                    loadTask.p(new com.google.firebase.firestore.E_2(metadata.totalDocuments, metadata.totalDocuments, metadata.totalBytes, metadata.totalBytes, null, com.google.firebase.firestore.E_2.a_2.SUCCESS));
                                    break alreadyLoaded;
                                }

                                // Progress starts at 0 of the totals, for example 0 of 12
                                // documents and 0 of 4096 bytes, before any element is applied.
                                loadTask.q(new com.google.firebase.firestore.E_2(0, metadata.totalDocuments, 0L, metadata.totalBytes, null, com.google.firebase.firestore.E_2.a_2.RUNNING));
                                l7.d_2 loader = new l7.d_2(localStore, metadata);
                                long previousBytesRead = 0L;

                                while (true) {
                                    // The metadata is read again if reader.c was cleared while
                                    // looping, with the byte counter reset as above.
                                    if (reader.c == null) {
                                        l7.c_2 firstElement = reader.c();
                                        if (!(firstElement instanceof app.bundles.BundleInfo)) {
                                            reader.a("Expected first element in bundle to be a metadata object");
                                            throw null;
                                        }

                                        reader.c = (app.bundles.BundleInfo) firstElement;
                                        reader.e = 0L;
                                    }

                                    l7.c_2 element = reader.c();
                                    // A null element marks the end of the bundle: the loader's
                                    // changes are raised, the bundle is saved in its own
                                    // transaction, and full success is reported.
                                    if (element == null) {
                                        syncEngine.b(loader.b(), null);
                                        persistence.y0("Save bundle", new U.e_2(8, localStore, metadata));
                                        loadTask.p(new com.google.firebase.firestore.E_2(metadata.totalDocuments, metadata.totalDocuments, metadata.totalBytes, metadata.totalBytes, null, com.google.firebase.firestore.E_2.a_2.SUCCESS));
                                        break;
                                    }

                                    // The loader gets the bytes read since the previous element.
                                    // For example, a counter of 120 then 300 gives deltas 120 and
                                    // 180.
                                    long bytesRead = reader.e;
                                    com.google.firebase.firestore.E_2 progress = loader.a(element, bytesRead - previousBytesRead);
                                    // The loader returns null when there is no new progress to
                                    // report, and the task is then left unchanged.
                                    if (progress != null) {
                                        loadTask.q(progress);
                                    }

                                    previousBytesRead = bytesRead;
                                }
                            } catch (Exception ex) {
                                // Any Exception while reading or applying, including the
                                // NullPointerException from throw null, fails the task with
                                // INVALID_ARGUMENT.
                                u7.j_2.d("Firestore", "Loading bundle failed : %s", ex);
                                loadTask.o(new v_2("Bundle failed to load", v_2.a_2.INVALID_ARGUMENT, ex));
                                break failed;
                            }
                        } catch (Throwable throwable) {
                            // Errors that are not Exceptions close the stream and are then
                            // rethrown out of run().
                            try {
                                stream.close();
                            } catch (IOException ex) {
                                u7.j_2.d("SyncEngine", "Exception while closing bundle", ex);
                            }

                            throw throwable;
                        }

                        try {
                            stream.close();
                            return;
                        } catch (IOException ex) {
                            u7.j_2.d("SyncEngine", "Exception while closing bundle", ex);
                            return;
                        }
                    }

                    try {
                        stream.close();
                        return;
                    } catch (IOException ex) {
                        u7.j_2.d("SyncEngine", "Exception while closing bundle", ex);
                        return;
                    }
                }

                try {
                    stream.close();
                } catch (IOException ex) {
                    u7.j_2.d("SyncEngine", "Exception while closing bundle", ex);
                }
                return;
            }
            case 19: {
                m7.p_2 callable = (m7.p_2) first;
                Executor executor = (Executor) second;
                Q5.j_2 completion = (Q5.j_2) third;
                try {
                    ((Q5.i_2) callable.call()).f(executor, new m7.o_2(completion));
                } catch (Exception ex) {
                    completion.a(ex);
                } catch (Throwable throwable) {
                    // Throwables that are not Exceptions are wrapped in IllegalStateException so
                    // the completion always receives an exception.
                    completion.a(new IllegalStateException("Unhandled throwable in callTask.", throwable));
                }
                break;
            }
            case 20: {
                q0_2 controller = (q0_2) first;
                e0.b_2.a_2 completer = (e0.b_2.a_2) second;
                H_2 action = (H_2) third;
                if (!controller.d) {
                    // An inactive camera rejects the request at once and nothing else is changed.
                    completer.b(new D.n_2.a_2("Camera is not active."));
                } else {
                    Rect cropRect = controller.a.i.e.f();
                    Rational ratio;
                    // The aspect ratio defaults to the crop rectangle's own shape. For example,
                    // 4000 by 3000 gives 4000/3000.
                    if (controller.e != null) {
                        ratio = controller.e;
                    } else {
                        Rect rect = controller.a.i.e.f();
                        ratio = new Rational(rect.width(), rect.height());
                    }

                    List<c0_2> afPoints = action.a;
                    Integer maxAfRegions = controller.a.e.a(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
                    // A missing region-count characteristic counts as 0 regions; the final
                    // argument is 1, 2 or 4 for AF, AE and AWB.
                    List afRects = controller.d(afPoints, maxAfRegions == null ? 0 : maxAfRegions.intValue(), ratio, cropRect, 1);
                    List<c0_2> aePoints = action.b;
                    Integer maxAeRegions = controller.a.e.a(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
                    List aeRects = controller.d(aePoints, maxAeRegions == null ? 0 : maxAeRegions.intValue(), ratio, cropRect, 2);
                    List<c0_2> awbPoints = action.c;
                    Integer maxAwbRegions = controller.a.e.a(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB);
                    List awbRects = controller.d(awbPoints, maxAwbRegions == null ? 0 : maxAwbRegions.intValue(), ratio, cropRect, 4);
                    // If none of the three lists has a region, the request is rejected with
                    // IllegalArgumentException and the current state is left unchanged.
                    if (!afRects.isEmpty() || !aeRects.isEmpty() || !awbRects.isEmpty()) {
                        w.m_2 camera = controller.a;
                        n0_2 resultListener = controller.n;
                        // The old result listener is removed and an earlier request still waiting
                        // is failed with a cancellation message before the new completer takes its
                        // place.
                        camera.b.a.remove(resultListener);
                        e0.b_2.a_2<m5.a_2> pending = controller.r;
                        if (pending != null) {
                            pending.b(new D.n_2.a_2("Cancelled by another startFocusAndMetering()"));
                            controller.r = null;
                        }

                        controller.a.b.a.remove(null);
                        Future autoCancelFuture = controller.i;
                        // Cancels the earlier request's auto-cancel timer so it cannot cancel the
                        // new one.
                        if (autoCancelFuture != null) {
                            autoCancelFuture.cancel(true);
                            controller.i = null;
                        }

                        controller.r = completer;

                        // The lists are turned into MeteringRectangle arrays through toArray with
                        // q0_2.u and stored for the session.
                        MeteringRectangle[] emptyRegions = q0_2.u;
                        MeteringRectangle[] afRegions = (MeteringRectangle[]) afRects.toArray(emptyRegions);
                        MeteringRectangle[] aeRegions = (MeteringRectangle[]) aeRects.toArray(emptyRegions);
                        MeteringRectangle[] awbRegions = (MeteringRectangle[]) awbRects.toArray(emptyRegions);
                        M.b_2 scheduler = controller.c;
                        w.m_2 session = controller.a;
                        n0_2 previousListener = controller.n;
                        // The removal and auto-cancel cancellation repeat here, and the pending
                        // timeout future is cancelled as well.
                        session.b.a.remove(previousListener);

                        Future pendingAutoCancel = controller.i;
                        if (pendingAutoCancel != null) {
                            pendingAutoCancel.cancel(true);
                            controller.i = null;
                        }

                        Future pendingTimeout = controller.j;
                        if (pendingTimeout != null) {
                            pendingTimeout.cancel(true);
                            controller.j = null;
                        }

                        controller.o = afRegions;
                        controller.p = aeRegions;
                        controller.q = awbRegions;

                        long sessionUpdateId;
                        // With AF regions, g is set, l cleared and f(true) called after the
                        // session update id is taken; without them, g is cleared and l set, and
                        // only the id is taken.
                        if (afRegions.length > 0) {
                            controller.g = true;
                            controller.l = false;

                            sessionUpdateId = session.z();
                            controller.f(true);
                        } else {
                            controller.g = false;
                            controller.l = true;
                            sessionUpdateId = session.z();
                        }

                        controller.h = 0;

                        // contains is true only when session.s(1) returns 1, and it is passed to
                        // the new listener.
                        boolean contains = session.s(1) == 1;

                        // The new listener is stored in controller.n and registered with the
                        // session, so the next request can remove it.
                        session.n(controller.n = new n0_2(controller, contains, sessionUpdateId));
                        // Each request gets the next sequence number, for example 7 becomes 8, and
                        // the timeout and auto-cancel tasks carry it.
                        long focusSequence = controller.k + 1L;
                        controller.k = focusSequence;
                        h4.b_2 timeoutTask = new h4.b_2(controller, focusSequence);
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        // Timeout is a fixed 5000 ms after the request starts.
                        controller.j = scheduler.schedule(timeoutTask, 5000L, unit);

                        long autoCancelDuration = action.d;
                        // Auto-cancel is scheduled only for a positive duration; 0 or less leaves
                        // the request running until it finishes or times out.
                        if (autoCancelDuration > 0L) {
                            controller.i = scheduler.schedule(new o0_2(controller, focusSequence), autoCancelDuration, unit);
                        }

                    } else {
                        completer.b(new IllegalArgumentException("None of the specified AF/AE/AWB MeteringPoints is supported on this camera."));
                    }
                }

                break;
            }
            // Any taskType not handled above ends here and calls b on the L0_2 with the completer
            // and the O.a_2 argument.
            default:
                ((L0_2) this.first).b((e0.b_2.a_2) this.second, (O.a_2) this.third);
        }
    }
}
