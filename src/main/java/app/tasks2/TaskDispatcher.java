/*
 * Runs one of many small deferred actions as a Runnable. The type fixed at construction picks a
 * branch in run, and payload is cast to whatever that branch needs, so whoever builds the instance
 * must match the two. Most branches make a single call on the payload. Larger ones tick a
 * countdown, save a string list to preferences, drain a task list, release registry entries,
 * create database tables, report a data-collection flag, or set up the performance pipeline in
 * initPerformance. Any throwable from a branch leaves run unchanged through sneakyThrow, checked
 * exceptions included.
 */
package app.tasks2;

import app.bridge.PrefsStringList;
import app.camera.CameraResource;
import cameraimpl.CameraController;
import app.channel.Channel;
import app.channel.ViewHolder;
import app.core.CoreApp;
import credentialerrors.CredentialRequestException;
import app.credentialerrors.SelectorLaunchError;
import app.credentials2.CredentialCall;
import app.dispatch.TaskRunnable;
import app.fonts.FontWarmup;
import app.futures.FutureAdapter;
import app.handlers.JobRegistry;
import app.inject.ProviderRef;
import app.load.CountdownTask;
import app.media.MediaHost;
import app.perf.EventLimiter;
import app.perf.EventLogger;
import app.perf.PendingEvent;
import app.perf.PerfDispatcher;
import app.perf.config.LogSourceFlag;
import app.perf.config.PerfConfig;
import app.perf.proto.AndroidInfo;
import app.perf.proto.AppInfo;
import perfmetrics.TraceRecord;
import app.perf.state.StateMonitor;
import app.picker.PickerDialog;
import app.picker.PickerView;
import app.queue.Dispatcher;
import app.queueitems.QueuedTask;
import app.render.RenderController;
import credentials.CredentialCallback;
import app.settings.AppSettings;
import app.sync.Registry;
import app.sync.SyncClient;
import app.tasks.DispatchTask;
import app.tracing.ResultHandler;

import bridge.ReplyCallback;

import core.Result;
import app.ui.UiHost;
import app.util.CommonUtils;
import animation.AnimationRunner;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.HandlerThread;

import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;

import com.google.firebase.firestore.local.d0_2;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.l_2;
import com.google.protobuf.w_2;

import io.sentry.android.core.internal.modules.AssetsModulesLoader;
import io.sentry.android.core.internal.util.AndroidConnectionStatusProvider;
import io.sentry.android.core.performance.AppStartMetrics;

import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class TaskDispatcher implements Runnable {

    /**
     * Values 0 to 28 each have a case in run. Any other value falls to the default branch, which
     * casts payload to AppStartMetrics.
     */
    public final int type;

    /**
     * Cast inside run to the type its branch expects; a wrong type makes run throw
     * ClassCastException.
     */
    public final Object payload;

    public TaskDispatcher(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void run() {
        try {
            switch (type) {
                case 17:
                    AnimationRunner runner = (AnimationRunner) payload;
                    // The runner is wrapped in a DispatchTask of type 14 and handed to the shared
                    // executor instead of being run here.
                    CommonUtils.executor().execute(new DispatchTask(14, runner));
                    break;
                case 16:
                    ((CameraResource) payload).close();
                    break;
                case 15:
                    // The credential branches, 15 and 11, only report an error to the callback;
                    // neither starts a request.
                    CredentialCallback selectorCallback = (CredentialCallback) payload;
                    final SelectorLaunchError exception = new SelectorLaunchError("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.");
                    selectorCallback.onError(exception);
                    break;
                case 14:
                    ((RenderController) payload).update();
                    break;
                case 13:
                    initPerformance();
                    break;
                case 12:
                    ((SsMediaSource) payload).z();
                    break;
                case 11:
                    ((CredentialCall) payload).callback().onError(new CredentialRequestException("No provider data returned.", 1));
                    break;
                case 10:
                    ((FontWarmup) payload).host.fonts.prefetchDefaultFontManager();
                    break;
                case 9:
                    ((HandlerThread) payload).quit();
                    break;
                case 8:
                    ((ScheduledFuture) payload).cancel(true);
                    break;
                case 7:
                    AppStartTrace appStartTrace = (AppStartTrace) payload;
                    TraceRecord.Builder traceBuilder = appStartTrace.d;
                    // The block runs only while o is still null, and it assigns o first. A later
                    // run of this branch finds o set and skips the block.
                    if (appStartTrace.o == null) {
                        appStartTrace.o = new l_2();
                        long startMicros = appStartTrace.b().a;
                        traceBuilder.setStartTime(startMicros);
                        l_2 startTimer = appStartTrace.b();
                        l_2 resumeTimer = appStartTrace.o;
                        traceBuilder.setDuration(startTimer.b(resumeTimer));
                        appStartTrace.d(traceBuilder);
                    }
                    break;
                case 6:
                    CountdownTask countdown = (CountdownTask) payload;
                    synchronized (countdown.lock) {
                        // A finished countdown ignores further ticks. Otherwise remaining drops by
                        // one. From 1 it reaches 0 and finish is called; from 0 it becomes -1 and
                        // an IllegalStateException is stored in error instead; from 3 it becomes 2
                        // and nothing else happens.
                        if (!countdown.done) {
                            long remaining = countdown.remaining - 1;
                            countdown.remaining = remaining;
                            if (remaining <= 0) {
                                if (remaining < 0) {
                                    IllegalStateException illegalStateException = new IllegalStateException();
                                    // Entering countdown.lock again cannot deadlock, because Java
                                    // monitors are reentrant.
                                    synchronized (countdown.lock) {
                                        countdown.error = illegalStateException;
                                    }
                                } else {
                                    countdown.finish();
                                }
                            }
                        }
                    }
                    break;
                case 5:
                    break;
                case 4:
                    ((FutureAdapter.SafeFuture) payload).cancel(true);
                    break;
                case 3:
                    CameraController.StateCallback stateCallback = (CameraController.StateCallback) payload;
                    // The reconfigure happens only while the controller is OPENED; in any other
                    // state nothing is done.
                    if (stateCallback.outer.state == CameraController.InternalState.OPENED) {
                        stateCallback.outer.reconfigure();
                    }
                    break;
                case 2:
                    ((MediaHost.Task) payload).execute();
                    break;
                case 1:
                    PrefsStringList prefsList = (PrefsStringList) payload;
                    // The items list stays locked while it is read, so the joined string reflects
                    // a single state of the list.
                    synchronized (prefsList.items) {
                        SharedPreferences.Editor editor = prefsList.prefs.edit();
                        String prefsKey = prefsList.key;
                        StringBuilder sb = new StringBuilder();
                        Iterator<String> it = prefsList.items.iterator();
                        while (it.hasNext()) {
                            // Every item is followed by the separator, the last one too. Items a
                            // and b with separator "," are stored as "a,b,", and an empty list
                            // stores an empty string.
                            sb.append(String.valueOf(it.next()));
                            sb.append(prefsList.separator);
                        }
                        // SharedPreferences.apply updates memory at once and writes to disk in the
                        // background, so this step does not wait for storage.
                        editor.putString(prefsKey, sb.toString()).apply();
                    }
                    break;
                case 0:
                    ClientState clientState = (ClientState) payload;
                    {
                        // The waiting future is completed with null and the field cleared, so a
                        // second run finds null and does nothing.
                        FutureAdapter.Completer completer = clientState.mAttachedStateCompleter;
                        if (completer != null) {
                            completer.set(null);
                            clientState.mAttachedStateCompleter = null;
                        }
                    }
                    break;
                case 18:
                    ((AnimationRunner.Handle) payload).finish();
                    break;
                case 19:
                    AbstractMap jobs = ((JobRegistry) payload).jobs;
                    // A null job map is skipped. Otherwise every runner in it is finished.
                    if (jobs != null) {
                        for (AnimationRunner value :
                                (Collection<AnimationRunner>) jobs.values()) {
                            value.finish();
                        }
                    }
                    break;
                case 20:
                    PickerDialog picker = (PickerDialog) payload;
                    picker.getClass();
                    break;
                case 21:
                    SyncClient syncClient = (SyncClient) payload;
                    syncClient.prepare();
                    Registry registry = syncClient.registry;
                    Set keys = syncClient.keys;
                    synchronized (registry.lock) {
                        // A null key set stands for every entry, and keys absent from the registry
                        // are skipped. The lookups and releases all happen while holding
                        // registry.lock, after prepare has run.
                        Iterator it2 = (keys == null ? registry.entries.keySet() : keys).iterator();
                        while (it2.hasNext()) {
                            Registry.Key next = (Registry.Key) it2.next();
                            if (registry.entries.containsKey(next)) {
                                registry.release(registry.entries.get(next));
                            }
                        }
                    }
                    break;
                case 22:
                    ((ViewHolder) payload).bind(new HashMap());
                    break;
                case 23:
                    SQLiteDatabase database = ((d0_2) payload).a;
                    // Creates the mutation queue table, the mutations table keyed by uid and
                    // batch_id, and the document_mutations table keyed by uid, path and batch_id.
                    // Without IF NOT EXISTS, execSQL throws if any of these tables already exists.
                    database.execSQL("CREATE TABLE mutation_queues (uid TEXT PRIMARY KEY, last_acknowledged_batch_id INTEGER, last_stream_token BLOB)");
                    database.execSQL("CREATE TABLE mutations (uid TEXT, batch_id INTEGER, mutations BLOB, PRIMARY KEY (uid, batch_id))");
                    database.execSQL("CREATE TABLE document_mutations (uid TEXT, path TEXT, batch_id INTEGER, PRIMARY KEY (uid, path, batch_id))");
                    break;
                case 24:
                    ((Channel.Sink.Reply) payload).send(null);
                    break;
                case 25:
                    Dispatcher dispatcher = (Dispatcher) payload;
                    ArrayList pending = dispatcher.pending;
                    // Runs queued tasks from the front and checks failure before each one. A task
                    // is removed only after its action returns, so an action that throws stays at
                    // the head and its exception leaves run.
                    while (!pending.isEmpty() && dispatcher.failure == null) {
                        ((QueuedTask) pending.get(0)).action.run();
                        pending.remove(0);
                    }
                    break;
                case 27:
                    AssetsModulesLoader.a((AssetsModulesLoader) payload);
                    break;
                case 28:
                    AndroidConnectionStatusProvider.i((AndroidConnectionStatusProvider) payload);
                    break;
                default:
                    AppStartMetrics.a((AppStartMetrics) payload);
                    break;
                case 26:
                    ReplyCallback resultCallback = (ReplyCallback) payload;
                    HashMap<Integer, L7.c_2> registered = ResultHandler.httpMetrics;
                    try {
                        // An explicit app setting wins; when it is null, the default app's
                        // data-collection setting is used instead. Any exception goes to
                        // reportError rather than to the callback as a result.
                        Boolean dataCollection = AppSettings.getInstance().dataCollectionEnabled;
                        Boolean enabled = dataCollection != null ? dataCollection.booleanValue() : CoreApp.getDefault().isDataCollectionEnabled();
                        resultCallback.invoke(new Result<>(enabled));
                    } catch (Exception e) {
                        ResultHandler.reportError(resultCallback, e);
                    }
                    break;
            }
        } catch (Throwable throwable) {
            // sneakyThrow throws t itself, so this outer throw is never reached and the caller
            // sees the original throwable.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds the performance event pipeline, then sends the events queued before it was ready.
     */
    private void initPerformance() {
        PerfDispatcher dispatcher = (PerfDispatcher) payload;
        // checkActive runs here before the app's context is read, and again later before the app
        // id is read from its options.
        dispatcher.app.checkActive();
        Context context = dispatcher.app.context;
        dispatcher.context = context;
        dispatcher.packageName = context.getPackageName();
        dispatcher.config = PerfConfig.getInstance();
        Context context2 = dispatcher.context;
        TimeUnit timeUnit = TimeUnit.MINUTES;
        dispatcher.limiter = new EventLimiter(context2, new com.google.firebase.perf.util.i_2(100L, 1L, timeUnit));
        dispatcher.stateMonitor = StateMonitor.getInstance();
        Object loggerState = EventLogger.shared;
        ProviderRef transportProvider = dispatcher.transportProvider;
        PerfConfig config = dispatcher.config;
        LogSourceFlag logSourceFlag;
        // The flag instance is created lazily under the class lock, so all callers share one
        // instance.
        synchronized (LogSourceFlag.class) {
            if (LogSourceFlag.instance == null) {
                LogSourceFlag.instance = new LogSourceFlag(2);
            }
            logSourceFlag = LogSourceFlag.instance;
        }
        // The remote value, with -1 as its fallback, is looked up in sources. A known name is used
        // and also written to the device cache. Otherwise the cached string is used if present,
        // and "FIREPERF" if not.
        Long logSourceId = config.remoteConfig.getRemoteConfigValueOrDefault("fpr_log_source", -1L);
        Map<Long, String> sources = LogSourceFlag.sources;
        String logSource;
        if (sources.containsKey(logSourceId) && (logSource = sources.get(logSourceId)) != null) {
            config.deviceCache.setValue("com.google.firebase.perf.LogSourceName", logSource);
        } else {
            com.google.firebase.perf.util.g_2<String> cachedSource = config.cachedString(logSourceFlag);
            if (cachedSource.b()) {
                logSource = cachedSource.a();
            } else {
                logSource = "FIREPERF";
            }
        }
        dispatcher.logger = new EventLogger(transportProvider, logSource);
        ConcurrentLinkedQueue<PendingEvent> pendingEvents = dispatcher.pendingEvents;
        StateMonitor stateMonitor = dispatcher.stateMonitor;
        // PerfDispatcher.instance is registered with the state monitor through a weak reference,
        // so the monitor does not keep it reachable. The add is guarded by the clients lock.
        WeakReference weakReference = new WeakReference<>(PerfDispatcher.instance);
        synchronized (stateMonitor.clients) {
            stateMonitor.clients.add(weakReference);
        }
        AppInfo.Builder appInfoBuilder = AppInfo.newBuilder();
        dispatcher.appInfoBuilder = appInfoBuilder;
        dispatcher.app.checkActive();
        String appId = dispatcher.app.options.appId;
        appInfoBuilder.r();
        AppInfo.setAppId((AppInfo) appInfoBuilder.b, appId);
        w_2.a_2 androidInfoBuilder = AndroidInfo.newBuilder();
        String packageName = dispatcher.packageName;
        androidInfoBuilder.r();
        AndroidInfo.setPackageName((AndroidInfo) androidInfoBuilder.b, packageName);
        androidInfoBuilder.r();
        AndroidInfo.setSdkVersion((AndroidInfo) androidInfoBuilder.b);
        Context context3 = dispatcher.context;
        String versionName = "";
        // If the package is not found or versionName is null, the version stays an empty string.
        try {
            String installedVersion = context3.getPackageManager().getPackageInfo(context3.getPackageName(), 0).versionName;
            if (installedVersion != null) {
                versionName = installedVersion;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        androidInfoBuilder.r();
        AndroidInfo.setVersionName((AndroidInfo) androidInfoBuilder.b, versionName);
        appInfoBuilder.r();
        AppInfo.setAndroidInfo((AppInfo) appInfoBuilder.b, (AndroidInfo) androidInfoBuilder.o());
        // initialized is set before the queue is drained. Each queued event is then handed to the
        // executor as its own TaskRunnable, and the loop ends when poll returns null.
        dispatcher.initialized.set(true);
        while (true) {
            PendingEvent event = pendingEvents.poll();
            if (event != null) {
                dispatcher.executor.execute(new TaskRunnable(16, dispatcher, event));
            } else {
                return;
            }
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t2) throws T {
        // The cast to T is erased at runtime, so it never fails and the original throwable
        // propagates unchanged, whether checked or not.
        throw (T) t2;
    }

    /**
     * Creates a type 26 dispatcher, which reports the data-collection flag to resultCallback.
     */
    public TaskDispatcher(ReplyCallback resultCallback, ResultHandler registry) {
        this.type = 26;
        this.payload = resultCallback;
    }

    /**
     * Creates a type 20 dispatcher, with picker as its payload.
     */
    public TaskDispatcher(PickerView.Listener listener, PickerDialog picker, UiHost host) {
        this.type = 20;
        this.payload = picker;
    }

}
