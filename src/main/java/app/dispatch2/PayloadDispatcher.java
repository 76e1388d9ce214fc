/*
 * Runnable that carries one payload and performs a single short action chosen by kind. The actions
 * include flushing a session collector, running a task at raised priority, expiring an idle
 * watchdog, cancelling a capture request, rebuilding Firestore overlays and failing credential
 * callbacks. run casts the payload to the type its branch expects, so a mismatched kind and
 * payload throws ClassCastException on whatever thread runs it. Two extra constructors fix the
 * kind at 8 for a Worker and 18 for a Processor.
 */
package app.dispatch2;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;

import androidx.media3.exoplayer.dash.DashMediaSource;

import app.bridge2.Releasable;

import auth.Target;

import autolog.Lifecycle;

import background.Holder;

import capture.Capture;
import capture.CaptureHandle;

import channels.EventStream;
import channels.ViewHolder;

import com.google.firebase.firestore.local.U_2;
import com.google.firebase.firestore.local.V_2;
import com.google.firebase.firestore.local.W_2;
import com.google.firebase.firestore.local.z_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.metrics.AppStartTrace;

import completers.Completers;

import crash.CrashlyticsProvider;

import credentials.Credential;
import credentials.ResultCallback;

import credentialerrors.ErrorEvent;
import credentialerrors.GenericError;

import executors.InlineExecutor;

import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.sentry.android.core.anr.AnrProfilingIntegration;
import io.sentry.android.core.performance.AppStartMetrics;
import io.sentry.cache.PersistingScopeObserver;
import io.sentry.flutter.SentryFlutterReplayRecorder;

import mutations.Mutation;

import processing.Processor;
import processing.Stage;

import providers.ExecutorOwner;

import reporting.Reason;
import reporting.Reporter;

import safety.Reflections;

import selector.Selector;

import session.Channels;
import session.Session;

import gmstasks.ResponseCallback;

import transfer.Scheduler;
import transfer.Transfer;

import watchdog.Watchdog;

import work.Connection;
import work.Poller;
import work.StateHolder;
import work.Worker;

import Q5.w_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class PayloadDispatcher implements Runnable {

    /**
     * Cases 0 to 28 each have their own branch; 29 and any value outside 0 to 28 reach the final
     * SentryFlutterReplayRecorder branch.
     */
    public final int kind;
    /**
     * Object cast by run to the type the chosen branch needs.
     */
    public final Object payload;

    public PayloadDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        switch (kind) {
            // Sends a ReleaseEvent with code 1028 for the collector's current token, then flushes
            // the collector's store.
            case 0: {
                SessionCollector collector = (SessionCollector) payload;
                Sessions.Token token = collector.getToken();
                collector.sendEvent(token, 1028, new ReleaseEvent(token));
                collector.store.flush();
                return;
            }

            case 1: {
                Runnable runnable = (Runnable) payload;
                // Sets priority -3 on whichever thread executes this branch, then runs the wrapped
                // task; the thread keeps that priority after run returns.
                android.os.Process.setThreadPriority(-3);
                runnable.run();
                return;
            }

            case 2: {
                Watchdog watchdog = (Watchdog)payload;
                // 300000 ms is five minutes. Once idle time reaches it, the owner is marked
                // expired and the counter restarts from zero; below it nothing changes.
                if(watchdog.idleMillis >= 300000L) {
                    watchdog.owner.outer.expired = true;
                    watchdog.idleMillis = 0L;
                }
                return;
            }

            case 3: {
                DashMediaSource dashMediaSource = (DashMediaSource)payload;
                dashMediaSource.D();
                return;
            }

            case 4: {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging)payload;
                // firebaseMessaging.m() runs only when firebaseMessaging.g.b() returns true.
                if (firebaseMessaging.g.b()) {
                    firebaseMessaging.m();
                    return;
                }
                return;
            }

            case 5: {
                Holder holder = (Holder) payload;
                holder.getClass();
                // Closes the holder's sink if one is set; an exception from close is caught and
                // does not leave run.
                try {
                    EventStream.Sink sink = holder.sink;
                    if (sink != null) {
                        sink.close();
                    }
                } catch (Exception e) {
                    e.getLocalizedMessage();
                }
                return;
            }

            case 6: {
                Connection connection = ((StateHolder) payload).state.connection;
                // Without a live connection there is no worker to signal, so the branch does
                // nothing.
                if(connection != null) {
                    connection.worker.signal();
                }
                return;
            }

            case 7: {
                Poller poller = (Poller)payload;
                // Clearing pending before poll means a value that poll itself stores in pending
                // survives this run.
                poller.pending = null;
                poller.poll();
                return;
            }

            case 8:
                Worker worker = (Worker)payload;
                // prepare is called before release on the same worker.
                worker.prepare();
                worker.release();
                return;

            case 9: {
                AppStartTrace trace = (AppStartTrace) payload;

                perfmetrics.TraceRecord.Builder builder = trace.d;

                // Only the first run records the "_experiment_preDrawFoQ" subtrace. It sets p as a
                // new timer, measures the duration from trace.b() to it, and passes the updated
                // builder to trace.d. Later runs find p set and do nothing.
                if (trace.p == null) {
                    trace.p = new com.google.firebase.perf.util.l_2();
                    perfmetrics.TraceRecord.Builder newBuilder = perfmetrics.TraceRecord.newBuilder();
                    newBuilder.setName("_experiment_preDrawFoQ");
                    newBuilder.setStartTime(trace.b().a);
                    newBuilder.setDuration(trace.b().b(trace.p));
                    builder.addSubtrace(newBuilder.build());
                    trace.d(builder);
                }
                return;
            }

            case 10: {
                Selector selector = (Selector)payload;
                ResultCallback<Credential, ErrorEvent> resultCallback = selector.callback;
                // Fails the selector's credential callback with a GenericError of code 1 that
                // explains the UI could not be launched.
                resultCallback.onResult(new GenericError("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.", 1));
                return;
            }

            case 11:
                Context context = (Context) payload;
                // Calls the profile installer's c_2.b with the context, a new InlineExecutor and
                // c_2.a, with false as the last argument.
                androidx.profileinstaller.c_2.b(
                        context,
                        new InlineExecutor(),
                        androidx.profileinstaller.c_2.a,
                        false
                );
                return;

            case 12: {
                ExecutorOwner executorOwner = (ExecutorOwner)payload;
                ResultCallback<Credential, ErrorEvent> resultCallback2 = executorOwner.callback;
                // Fails the owner's credential callback with a GenericError of code 1 because no
                // provider data was returned.
                resultCallback2.onResult(new GenericError("No provider data returned.", 1));
                return;
            }

            case 13:
                Session session = (Session) payload;
                Channels channels = session.channels;
                boolean isDebugMode = session.debugMode;
                // Both channels are enabled exactly when the session is in debug mode, and
                // disabled otherwise.
                channels.primary.setEnabled(isDebugMode);
                channels.secondary.setEnabled(isDebugMode);
                return;

            case 14: {
                Transfer transfer = (Transfer) payload;
                // A stopped transfer does not notify its listener; otherwise getClass() throws
                // NullPointerException on a null listener before onReady is called.
                if (!transfer.stopped) {
                    Scheduler.Listener listener = transfer.listener;
                    listener.getClass();
                    listener.onReady(transfer);
                }
                return;
            }

            case 15:
                Releasable releasable = (Releasable) payload;
                releasable.release();
                return;

            case 16: {
                // Cancels the capture handle if one exists. When the request has no result, marks
                // the completer settled and cancels its future. Only a successful cancel clears
                // the completer's tag, future and cancellation fields. The request's result is
                // reset to null in every case.
                Capture.Request request = (Capture.Request) payload;
                CaptureHandle handle = request.handle;
                if(handle != null) {
                    handle.cancel();
                }
                if(request.result == null) {
                    Completers.Completer completer = request.completer;
                    completer.settled = true;
                    Completers.FutureHandle future = completer.future;
                    if(future != null && future.inner.cancel(true)) {
                        completer.tag = null;
                        completer.future = null;
                        completer.cancellation = null;
                    }
                }
                request.result = null;
                return;
            }

            case 17: {
                Reason reason = (Reason) payload;
                // Reporter.report is skipped while Reflections flags Reporter as crashing, and any
                // throwable it raises goes to Reflections.handle.
                if (!Reflections.isCrashing(Reporter.class)) {
                    try {
                        Reporter.report(reason);
                        return;
                    } catch (Throwable th) {
                        Reflections.handle(Reporter.class, th);
                        return;
                    }
                } else {
                    return;
                }
            }

            case 18: {
                Processor processor = (Processor) payload;
                processor.process();
                return;
            }

            case 19:
                Lifecycle lifecycle = (Lifecycle) payload;
                // The same guard applies to Lifecycle: refresh runs only when the class is not
                // flagged, and a throwable is handed to Reflections.handle.
                if (!Reflections.isCrashing(Lifecycle.class)) {
                    try {
                        lifecycle.refresh();
                    } catch (Throwable th) {
                        Reflections.handle(Lifecycle.class, th);
                    }
                }
                return;

            case 20:
                ViewHolder viewHolder = (ViewHolder) payload;
                // Completes the view holder successfully with a new empty map.
                viewHolder.success(new HashMap<>());
                return;

            case 21: {
                com.google.firebase.firestore.local.n_2 localStore;
                localStore = (com.google.firebase.firestore.local.n_2) payload;
                // Calls i() on the local store's b field.
                localStore.b.i();
                return;
            }

            case 22: {
                V_2 migration;
                migration = (V_2) payload;
                // The one-element array lets the j_2 callback over the data_migrations query set a
                // flag that this method then reads.
                final Boolean[] boolArr = {Boolean.FALSE};
                W_2 database = migration.a;
                database
                        .G0(
                                "SELECT migration_name FROM data_migrations")
                        .c(new com.google.firebase.firestore.local.j_2(2, boolArr));
                // When the flag is set, the overlays are rebuilt for every user id found in
                // mutation_queues.
                if (boolArr[0]) {
                    HashSet hashSet = new HashSet<>();
                    Cursor cursor = database
                            .G0(
                                    "SELECT DISTINCT uid FROM mutation_queues")
                            .d();
                    // If reading the cursor throws, the cursor is closed and any close failure is
                    // added as suppressed before the error is rethrown; on success it is closed
                    // after the loop.
                    try {
                        while (cursor.moveToNext()) {
                            hashSet.add(cursor.getString(0));
                        }
                    } catch (Throwable error) {
                        if (cursor != null) {
                            try {
                                cursor.close();
                            } catch (Throwable closeError) {
                                error.addSuppressed(closeError);
                            }
                        }
                        throw error;
                    }
                    cursor.close();
                    com.google.firebase.firestore.local.G_2 documentCache = database.i;
                    // For each user id, collects the keys of every mutation in that user's queue.
                    // It then runs g_2.h over the documents documentCache.c returns for those
                    // keys, using the user's overlays and the same h0 value used to open the
                    // queue.
                    for (String str : (HashSet<String>) hashSet) {
                        Target useTarget = new Target(str);
                        z_2 queue =
                                database
                                        .k0(
                                                useTarget,
                                                database.h0(
                                                        useTarget));
                        Set hashSet2 = new HashSet<>();

                        for (Mutation mutation : (ArrayList<Mutation>) (ArrayList) ((U_2) queue).k()) {
                            hashSet2.addAll(mutation.getKeys());
                        }

                        com.google.firebase.firestore.local.b_2 overlays =
                                database.f0(
                                        useTarget);
                        new com.google.firebase.firestore.local.g_2(
                                documentCache, queue,
                                overlays, database.h0(
                                useTarget)
                        ).h(
                                documentCache.c(
                                        hashSet2)
                        );
                    }
                    // The BUILD_OVERLAYS row is deleted only after every user is processed, so an
                    // exception earlier in the loop leaves it in place.
                    database.F0("DELETE FROM data_migrations WHERE migration_name = ?", "BUILD_OVERLAYS");
                }
                return;
            }

            case 23: {
                ResponseCallback responseCallback;
                responseCallback = (ResponseCallback) payload;
                try {
                    R6.p_2 controller;
                    // Passes TRUE to controller.q.d and then succeeds with null. An exception from
                    // getInstance or from any field access on the way fails the callback with that
                    // exception.
                    controller = CrashlyticsProvider.getInstance().core.controller;
                    controller.q.d(Boolean.TRUE);
                    w_2 task = controller.r.a;
                    responseCallback.succeed(null);
                    return;
                } catch (Exception error4) {
                    responseCallback.fail(error4);
                    return;
                }
            }

            case 24: {
                ((FlutterRenderer.e_2) payload).getClass();
                return;
            }

            case 25: {
                io.flutter.plugin.platform.p_2 platformView;
                platformView = (io.flutter.plugin.platform.p_2) payload;
                // Calls g(false) on the platform view payload.
                platformView.g(false);
                return;
            }

            case 26: {
                AnrProfilingIntegration integration;
                integration = (AnrProfilingIntegration) payload;
                // Passes the integration to the static AnrProfilingIntegration.g.
                AnrProfilingIntegration.g(integration);
                return;
            }

            case 27: {
                AppStartMetrics metrics;
                metrics = (AppStartMetrics) payload;
                // Passes the metrics to the static AppStartMetrics.b.
                AppStartMetrics.b(metrics);
                return;
            }

            case 28:
                PersistingScopeObserver scopeObserverAdapter;
                scopeObserverAdapter = (PersistingScopeObserver) payload;
                // Passes the observer to the static PersistingScopeObserver.g.
                PersistingScopeObserver.g(scopeObserverAdapter);
                return;

            case 29:
            default:
                SentryFlutterReplayRecorder sentryFlutterReplayRecorder;
                sentryFlutterReplayRecorder = (SentryFlutterReplayRecorder) payload;
                // Passes the recorder to the static SentryFlutterReplayRecorder.l.
                SentryFlutterReplayRecorder.l(sentryFlutterReplayRecorder);
        }
    }

    /**
     * Fixes kind 8, so run calls prepare and then release on the worker; the Bitmap argument is
     * not stored.
     */
    public PayloadDispatcher(Worker worker, Bitmap bitmap) {
        this.kind = 8;
        this.payload = worker;
    }

    /**
     * Fixes kind 18, so run calls process on the processor; the Stage.Output argument is not
     * stored.
     */
    public PayloadDispatcher(Stage.Output output, Processor processor) {
        this.kind = 18;
        this.payload = processor;
    }
}
