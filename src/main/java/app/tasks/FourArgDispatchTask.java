/*
 * Wraps four untyped arguments and an integer selector so that one Runnable can carry calls for
 * many unrelated handlers, and run() casts the arguments back to the types the selected case
 * expects and forwards them. The cases cover the following: rescheduling work after cancelling it
 * on each scheduler; forwarding WebView client callbacks over a message channel; handling a
 * session-start reply; submitting campaign events; running a server-side Firestore aggregate
 * query; recording a Flutter error with Crashlytics; processing a request into a result sink;
 * writing session metadata; and forwarding media load and camera capture events. The only state is
 * the five final fields, which a constructor sets once. Each run() call executes exactly one case
 * and returns.
 */
package app.tasks;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.os.Handler;
import android.os.Message;
import android.util.Pair;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.work.impl.WorkDatabase;

import com.google.firebase.firestore.FirebaseFirestore;

import io.flutter.plugins.firebase.crashlytics.FlutterError;
import io.sentry.IScopes;
import io.sentry.SentryOptions;
import io.sentry.android.core.EnvelopeFileObserverIntegration;
import io.sentry.android.core.ScreenshotEventProcessor;

import app.background.BackgroundJob;
import app.callbacks2.MultiHandler;
import app.camera.CaptureCallbacks;
import app.channel.Codec;
import app.channel.MessageChannel;
import app.channel.Messenger;
import app.checks.NullChecks;
import app.collections.ListUtils;
import app.data.InsiderEventCommand;
import app.crashapi.CrashlyticsProvider;
import app.crashcore.CrashCore;
import app.crashcore.LogMessageTask;
import app.crashlytics.MapFactory;
import app.errors.ErrorFactory;
import app.fatal.FatalRecorder;
import app.futures.FutureBridge;
import app.inapp.AmplificationHelper;
import app.inapp.CampaignEvent;
import app.inapp.RemoteLogger;
import app.inapp.Clearable;
import app.inapp.DispatchConsumer;
import app.inapp.Event;
import app.inapp.FlushTimer;
import app.inapp.GeofenceUtils;
import app.inapp.InappManager;
import app.inapp.InsiderLogger;
import app.inapp.IntegrationWizard;
import app.inapp.ListenerSupport;
import app.inapp.LogMessage;
import app.inapp.PreferencesManager;
import app.inapp.RecommendationUtils;
import app.inapp.SdkState;
import app.inapp.SessionStartReason;
import app.media.LoadData;
import app.media.LoadInfo;
import app.media.MediaSourceSpec;
import app.media.SourceEventListener;
import app.metadata.MetadataWriter;
import app.metadata.SessionMetadata;
import firestoreutil.QueryErrorHandler;
import app.requests.ProcessingRequest;
import app.runners.SetKeyTask;
import app.support.PostTask;
import app.support.RequestHolder;
import app.taskapi.ResponseCallback;
import gmstasks.Tasks;
import app.webview.ApiRegistrar;
import app.webview.ClientApi;
import app.webview.ProxyRegistrar;
import app.webview.ReplyHandler;
import app.webview.ResultCallback;
import app.webview.WebViewClientHost;
import app.workids.WorkIdentifier;
import app.workscheduling.SchedulerHelper;
import app.workscheduling.WorkScheduler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * Instances are immutable because every field is final. Running the same instance twice repeats
 * the same case with the same arguments, and run() keeps nothing between calls.
 */
public final class FourArgDispatchTask implements Runnable {
    // selects which operation run() performs on the four arguments
    public final int kind;
    /**
     * Every argument is stored as Object and cast only inside run(). If a caller pairs a kind with
     * arguments of the wrong types, nothing fails at construction; the failure comes later, as a
     * ClassCastException on the thread that runs the task.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * The caller must put the arguments in the slot order the chosen case reads. Values 0 through
     * 12 pick named cases, and any other value falls to the default camera-capture branch.
     */
    public FourArgDispatchTask(final Object firstArg, final Object secondArg, final Object thirdArg, final Object fourthArg, final int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    /**
     * This constructor fixes kind to 3, the request-processing case. It fills the third slot with
     * the immutable empty map, so all four fields are assigned as the general constructor would
     * assign them.
     */
    public FourArgDispatchTask(final RequestHolder requestHolder, final ProcessingRequest request, final FutureBridge.ResultSink resultSink) {
        this.kind = 3;
        final Map emptyMap = Collections.EMPTY_MAP;
        this.firstArg = requestHolder;
        this.secondArg = request;
        this.thirdArg = emptyMap;
        this.fourthArg = resultSink;
    }

    /**
     * Used by kind 9, this handles the reply to a session-start request. The reply object may be
     * null, and the Clearable may be null. A null reply is treated as a failure. A flush-reason
     * reply only notifies listeners. A GDPR rejection or a disabled flag stops early. Otherwise
     * each setting in the reply is applied in turn before listeners hear of the session. The
     * Clearable is cleared on every exit except the null-reply return.
     */
    private void processSessionStart() {
        final com.useinsider.insider.c_2 insiderCore = (com.useinsider.insider.c_2) this.firstArg;
        final JSONObject jsonObject = (JSONObject) this.secondArg;
        final SessionStartReason sessionStartReason = (SessionStartReason) this.thirdArg;
        final Clearable clearable = (Clearable) this.fourthArg;
        try {
            // Field a is set before any check, so it becomes true on every path, including a null
            // reply and an exception.
            insiderCore.a = true;
            // A null reply is logged at level 6. Listeners then receive null instead of a JSON
            // object, which marks the request as failed.
            if (jsonObject == null) {
                InsiderLogger.logValue(6, LogMessage.sessionStartResponseError, String.valueOf(jsonObject));
                // For a normal start, the failure path still calls a0() and J() and restarts the
                // flush timer, the same follow-up as a successful reply. For a flush-triggered
                // request, only the listeners and a flush_event are fired.
                if (sessionStartReason != SessionStartReason.SESSION_START_REQUEST_REASON_FLUSH) {
                    com.useinsider.insider.g_2.f().i().notifySessionStart(null);
                    insiderCore.a0();
                    insiderCore.J();
                    FlushTimer.startFlushTimer(insiderCore.c);
                } else {
                    final ListenerSupport listeners = com.useinsider.insider.g_2.f().i();
                    listeners.forEachListener(new DispatchConsumer(1, null));
                    new Event("flush_event").send();
                }
                // Pending remote logs are flushed on this failure path as well, and then the
                // method returns.
                RemoteLogger.flushLogs();
                return;
            }
            InsiderLogger.trackJson(LogMessage.sessionStartResponse, jsonObject);
            // Field e changes only when the key is present, so a reply without sdk_disabled keeps
            // the earlier value. optBoolean yields false when the value cannot be read as a
            // boolean.
            if (jsonObject.has("sdk_disabled")) {
                insiderCore.e = jsonObject.optBoolean("sdk_disabled");
            }
            // c0() is called before the reply is passed to I(), so alreadyStarted is captured
            // before I() sees this reply.
            final boolean alreadyStarted = insiderCore.c0();
            final boolean gdprConsent = insiderCore.I(jsonObject);
            // A flush-triggered request ends here even when it succeeds. Listeners get the reply
            // and a flush_event is sent, but none of the settings handled further down are
            // applied: identifier reset, amplification, logging, intervals and recommendations.
            if (sessionStartReason == SessionStartReason.SESSION_START_REQUEST_REASON_FLUSH) {
                final ListenerSupport listeners = com.useinsider.insider.g_2.f().i();
                listeners.forEachListener(new DispatchConsumer(1, jsonObject));
                new Event("flush_event").send();
                if (clearable != null) {
                    clearable.clear();
                }
                return;
            }
            // The method stops when I() returned false or the reply disabled the SDK. For example,
            // gdpr true with sdk_disabled true still stops. Only the disabled case also stops
            // geofencing and calls b().
            if (!gdprConsent || insiderCore.e) {
                InsiderLogger.logValue(4, LogMessage.gdprBlockedSessionContinuation, "{ gdpr: " + gdprConsent + ", sdk_disabled: " + insiderCore.e + " }");
                RemoteLogger.log("common", "postStartRequest", "{ 'message': 'Session could not be continued due to GDPR consent rejection or SDK being disabled.', 'gdpr_status': '" + gdprConsent + "', 'sdk_disabled_status': '" + insiderCore.e + "' }", "InsiderCore-postStartRequest");
                if (insiderCore.e) {
                    GeofenceUtils.stopGeofencing();
                    insiderCore.b();
                }
                if (clearable != null) {
                    clearable.clear();
                }
                return;
            }
            // First-time setup runs only when c0() returned false. Saved identifiers are parsed
            // from the saved_identifiers preference, which defaults to "{}" so parsing never
            // receives a missing value. They are copied into p.e only when the map is non-empty,
            // f() returns false and p.a is true.
            if (!alreadyStarted) {
                final IntegrationWizard wizard = com.useinsider.insider.g_2.f().g();
                if (wizard != null) {
                    wizard.init(insiderCore.p.c());
                }
                final JSONObject jsonObject2 = new JSONObject(insiderCore.X().getString("saved_identifiers", "{}"));
                final HashMap savedIdentifiers = com.useinsider.insider.h_2.n(jsonObject2);
                if (!savedIdentifiers.isEmpty() && !insiderCore.f()) {
                    final com.useinsider.insider.b_2 profile = insiderCore.p;
                    if (profile.a) {
                        profile.e = savedIdentifiers;
                    }
                }
                final Context context = insiderCore.c;
                // The background job is handed to the executor h_2.b instead of running inline, so
                // this method continues without waiting for it.
                com.useinsider.insider.h_2.b.execute(new BackgroundJob(context, 1));
                insiderCore.Y();
            }
            // Recommendation endpoints are stored when the key is present and removed when it is
            // absent, so a reply without smart_recommendations erases any earlier stored value. A
            // preferences failure is passed to x() and does not stop the steps that follow.
            final String s = "insider_recommendation_endpoints";
            if (jsonObject.has("smart_recommendations")) {
                RecommendationUtils.storeEndpoints(jsonObject.getJSONObject("smart_recommendations"));
                final JSONObject jsonObject3 = jsonObject.getJSONObject("smart_recommendations");
                try {
                    insiderCore.W().edit().putString(s, String.valueOf(jsonObject3)).apply();
                } catch (final Exception ex) {
                    insiderCore.x(ex);
                }
            } else {
                try {
                    insiderCore.W().edit().remove(s).apply();
                } catch (final Exception ex) {
                    insiderCore.x(ex);
                }
            }
            // When reset_iid is true, a() and u() run whether or not new_id is given. When
            // reset_iid is false, a non-empty new_id is still applied. Applying a new_id first
            // removes retry_identity_request. An empty new_id is ignored, and new_id is never read
            // when reset_iid is absent.
            if (jsonObject.has("reset_iid")) {
                if (jsonObject.getBoolean("reset_iid")) {
                    insiderCore.a();
                    if (jsonObject.has("new_id") && jsonObject.getString("new_id").length() > 0) {
                        final String string = jsonObject.getString("new_id");
                        insiderCore.X().edit().remove("retry_identity_request").apply();
                        insiderCore.p.z(string);
                    }
                    insiderCore.u(new com.useinsider.insider.c_2.f());
                } else if (jsonObject.has("new_id") && jsonObject.getString("new_id").length() > 0) {
                    final String string2 = jsonObject.getString("new_id");
                    insiderCore.X().edit().remove("retry_identity_request").apply();
                    insiderCore.p.z(string2);
                }
            }
            // A present key switches amplification on or off and saves the flag in preferences. An
            // absent key leaves the current state unchanged.
            if (jsonObject.has("amplification")) {
                if (jsonObject.optBoolean("amplification")) {
                    AmplificationHelper.setEnabled(insiderCore.X(), true);
                    AmplificationHelper.start(insiderCore.c);
                } else {
                    AmplificationHelper.setEnabled(insiderCore.X(), false);
                    AmplificationHelper.stop(insiderCore.c);
                }
            }
            // Only a true value is written, so this step can turn remote logging on but never
            // turns it off.
            if (jsonObject.has("is_logging_enabled")) {
                final boolean enabled = jsonObject.getBoolean("is_logging_enabled");
                if (enabled) {
                    RemoteLogger.loggingEnabled = enabled;
                }
            }
            // A non-positive interval such as 0 or -5 keeps the previous flushInterval. A
            // non-numeric value makes getInt throw JSONException, which lands in the outer catch
            // after the earlier settings have already been applied.
            if (jsonObject.has("log_flush_time_interval")) {
                if (jsonObject.getInt("log_flush_time_interval") > 0) {
                    RemoteLogger.flushInterval = jsonObject.getInt("log_flush_time_interval");
                }
            }
            if (jsonObject.has("session_id")) {
                if (jsonObject.getString("session_id").length() > 0) {
                    // The assignment inside the call stores the id in sessionId and passes the
                    // same string to updateSession. An empty session_id skips both.
                    RemoteLogger.updateSession(RemoteLogger.sessionId = jsonObject.getString("session_id"));
                }
            }
            // Logs are flushed on this path and on the null-reply path. They are not flushed on
            // the flush-reason, blocked or exception paths.
            RemoteLogger.flushLogs();
            // The interval is written to the named preferences file before the flush timer is
            // restarted just below. A write failure is reported through a_2.f.K and does not abort
            // the method.
            if (jsonObject.has("data_flushing_time_interval")) {
                final int interval = jsonObject.getInt("data_flushing_time_interval");
                final Context context = insiderCore.c;
                try {
                    PreferencesManager.getInstance().getPreferences(context, "Insider").edit().putInt("insider_flush_interval", interval).apply();
                } catch (final Exception ex) {
                    com.useinsider.insider.a_2.f.K(ex);
                }
            }
            // The flush timer restarts after every fully applied reply, whether or not
            // data_flushing_time_interval was present.
            FlushTimer.startFlushTimer(insiderCore.c);
            final SharedPreferences preferences = insiderCore.X();
            // Expired in-app frequency entries are removed before listeners are told that the
            // session started.
            InappManager.removeExpiredFrequencies(preferences);
            com.useinsider.insider.g_2.f().i().notifySessionStart(jsonObject);
            insiderCore.a0();
            insiderCore.J();
            if (insiderCore.d_4 != null) {
                insiderCore.q(insiderCore.d_4);
            }
            // Geofence tracking starts only when both static flags are set. Otherwise the session
            // continues without it.
            if (SdkState.gdprEnabled && SdkState.initialized) {
                InsiderLogger.trackEvent(LogMessage.startTrackingGeofence, 4);
                insiderCore.b0();
            }
            new RemoteLogger(insiderCore.c);
            // Z() runs on the success path and in the catch block, but not on the early returns
            // for a null reply, a flush request or a blocked session.
            com.useinsider.insider.c_2.Z();
            if (clearable != null) {
                clearable.clear();
            }
        } catch (final Exception ex2) {
            if (sessionStartReason != SessionStartReason.SESSION_START_REQUEST_REASON_FLUSH) {
                com.useinsider.insider.g_2.f().i().notifySessionStart(null);
            } else {
                final ListenerSupport listeners = com.useinsider.insider.g_2.f().i();
                listeners.forEachListener(new DispatchConsumer(1, null));
            }
            com.useinsider.insider.c_2.Z();
            insiderCore.x(ex2);
            if (clearable != null) {
                clearable.clear();
            }
        }
    }

    @Override
    public final void run() {
        // Each case casts the four fields to its own types, calls its handlers and returns. No
        // case falls through into another.
        switch (this.kind) {
            // The spec is first cancelled on every scheduler in the list, and only then does
            // SchedulerHelper schedule using the same list. Because of this order, each scheduler
            // has dropped its entry for specId before the scheduling pass begins.
            case 12: {
                final List list = (List) this.firstArg;
                final WorkIdentifier workIdentifier = (WorkIdentifier) this.secondArg;
                final androidx.work.a_2 configuration = (androidx.work.a_2) this.thirdArg;
                final WorkDatabase workDatabase = (WorkDatabase) this.fourthArg;
                for (final WorkScheduler scheduler : (List<WorkScheduler>) list) {
                    scheduler.cancel(workIdentifier.specId);
                }
                SchedulerHelper.schedule(configuration, workDatabase, list);
                return;
            }
            // This forwards a WebView request error to the other side of the message channel. The
            // three arguments are null-checked first. If the client is not registered in the
            // instance manager, no message is sent and a missing-instance-error is created
            // instead.
            case 11: {
                final WebViewClientHost.ClientImpl client = (WebViewClientHost.ClientImpl) this.firstArg;
                final WebView webView = (WebView) this.secondArg;
                final WebResourceRequest webResourceRequest = (WebResourceRequest) this.thirdArg;
                final WebResourceError webResourceError = (WebResourceError) this.fourthArg;
                final ClientApi api = client.api;
                final ResultCallback callback = new ResultCallback(1);
                NullChecks.checkParameter(webView, "webViewArg");
                NullChecks.checkParameter(webResourceRequest, "requestArg");
                NullChecks.checkParameter(webResourceError, "errorArg");
                final ApiRegistrar registrar = (ProxyRegistrar) api.registrar;
                if (!registrar.instanceManager.containsInstance(client)) {
                    ErrorFactory.createError("missing-instance-error", "Callback to `WebViewClient.onReceivedRequestError` failed because native instance was not in the instance manager.", "");
                } else {
                    final Messenger messenger = registrar.messenger;
                    final Codec codec = registrar.codec();
                    // The four values travel as one list in the order client, view, request,
                    // error. The reply is passed to a ReplyHandler that wraps the callback.
                    new MessageChannel<>(messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestError", codec, null).send(ListUtils.listOf(new Object[] { client, webView, webResourceRequest, webResourceError }), new ReplyHandler(callback, 3));
                }
                return;
            }
            // This follows the same pattern as case 11, but for form resubmission. Both Message
            // arguments must be non-null, and the reply goes to a MultiHandler with selector 27
            // that wraps the callback.
            case 10: {
                final WebViewClientHost.ClientImpl client = (WebViewClientHost.ClientImpl) this.firstArg;
                final WebView webView2 = (WebView) this.secondArg;
                final Message message = (Message) this.thirdArg;
                final Message message2 = (Message) this.fourthArg;
                final ClientApi api = client.api;
                final ResultCallback callback = new ResultCallback(1);
                NullChecks.checkParameter(webView2, "viewArg");
                NullChecks.checkParameter(message, "dontResendArg");
                NullChecks.checkParameter(message2, "resendArg");
                final ApiRegistrar registrar = (ProxyRegistrar) api.registrar;
                if (!registrar.instanceManager.containsInstance(client)) {
                    ErrorFactory.createError("missing-instance-error", "Callback to `WebViewClient.onFormResubmission` failed because native instance was not in the instance manager.", "");
                } else {
                    final Messenger messenger = registrar.messenger;
                    final Codec codec = registrar.codec();
                    new MessageChannel<>(messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onFormResubmission", codec, null).send(ListUtils.listOf(new Object[] { client, webView2, message, message2 }), new MultiHandler(27, callback));
                }
                return;
            }
            // processSessionStart reads and casts all four fields itself, so this case only
            // delegates to it.
            case 9: {
                this.processSessionStart();
                return;
            }
            // The events, string and map are combined into one InsiderEventCommand and handed to
            // H() on the core reached through insiderApi.a. An exception is reported to the core's
            // x() instead of escaping run().
            case 8: {
                final com.useinsider.insider.a_2 insiderApi = (com.useinsider.insider.a_2) this.firstArg;
                final CampaignEvent[] array = (CampaignEvent[]) this.secondArg;
                final String s = (String) this.thirdArg;
                final Map<String, String> map = (Map<String, String>) this.fourthArg;
                final com.useinsider.insider.c_2 insiderCore = insiderApi.a;
                try {
                    insiderCore.H(new InsiderEventCommand(array, s, map));
                } catch (final Exception ex) {
                    insiderCore.x(ex);
                }
                return;
            }
            // The four arguments are passed unchanged to ScreenshotEventProcessor.b, so this case
            // adds no logic beyond the casts.
            case 7: {
                final ScreenshotEventProcessor screenshotEventProcessor = (ScreenshotEventProcessor) this.firstArg;
                final AtomicReference atomicReference = (AtomicReference) this.secondArg;
                final Activity activity = (Activity) this.thirdArg;
                final CountDownLatch countDownLatch = (CountDownLatch) this.fourthArg;
                ScreenshotEventProcessor.b(screenshotEventProcessor, atomicReference, activity, countDownLatch);
                return;
            }
            // The four arguments are passed unchanged to EnvelopeFileObserverIntegration.g. The
            // String slot holds the path argument.
            case 6: {
                final EnvelopeFileObserverIntegration envelopeFileObserverIntegration = (EnvelopeFileObserverIntegration) this.firstArg;
                final IScopes iScopes = (IScopes) this.secondArg;
                final SentryOptions sentryOptions = (SentryOptions) this.thirdArg;
                final String path = (String) this.fourthArg;
                EnvelopeFileObserverIntegration.g(envelopeFileObserverIntegration, iScopes, sentryOptions, path);
                return;
            }
            // This runs an aggregate query and delivers one response per requested aggregation.
            // Only the SERVER source is handled. Any other source throws IllegalArgumentException,
            // and a null source makes the switch throw NullPointerException; the catch below
            // reports both.
            case 5: {
                final com.google.firebase.firestore.b_2 aggregateQuery = (com.google.firebase.firestore.b_2) this.firstArg;
                final io.flutter.plugins.firebase.firestore.g_2.c_2 source = (io.flutter.plugins.firebase.firestore.g_2.c_2) this.secondArg;
                final List queries = (List) this.thirdArg;
                final io.flutter.plugins.firebase.firestore.p_2 result = (io.flutter.plugins.firebase.firestore.p_2) this.fourthArg;
                final HashMap<FirebaseFirestore, io.flutter.plugins.firebase.firestore.b_2> instances = io.flutter.plugins.firebase.firestore.e_2.h;
                try {
                    switch (source) {
                        case SERVER: {
                            // Tasks.await blocks the thread running this task until the
                            // aggregate query completes or fails. A failure reaches
                            // QueryErrorHandler through the catch below.
                            final com.google.firebase.firestore.c_2 snapshot = Tasks.await(aggregateQuery.a(com.google.firebase.firestore.d_2.SERVER));
                            // Responses keep the order of the queries. Aggregation kinds other
                            // than COUNT, SUM and AVERAGE add nothing, so the list can be shorter
                            // than the query list.
                            final ArrayList responses = new ArrayList<>();
                            for (final io.flutter.plugins.firebase.firestore.g_2.a_2 query : (List<io.flutter.plugins.firebase.firestore.g_2.a_2>) queries) {
                                switch (query.a) {
                                    case COUNT: {
                                        final io.flutter.plugins.firebase.firestore.g_2.d_2 type = io.flutter.plugins.firebase.firestore.g_2.d_2.COUNT;
                                        // The count is cast to double and boxed, so a count of 42
                                        // is sent as 42.0. The field slot stays null because a
                                        // count names no field.
                                        final Double value = (double) snapshot.a();
                                        final io.flutter.plugins.firebase.firestore.g_2.b_2 response = new io.flutter.plugins.firebase.firestore.g_2.b_2();
                                        response.a(type);
                                        response.b = null;
                                        response.c = value;
                                        responses.add(response);
                                        continue;
                                    }
                                    case SUM: {
                                        final io.flutter.plugins.firebase.firestore.g_2.d_2 type = io.flutter.plugins.firebase.firestore.g_2.d_2.SUM;
                                        final String field = query.b;
                                        final Object sum = snapshot.b(new com.google.firebase.firestore.a_2.c_2(com.google.firebase.firestore.p_2.a(field), "sum"));
                                        // A SUM result must not be null. A null sum throws here,
                                        // the whole query then fails through the catch, and none
                                        // of the responses built so far are delivered.
                                        Objects.requireNonNull(sum);
                                        final Double value = ((Number) sum).doubleValue();
                                        final String responseField = query.b;
                                        final io.flutter.plugins.firebase.firestore.g_2.b_2 response = new io.flutter.plugins.firebase.firestore.g_2.b_2();
                                        response.a(type);
                                        response.b = responseField;
                                        response.c = value;
                                        responses.add(response);
                                        continue;
                                    }
                                    case AVERAGE: {
                                        final io.flutter.plugins.firebase.firestore.g_2.d_2 type = io.flutter.plugins.firebase.firestore.g_2.d_2.AVERAGE;
                                        final String field = query.b;
                                        final Number number = (Number) snapshot.c(new com.google.firebase.firestore.a_2.a_3(com.google.firebase.firestore.p_2.a(field), "average"));
                                        // Unlike SUM, a null AVERAGE is passed on as a null value
                                        // instead of failing the query.
                                        final Double value = number != null ? Double.valueOf(number.doubleValue()) : null;
                                        final String responseField = query.b;
                                        final io.flutter.plugins.firebase.firestore.g_2.b_2 response = new io.flutter.plugins.firebase.firestore.g_2.b_2();
                                        response.a(type);
                                        response.b = responseField;
                                        response.c = value;
                                        responses.add(response);
                                        continue;
                                    }
                                    default:
                                        continue;
                                }
                            }
                            final List responseList = (List) responses;
                            final ArrayList resultValues = result.a;
                            // The response list is inserted at index 0 of result.a, ahead of any
                            // values already there, and the whole list is then passed to
                            // result.b.g.
                            resultValues.add(0, responseList);
                            result.b.g(resultValues);
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("Unknown AggregateSource value: " + source);
                    }
                } catch (final Exception ex2) {
                    QueryErrorHandler.reportError(result, ex2);
                }
                return;
            }
            // This records an error reported from Flutter. The keys exception, information, fatal,
            // buildId, loadingUnits and stackTraceElements are required. A missing one throws
            // NullPointerException, which the catch passes to responseCallback.error. reason is
            // optional.
            case 4: {
                final MapFactory mapFactory = (MapFactory) this.firstArg;
                final Map map2 = (Map) this.secondArg;
                final Handler handler = (Handler) this.thirdArg;
                final ResponseCallback responseCallback = (ResponseCallback) this.fourthArg;
                try {
                    final CrashCore core = CrashlyticsProvider.getInstance().core;
                    final String exception = (String) Objects.requireNonNull(map2.get("exception"));
                    final String reason = (String) map2.get("reason");
                    final String information = (String) Objects.requireNonNull(map2.get("information"));
                    // The cast unboxes a Boolean. A value of any other type throws
                    // ClassCastException, which is also caught below.
                    final boolean fatal = (boolean) Objects.requireNonNull(map2.get("fatal"));
                    String buildId = (String) Objects.requireNonNull(map2.get("buildId"));
                    final List loadingUnits = (List) Objects.requireNonNull(map2.get("loadingUnits"));
                    // A non-null buildIdOverride replaces the id taken from the map. If the
                    // resulting id is empty, the build-id.0 key is not set.
                    final String buildIdOverride = mapFactory.buildIdOverride;
                    if (buildIdOverride != null) {
                        buildId = buildIdOverride;
                    }
                    if (buildId.length() > 0) {
                        final CrashCore buildCore = CrashlyticsProvider.getInstance().core;
                        buildCore.workers.queue.submit(new SetKeyTask(buildCore, "com.crashlytics.flutter.build-id.0", buildId, 4));
                    }
                    // Loading units are stored under build-id.1, build-id.2 and so on. index is
                    // incremented before it is used, so a unit never overwrites build-id.0. For
                    // example, two units produce keys .1 and .2.
                    final Iterator iterator3 = loadingUnits.iterator();
                    int index = 0;
                    while (iterator3.hasNext()) {
                        final String unit = (String) iterator3.next();
                        index++;
                        final CrashCore unitCore = CrashlyticsProvider.getInstance().core;
                        final String key = "com.crashlytics.flutter.build-id." + index;
                        unitCore.workers.queue.submit(new SetKeyTask(unitCore, key, unit, 4));
                    }
                    FlutterError flutterError;
                    // With a reason, the message becomes the exception text followed by ". Error
                    // thrown ", the reason and a period. For example, StateError with the reason
                    // "while building" gives "StateError. Error thrown while building.". If
                    // mapFactory has a listener, it receives "thrown " plus the reason through the
                    // handler.
                    if (reason != null) {
                        final String thrown = "thrown " + reason;
                        if (mapFactory.listener != null) {
                            handler.post(new PostTask(10, mapFactory, thrown));
                        }
                        core.workers.queue.submit(new ValueDispatchTask(core, "flutter_error_reason", thrown, 6));
                        flutterError = new FlutterError(exception + ". Error thrown " + reason + ".");
                    } else {
                        flutterError = new FlutterError(exception);
                    }
                    core.workers.queue.submit(new ValueDispatchTask(core, "flutter_error_exception", exception, 6));
                    final ArrayList<StackTraceElement> elements = new ArrayList<>();
                    // The stack trace elements key is read only after the build-id and error keys
                    // have been queued, so a missing key here still leaves those earlier keys
                    // submitted. Frames that parseStackTraceElement returns as null are dropped.
                    final Iterator iterator4 = ((List) Objects.requireNonNull(map2.get("stackTraceElements"))).iterator();
                    while (iterator4.hasNext()) {
                        final StackTraceElement element = MapFactory.parseStackTraceElement((Map) iterator4.next());
                        if (element != null) {
                            elements.add(element);
                        }
                    }
                    flutterError.setStackTrace(elements.toArray(new StackTraceElement[0]));
                    // The information text is logged with a time relative to core.startTime. For
                    // example, a current time of 10500 ms and a start time of 10000 ms give 500.
                    // This log uses submitOrdered, while the key tasks use submit.
                    if (!information.isEmpty()) {
                        final long currentTimeMillis = System.currentTimeMillis();
                        core.workers.queue.submitOrdered(new LogMessageTask(core, currentTimeMillis - core.startTime, information));
                    }
                    // Fatal errors go to FatalRecorder. Non-fatal errors are queued as a
                    // ThrowableTask on the core's worker queue.
                    if (fatal) {
                        FatalRecorder.recordFatal(flutterError);
                    } else {
                        final Map emptyMap = Collections.EMPTY_MAP;
                        core.workers.queue.submit(new ThrowableTask(core, flutterError));
                    }
                    // success(null) is reached only after every step above finished without an
                    // exception.
                    responseCallback.success(null);
                } catch (final Exception ex4) {
                    responseCallback.error(ex4);
                }
                return;
            }
            // The request is run through the holder's processor. The sink then succeeds with null
            // on a normal return, or fails with the RuntimeException that was thrown.
            case 3: {
                final RequestHolder requestHolder = (RequestHolder) this.firstArg;
                final ProcessingRequest request = (ProcessingRequest) this.secondArg;
                final Map emptyMap = Collections.EMPTY_MAP;
                final FutureBridge.ResultSink resultSink = (FutureBridge.ResultSink) this.fourthArg;
                try {
                    requestHolder.processor.process(request);
                    resultSink.succeed(null);
                } catch (final RuntimeException ex5) {
                    resultSink.fail(ex5);
                }
                return;
            }
            // Metadata for sessionId is written in three independent steps, and each step is
            // skipped when it has nothing to write. The user id is written when the markable
            // reference is non-null, the keys when the map is non-empty, and the entries when the
            // list is non-empty. Keys are written with false as the third argument.
            case 2: {
                final SessionMetadata sessionMetadata = (SessionMetadata) this.firstArg;
                final String sessionId = (String) this.secondArg;
                final Map<String, String> keys = (Map<String, String>) this.thirdArg;
                final List entries = (List) this.fourthArg;
                final MetadataWriter writer = sessionMetadata.store;
                final AtomicMarkableReference<String> markableReference = sessionMetadata.userId;
                if (markableReference.getReference() != null) {
                    writer.writeUserId(sessionId, markableReference.getReference());
                }
                if (!keys.isEmpty()) {
                    writer.writeKeys(sessionId, keys, false);
                }
                if (!entries.isEmpty()) {
                    writer.writeEntries(sessionId, entries);
                }
                return;
            }
            // The window index and period id come from the target, while the load info and data
            // come straight from the arguments.
            case 1: {
                final SourceEventListener.ListenerTarget target = (SourceEventListener.ListenerTarget) this.firstArg;
                final SourceEventListener listener = (SourceEventListener) this.secondArg;
                final LoadInfo loadInfo = (LoadInfo) this.thirdArg;
                final LoadData loadData = (LoadData) this.fourthArg;
                listener.onLoadEvent(target.windowIndex, target.periodId, loadInfo, loadData);
                return;
            }
            // The Pair must hold an Integer first, unboxed to the window index, and a PeriodId
            // second. The event goes to the event listener of the outer object.
            case 0: {
                final MediaSourceRegistry.ForwardingListener forwardingListener = (MediaSourceRegistry.ForwardingListener) this.firstArg;
                final Pair pair = (Pair) this.secondArg;
                final LoadInfo loadInfo = (LoadInfo) this.thirdArg;
                final LoadData loadData = (LoadData) this.fourthArg;
                forwardingListener.outer.eventListener.onLoadEvent((Integer) pair.first, (MediaSourceSpec.PeriodId) pair.second, loadInfo, loadData);
                return;
            }
            // Any kind outside 0 through 12 lands here, so an unexpected kind shows up as a
            // ClassCastException on these camera casts. A valid call forwards the capture progress
            // to the wrapped delegate.
            default: {
                final CaptureCallbacks.ForwardingCallback callback = (CaptureCallbacks.ForwardingCallback) this.firstArg;
                final CameraCaptureSession session = (CameraCaptureSession) this.secondArg;
                final CaptureRequest request = (CaptureRequest) this.thirdArg;
                final CaptureResult result = (CaptureResult) this.fourthArg;
                callback.delegate.onCaptureProgressed(session, request, result);
                return;
            }
        }
    }
}
