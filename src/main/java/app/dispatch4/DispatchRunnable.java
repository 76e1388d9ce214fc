/*
 * Runs one of many short callbacks chosen by an integer selector, so that unrelated work can be
 * posted to an executor or handler as a single Runnable type. The constructor stores the selector
 * and two untyped arguments, and run() switches on the selector, casts both arguments to the types
 * that case expects and performs one action. A wrong pairing of selector and arguments fails with
 * ClassCastException only when run executes, not at construction. The cases cover Firebase option
 * and app lookups, Firestore instance cleanup, Sentry helper calls, session payload and in-app
 * message work, an install attribution ping, listener and receiver bookkeeping, future
 * cancellation and barcode scanner replies.
 */
package app.dispatch4;

import firebasecore.FirebaseAppInfo;
import firebasecore.OptionsResourceLoader;

import collections.ConstantsHolder;
import kotlin.collections.MapsKt;

import kotlin.Pair;

import tasks.ResponseCallback;
import gmstasks.Tasks;

import kotlin.jvm.internal.Intrinsics;

import settings.RemoteConfig;

import channels.EventSink;
import channels.ViewHolder;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Window;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.firestore.D_2;
import com.google.firebase.firestore.E_2;
import com.google.firebase.firestore.FirebaseFirestore;
import com.useinsider.insider.SessionPayloadJobService;
import com.useinsider.insider.SessionPayloadJobService$a;
import com.useinsider.insider.h_2;

import billing.BillingClientInfo;
import billing.BillingProxy;

import async.AsyncTaskHolder;
import async.EventRegistry;
import async.TaskResult;

import events.EventHandler;

import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;
import io.flutter.plugins.firebase.firestore.x_2;
import io.sentry.ILogger;
import io.sentry.android.core.ActivityFramesTracker;
import io.sentry.android.core.AppState;
import io.sentry.android.core.anr.AnrProfileManager;
import io.sentry.android.core.anr.AnrProfilingIntegration;
import io.sentry.android.core.internal.util.SentryFrameMetricsCollector;
import io.sentry.android.replay.util.ReplayExecutorService;
import io.sentry.cache.PersistingScopeObserver;
import io.sentry.protocol.SentryId;

import listeners.ListenerHolder;

import app.inapp.PreferencesManager;
import app.inapp.InAppMessageManager;
import app.inapp.BaseMessage;
import app.inapp.ScheduledEventDispatcher;
import app.inapp.IndexValidPredicate;
import app.inapp.Matcher;
import app.inapp.ConditionMapper;
import app.inapp.AsyncCacheListener;
import app.inapp.StorageKey;
import app.inapp.SdkComponent;
import app.inapp.SdkState;
import app.inapp.SessionSender;
import app.inapp.InsiderException;
import app.inapp.InsiderLogger;
import app.inapp.LogMessage;

import app.dispatch3.DispatchTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.Future;

import callbacks.ResultCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import requests.RequestHolder;

import futures.BaseFuture;

import receivers.Dispatcher;
import receivers.ReceiverRegistry;

import scanner.ErrorHandler;
import scanner.Reporter;

import model.Model;

import messages.Messages;

import mapping.EventMapper;

import sessions.Listener;
import sessions.Session;

import attribution.AttributionTracker;
import attribution.EventLogger;

import safety.Reflections;

import firebaseplugin.FirebaseMessages;
import firebaseplugin.FirebaseRegistry;

import errors.ErrorReporter;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the case in run(); 0 to 28 each have their own case, and every other value,
     * negatives included, falls to the default barcode success reply.
     */
    public final int kind;
    /**
     * Its type depends on kind; cases 14, 17, 20, 21 and 28 expect the string here and the object
     * in secondArg, the layout made by the (int, Object, String) constructor.
     */
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Stores the arguments without checking them; no cast happens until run() reads them for the
     * chosen kind.
     */
    public DispatchRunnable(int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * run() itself catches nothing, so only the cases that wrap their work in try blocks keep an
     * exception from leaving run.
     */
    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                String key = (String) firstArg;
                RemoteConfig config = (RemoteConfig) secondArg;
                // The isDisabled gate applies to kinds 0, 4 and 17. A disabled class makes the
                // case do nothing, and any Throwable goes to Reflections.handle instead of out of run.
                if (!Reflections.isDisabled(ClientConfigHandler.class)) {
                    try {
                        ClientConfigHandler.INSTANCE.handle(key, config);
                    }
                    catch (Throwable throwable) {
                        Reflections.handle(ClientConfigHandler.class, throwable);
                    }
                }
                return;
            }
            case 1: {
                FirebaseRegistry registry = (FirebaseRegistry) firstArg;
                ResponseCallback resultChannel = (ResponseCallback) secondArg;
                HashMap instanceCache = FirebaseRegistry.cache;
                try {
                    // A null result means the context's resources did not yield options, which is
                    // reported through onError with an explanatory message instead of delivering
                    // empty settings.
                    OptionsResourceLoader options = OptionsResourceLoader.fromResource(registry.context);
                    if (options == null) {
                        resultChannel.onError(new Exception("Failed to load FirebaseOptions from resource. Check that you have defined values.xml correctly."));
                    } else {
                        resultChannel.onSuccess(FirebaseRegistry.toSettings(options));
                    }
                }
                catch (Exception exception) {
                    // Any Exception, including one thrown from onSuccess, is passed to onError
                    // instead of escaping run.
                    resultChannel.onError(exception);
                }
                return;
            }
            case 2: {
                FirebaseAppInfo appInfo = (FirebaseAppInfo) firstArg;
                ResponseCallback resultChannel = (ResponseCallback) secondArg;
                HashMap instanceCache = FirebaseRegistry.cache;
                try {
                    // checkDeleted runs before each read of the app, so a deleted app throws
                    // before its name or options are used and the exception goes to onError.
                    appInfo.checkDeleted();
                    String name = appInfo.name;
                    appInfo.checkDeleted();
                    FirebaseMessages.Settings settings = FirebaseRegistry.toSettings(appInfo.options);
                    Boolean isAutoInitEnabled = appInfo.isAutoInitEnabled();
                    // Any Exception from waiting on the plugin constants reaches the catch below
                    // and is reported through onError.
                    Map pluginConstants = Tasks.await(FlutterFirebasePluginRegistry.getPluginConstantsForFirebaseApp(appInfo));
                    FirebaseMessages.Builder builder = new FirebaseMessages.Builder();
                    // The required name and pluginConstants are checked before assignment; a null
                    // throws IllegalStateException, which the catch forwards, so the builder is
                    // never delivered with a missing required field. autoInitEnabled may be null
                    // and is passed on as is.
                    if (name == null) {
                        throw new IllegalStateException("Nonnull field \"name\" is null.");
                    }
                    builder.name = name;
                    builder.options = settings;
                    builder.autoInitEnabled = isAutoInitEnabled;
                    if (pluginConstants == null) {
                        throw new IllegalStateException("Nonnull field \"pluginConstants\" is null.");
                    }
                    builder.pluginConstants = pluginConstants;
                    resultChannel.onSuccess(builder);
                }
                catch (Exception exception) {
                    resultChannel.onError(exception);
                }
                return;
            }
            case 3: {
                D_2.a_2 listener = (D_2.a_2) firstArg;
                // The value is forwarded unchanged to the emitter stored two fields into the
                // listener; the cast assumes that field holds an EventSink.Stream.Emitter.
                E_2 value = (E_2) secondArg;
                ((EventSink.Stream.Emitter) listener.b.b).emit(value);
                return;
            }
            case 4: {
                BillingProxy.ClientVersion billingClientVersion = (BillingProxy.ClientVersion) firstArg;
                Context context = (Context) secondArg;
                if (!Reflections.isDisabled(BillingClientInfo.class)) {
                    try {
                        // Null arguments throw here, and the Throwable catch hands that to
                        // Reflections.handle, so a null context or version does not escape run.
                        Intrinsics.checkNotNullParameter(billingClientVersion, "$billingClientVersion");
                        Intrinsics.checkNotNullParameter(context, "$context");
                        BillingClientInfo billingClientInfo = BillingClientInfo.INSTANCE;
                        String packageName = context.getPackageName();
                        Intrinsics.checkNotNullExpressionValue(packageName, "context.packageName");
                        billingClientInfo.register(billingClientVersion, packageName);
                    }
                    catch (Throwable throwable) {
                        Reflections.handle(BillingClientInfo.class, throwable);
                    }
                }
                return;
            }
            // Registers the handler with the registry; no gate or try wraps this call.
            case 5: {
                ((EventRegistry) firstArg).register((EventHandler) secondArg);
                return;
            }
            case 6: {
                AsyncTaskHolder holder = (AsyncTaskHolder) firstArg;
                TaskResult result = (TaskResult) secondArg;
                // The action runs first, then the result becomes holder.current, then the callback
                // runs, so the callback sees the new current result; if the action throws, current
                // is left unchanged and the callback is skipped.
                result.action.run();
                holder.current = result;
                holder.callback.run();
                return;
            }
            case 7: {
                io.flutter.plugins.firebase.firestore.g_2.g_3 app = (io.flutter.plugins.firebase.firestore.g_2.g_3) firstArg;
                x_2 result = (x_2) secondArg;
                try {
                    // Gets the Firestore instance for the app and waits on its task before
                    // dropping it from the shared instance map, which is locked during the check
                    // and removal.
                    FirebaseFirestore firestore = io.flutter.plugins.firebase.firestore.e_2.a(app);
                    Tasks.await(firestore.j());
                    HashMap<FirebaseFirestore, io.flutter.plugins.firebase.firestore.b_2> instances = io.flutter.plugins.firebase.firestore.e_2.h;
                    synchronized (instances) {
                        if (instances.get(firestore) != null) {
                            instances.remove(firestore);
                        }
                    }
                    // A null is inserted at index 0 of the reply list, shifting any existing
                    // entries right, before the list is handed on; an exception at any step is
                    // passed with the result to ErrorReporter.report.
                    ArrayList reply = result.a;
                    reply.add(0, null);
                    result.b.g(reply);
                }
                catch (Exception exception) {
                    ErrorReporter.report(result, exception);
                }
                return;
            }
            // Cases 8 to 15 only cast both arguments and pass them to one static Sentry method,
            // keeping the typed call out of the Runnable.
            case 8: {
                ActivityFramesTracker.b((ActivityFramesTracker) firstArg, (Activity) secondArg);
                return;
            }
            case 9: {
                AppState.g((AppState) firstArg, (ILogger) secondArg);
                return;
            }
            case 10: {
                AnrProfilingIntegration.i((AnrProfilingIntegration) firstArg, (AnrProfileManager) secondArg);
                return;
            }
            case 11: {
                SentryFrameMetricsCollector.c((SentryFrameMetricsCollector) firstArg, (Window) secondArg);
                return;
            }
            case 12: {
                ReplayExecutorService.g((Runnable) firstArg, (ReplayExecutorService) secondArg);
                return;
            }
            case 13: {
                PersistingScopeObserver.f((PersistingScopeObserver) firstArg, (SentryId) secondArg);
                return;
            }
            case 14: {
                // Here the observer comes from secondArg and the string from firstArg, yet the
                // call still passes the observer first.
                PersistingScopeObserver.h((PersistingScopeObserver) secondArg, (String) firstArg);
                return;
            }
            case 15: {
                PersistingScopeObserver.a((PersistingScopeObserver) firstArg, (Map) secondArg);
                return;
            }
            case 16: {
                ListenerHolder holder = (ListenerHolder) firstArg;
                ListenerHolder.Entry entry = (ListenerHolder.Entry) secondArg;
                // The entry is removed from both collections, so it no longer sits in either the
                // active or the pending set.
                holder.entries.remove(entry);
                holder.pendingEntries.remove(entry);
                return;
            }
            case 17: {
                Context context = (Context) secondArg;
                String appId = (String) firstArg;
                if (!Reflections.isDisabled(AttributionTracker.class)) {
                    try {
                        // Mode 0 opens the preferences privately to the app. The key is appId plus
                        // a fixed suffix, so appId "123" gives "123pingForOnDevice".
                        SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking", 0);
                        String key = appId.concat("pingForOnDevice");
                        long lastPing = sharedPreferences.getLong(key, 0L);
                        // A nonzero stored time means the install event was already logged for
                        // this appId, so the case returns early; the event is therefore sent once
                        // per appId until the preferences are cleared.
                        if (lastPing != 0L) {
                            return;
                        }
                        EventLogger eventLogger = EventLogger.INSTANCE;
                        if (!Reflections.isDisabled(EventLogger.class)) {
                            try {
                                // This call has its own gate and catch, so a disabled or failing
                                // logger does not stop the timestamp below from being written, and
                                // a failed log is not retried later.
                                EventLogger.INSTANCE.logEvent(EventLogger.EventType.MOBILE_APP_INSTALL, appId, ConstantsHolder.EMPTY);
                            }
                            catch (Throwable throwable) {
                                Reflections.handle(EventLogger.class, throwable);
                            }
                        }
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putLong(key, System.currentTimeMillis());
                        // apply() commits the timestamp to disk asynchronously, so a second run
                        // right after this one may not yet see it on disk but will see it in
                        // memory.
                        editor.apply();
                    }
                    catch (Throwable throwable) {
                        Reflections.handle(AttributionTracker.class, throwable);
                    }
                }
                return;
            }
            case 18: {
                ResultCallback callback = (ResultCallback) firstArg;
                Exception e = (Exception) secondArg;
                // The callback gets a null result and the exception wrapped as an
                // InsiderException.
                callback.onComplete(null, InsiderException.fromException(e));
                return;
            }
            case 19: {
                SessionPayloadJobService service = (SessionPayloadJobService) firstArg;
                JobParameters parameters = (JobParameters) secondArg;
                int jobId = SessionPayloadJobService.a;
                try {
                    // The debug flag is loaded from stored preferences, defaulting to false,
                    // before any logging so the log calls below follow it.
                    SdkState.debugMode = PreferencesManager.getInstance().getPreferences(service.getApplicationContext(), SdkComponent.INSIDER.getLabel())
                            .getBoolean(StorageKey.DEBUG_MODE.getValue(), false);
                    JSONObject payload = h_2.o(service.getApplicationContext());
                    // A null or empty payload finishes the job at once through service.a; a
                    // non-empty one is logged and sent.
                    if (payload != null && payload.length() != 0) {
                        InsiderLogger.trackEvent(LogMessage.sessionPayloadServiceIsRunning, 4);
                        InsiderLogger.trackJson(LogMessage.sessionStopRequest, payload);
                        SessionSender sender = new SessionSender(service.getApplicationContext());
                        SessionPayloadJobService$a jobCallback = new SessionPayloadJobService$a(service, parameters);
                        // The send is queued on the sender's executor, so this case returns before
                        // it finishes, and the job is finished later through the callback built
                        // from the service and parameters.
                        sender.executor.execute(new DispatchTask(sender, payload, jobCallback, 14));
                    } else {
                        InsiderLogger.trackEvent(LogMessage.sessionPayloadServiceIsRunningButNotFoundStoredData, 4);
                        service.a(parameters);
                    }
                }
                catch (Exception exception) {
                    // On failure the job is finished first and the exception reported after, so
                    // the job is never left open by an error here.
                    service.a(parameters);
                    com.useinsider.insider.a_2.f.K(exception);
                }
                return;
            }
            case 20: {
                ScheduledEventDispatcher dispatcher = (ScheduledEventDispatcher) secondArg;
                String eventId = (String) firstArg;
                // The event id is cleared from storage and from both in-memory maps, so no pending
                // or sent record of it remains.
                dispatcher.storage.delete(eventId);
                dispatcher.pendingByKey.remove(eventId);
                dispatcher.sentByKey.remove(eventId);
                return;
            }
            case 21: {
                InAppMessageManager manager = (InAppMessageManager) secondArg;
                String jsonString = (String) firstArg;
                // A null or empty string skips campaign parsing but still lets the pending payload
                // below be processed.
                if (jsonString != null && !jsonString.isEmpty()) {
                    Hashtable registry = h_2.a_5;
                    JSONObject campaign;
                    try {
                        // Invalid JSON is reported and leaves campaign null, which skips the
                        // campaign steps.
                        campaign = new JSONObject(jsonString);
                    }
                    catch (Exception exception) {
                        com.useinsider.insider.a_2.f.K(exception);
                        campaign = null;
                    }
                    if (campaign != null) {
                        // sessionStarted is set before parsing, so it stays true even when
                        // BaseMessage.parse fails and currentCampaign is set to null; the campaign
                        // is still processed either way.
                        manager.sessionStarted = true;
                        try {
                            manager.currentCampaign = BaseMessage.parse(campaign);
                        }
                        catch (Exception ignored) {
                            manager.currentCampaign = null;
                        }
                        JSONArray array = new JSONArray();
                        array.put(campaign);
                        // The single campaign is wrapped in a one-element array to reuse the list
                        // processing, with the current session count.
                        manager.processInAppList(array, manager.sessionCount);
                    }
                }
                // Any payload queued earlier is processed with 0 and then cleared, so it runs once
                // whatever the string held.
                JSONArray pending = manager.pendingPayload;
                if (pending != null) {
                    manager.processInAppList(pending, 0);
                    manager.pendingPayload = null;
                }
                return;
            }
            case 22: {
                AsyncCacheListener listener = (AsyncCacheListener) firstArg;
                ArrayList events = (ArrayList) secondArg;
                // Every key of the cache is checked against the same events list, and onMessage is
                // called once for each key whose condition holds.
                for (String registeredKey : (Set<String>) listener.cache.keySet()) {
                    // The count falls back to 0 when the key has no listener value or
                    // IndexValidPredicate rejects it. matched is false when the key has no
                    // Matcher.
                    Integer counted = (Integer) Optional.ofNullable((Integer) listener.listeners.get(registeredKey)).filter(new IndexValidPredicate(1, events)).orElse(0);
                    boolean matched = (Boolean) Optional.ofNullable((Matcher) listener.cache.get(registeredKey)).map(new ConditionMapper(counted, events)).orElse(Boolean.FALSE);
                    if (matched) listener.onMessage(registeredKey);
                }
                return;
            }
            case 23: {
                Session session = (Session) firstArg;
                Listener listener = (Listener) secondArg;
                // The listener is added before it is called, so it is already registered when it
                // first receives onResult with two null arguments.
                session.registry.listeners.add(listener);
                listener.onResult(null, null);
                return;
            }
            case 24: {
                RequestHolder requestState = (RequestHolder) firstArg;
                Future future = (ListenableFuture) secondArg;
                // Only a Cancelled marker in the holder's state cancels the future, passing true
                // so a running task may be interrupted; any other state leaves the future alone.
                Object holderValue = requestState.state.value;
                if (holderValue instanceof BaseFuture.Cancelled) {
                    future.cancel(true);
                }
                return;
            }
            case 25: {
                ReceiverRegistry registry = (ReceiverRegistry) firstArg;
                ReceiverRegistry.Receiver receiver = (ReceiverRegistry.Receiver) secondArg;
                // Unregisters the receiver from the registry's context; no try wraps this call.
                registry.context.unregisterReceiver(receiver);
                return;
            }
            case 26: {
                Dispatcher dispatcher = (Dispatcher) firstArg;
                Model.Data data = (Model.Data) secondArg;
                // Hands the data to the dispatcher with no checks.
                dispatcher.dispatch(data);
                return;
            }
            case 27: {
                Reporter reporter = (Reporter) firstArg;
                Messages.Event event = (Messages.Event) secondArg;
                // With no sink attached the event is dropped; otherwise it is converted by
                // EventMapper before it is emitted.
                EventSink.Stream.Emitter sink = reporter.sink;
                if (sink != null) {
                    sink.emit(EventMapper.map(event));
                }
                return;
            }
            case 28: {
                ErrorHandler handler = (ErrorHandler) secondArg;
                String message = (String) firstArg;
                // The error goes out with the code MOBILE_SCANNER_BARCODE_ERROR, the message and
                // null details. The holder is cleared afterwards, even when it was already null,
                // so a later reply cannot reach the same holder.
                ViewHolder activeTracker = handler.holder;
                if (activeTracker != null) {
                    activeTracker.error(null, "MOBILE_SCANNER_BARCODE_ERROR", message);
                }
                handler.holder = null;
                return;
            }
            default: {
                // Unlike case 28, the handler is read from firstArg here. The reply is a map with
                // name "barcode" and data set to the barcode list, and the holder is cleared so
                // only one reply is sent.
                ErrorHandler handler = (ErrorHandler) firstArg;
                List barcodes = (List) secondArg;
                ViewHolder activeTracker = handler.holder;
                if (activeTracker != null) {
                    activeTracker.success(MapsKt.mapOf(new Pair<>("name", "barcode"), new Pair<>("data", barcodes)));
                }
                handler.holder = null;
                return;
            }
        }
    }

    // The string argument is stored as firstArg and the object as secondArg.
    public DispatchRunnable(int kind, Object secondArg, String firstArg) {
        this.kind = kind;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    /**
     * Fixes kind to 2, so run performs the app lookup of case 2 with appInfo and resultChannel.
     */
    public DispatchRunnable(FirebaseRegistry registry, FirebaseAppInfo appInfo, ResponseCallback resultChannel) {
        this.kind = 2;
        this.firstArg = appInfo;
        this.secondArg = resultChannel;
    }
}
