/*
 * Bundles several unrelated deferred jobs into one Runnable: kind picks the branch in run, and
 * owner and payload are cast to whatever types that branch needs. Those jobs are: reading a
 * configuration flag into an AtomicReference and notifying a waiter, merging and persisting
 * default event parameters and forwarding them to the remote client, and attaching a connected
 * remote service. The rest complete a promise through a continuation, call a completion listener,
 * upload a batch of SDK logs, run one task of a sequential executor, or broadcast a state change
 * to registered listeners. Each run performs exactly one branch and returns; the state it touches
 * lives in the owner objects.
 */
package app.events;

import android.os.Bundle;

import app.checks.Checks;
import app.concurrent.SequentialExecutor;
import app.core.ErrorReporter;
import app.inapp.EventType;
import app.inapp.InsiderLogger;
import app.inapp.LogMessage;
import app.inapp.LogUploader;
import app.inapp.SdkState;
import app.listeners.Listener;
import app.listeners.ListenerRegistry;
import app.status.StateChange;
import app.tasks.CompletionListener;
import app.tasks.Promise;
import app.tasks.PromiseContinuation;
import app.tasks.SettablePromise;
import app.tasks.TaskCallbackHolder;
import app.tasks.WrappedExecutionException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch of run; 0 to 6 have their own cases and any other value falls to the
     * listener broadcast.
     */
    public final int kind;
    /**
     * Its type differs per kind, for example an EventFrontend for 0 and 1, a
     * RemoteServiceConnection for 2, or the task itself for 6.
     */
    public final Object owner;
    public final Object payload;

    /**
     * The caller must pair kind with owner and payload of the types that case casts to, or run
     * throws ClassCastException.
     */
    public DispatchRunnable(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AtomicReference reference = (AtomicReference) this.payload;
                // Holding the reference's monitor is required for notify; if the flag lookup
                // throws, the finally still notifies, so the waiter wakes with the reference
                // unchanged.
                synchronized (reference) {
                    try {
                        AppMeasurementService service = ((EventFrontend) this.owner).service;
                        reference.set(service.settings.getFlagValue(service.getIdProvider().getAppId(), Flags.configFlag));
                    } finally {
                        // wake the thread waiting for the value
                        ((AtomicReference) this.payload).notify();
                    }
                }
                return;
            }
            case 1: {
                EventFrontend frontend = (EventFrontend) this.owner;
                // An empty bundle skips the merge entirely and is stored as is, replacing the
                // stored defaults with nothing.
                Bundle parameters = (Bundle) this.payload;
                ErrorReporter errorReporter = frontend.errorReporter;
                AppMeasurementService service = frontend.service;
                if (!parameters.isEmpty()) {
                    PersistedState state = service.state;
                    ParamUtils paramUtils = service.paramUtils;
                    Settings settings = service.settings;
                    MeasurementLogger logger = service.logger;
                    AppMeasurementService.ensureInitialized(state);
                    Bundle stored = state.defaultEventParameters.get();
                    // Works on a copy of the stored defaults, so new values are layered over
                    // existing ones before anything is persisted.
                    Bundle merged = new Bundle(stored);
                    for (String name : parameters.keySet()) {
                        Object value = parameters.get(name);
                        // Only String, Long and Double values, or null, pass; any other type is
                        // logged and skipped, and also reported with code 27 when
                        // shouldReportInvalidType agrees.
                        if (value != null && !(value instanceof String) && !(value instanceof Long) && !(value instanceof Double)) {
                            AppMeasurementService.ensureInitialized(paramUtils);
                            if (ParamUtils.shouldReportInvalidType(value)) {
                                ParamUtils.reportError(errorReporter, null, 27, null, null, 0);
                            }
                            AppMeasurementService.ensureLoggerInitialized(logger);
                            logger.errorLog.logWithArgs("Invalid default event parameter type. Name, value", name, value);
                            continue;
                        }
                        if (ParamUtils.isInvalidParameterName(name)) {
                            AppMeasurementService.ensureLoggerInitialized(logger);
                            logger.errorLog.logWithArg(name, "Invalid default event parameter name. Name");
                            continue;
                        }
                        // a null value clears the stored parameter
                        if (value == null) {
                            merged.remove(name);
                            continue;
                        }
                        AppMeasurementService.ensureInitialized(paramUtils);
                        // A value that fails checkValue with the 500 limit is not stored, and any
                        // previous value under that name stays.
                        if (paramUtils.checkValue("param", name, 500, value)) {
                            paramUtils.putValue(merged, name, value);
                        }
                    }
                    AppMeasurementService.ensureInitialized(paramUtils);
                    ParamUtils versionUtils = settings.service.paramUtils;
                    AppMeasurementService.ensureInitialized(versionUtils);
                    int limit;
                    if (versionUtils.isClientVersionAtLeast(201500000)) {
                        limit = 100;
                    } else {
                        limit = 25;
                    }
                    // Example: with a limit of 25 and 30 merged keys, keys 26 to 30 in sorted
                    // order are removed and error 26 is reported once.
                    if (merged.size() > limit) {
                        // keep only the first keys in sorted order
                        Set keys = merged.keySet();
                        int count = 0;
                        // Iterating a TreeSet copy lets removals from merged happen during the
                        // loop and makes which keys survive independent of the Bundle's own key
                        // order.
                        for (Iterator iterator = new TreeSet<>(keys).iterator(); iterator.hasNext();) {
                            String name = (String) iterator.next();
                            if (++count > limit) {
                                merged.remove(name);
                            }
                        }
                        AppMeasurementService.ensureInitialized(paramUtils);
                        ParamUtils.reportError(errorReporter, null, 26, null, null, 0);
                        AppMeasurementService.ensureLoggerInitialized(logger);
                        logger.errorLog.log("Too many default event parameters set. Discarding beyond event parameter limit");
                    }
                    parameters = merged;
                }
                PersistedState state = service.state;
                AppMeasurementService.ensureInitialized(state);
                // The final bundle is persisted and then handed to the remote client; with empty
                // input both receive the empty bundle.
                state.defaultEventParameters.set(parameters);
                service.getRemoteClient().sendDefaultEventParameters(parameters);
                return;
            }
            case 2: {
                RemoteServiceConnection connection = (RemoteServiceConnection) this.owner;
                synchronized (connection) {
                    // Reset under the connection lock before the connected check, so it is cleared
                    // even when a service is already attached.
                    connection.connecting = false;
                    ConsentController controller = connection.controller;
                    // If a remote service is already attached the new one is ignored; otherwise
                    // checkThread runs, the service is installed, the timeout scheduled and queued
                    // tasks run.
                    if (!controller.isConnected()) {
                        MeasurementLogger logger = controller.service.logger;
                        AppMeasurementService.ensureLoggerInitialized(logger);
                        logger.debugLog.log("Connected to remote service");
                        RemoteService remoteService = (RemoteService) this.payload;
                        controller.checkThread();
                        controller.remoteService = remoteService;
                        controller.scheduleTimeout();
                        controller.runPendingTasks();
                    }
                }
                // Runs outside the lock and whichever branch was taken above: any executor is
                // stopped with shutdownNow and its field cleared.
                ConsentController controller = ((RemoteServiceConnection) this.owner).controller;
                ExecutorService executorService = controller.executor;
                if (executorService != null) {
                    executorService.shutdownNow();
                    controller.executor = null;
                }
                return;
            }
            case 3: {
                TaskCallbackHolder holder = (TaskCallbackHolder) this.owner;
                Promise promise = (Promise) this.payload;
                // Cancellation of the source promise is passed on to target without calling the
                // continuation.
                if (promise.isCancelled()) {
                    ((SettablePromise) holder.target).cancel();
                } else {
                    Object result;
                    try {
                        result = ((PromiseContinuation) holder.callback).then(promise);
                    } catch (WrappedExecutionException wrapped) {
                        if (wrapped.getCause() instanceof Exception) {
                            Exception cause = (Exception) wrapped.getCause();
                            ((SettablePromise) holder.target).setException(cause);
                            return;
                        }
                        ((SettablePromise) holder.target).setException(wrapped);
                        return;
                    } catch (Exception exception) {
                        ((SettablePromise) holder.target).setException(exception);
                        return;
                    }
                    ((SettablePromise) holder.target).setResult(result);
                }
                return;
            }
            case 4: {
                TaskCallbackHolder holder = (TaskCallbackHolder) this.owner;
                // Reading target happens under the callback's lock; a null target is skipped
                // without calling anything.
                synchronized (holder.callback) {
                    CompletionListener listener = (CompletionListener) holder.target;
                    if (listener != null) {
                        listener.onComplete(((Promise) this.payload).getResult());
                    }
                }
                return;
            }
            case 5: {
                JSONArray logs = (JSONArray) this.payload;
                // The array is logged and then posted with SdkState.appVersion under partner_name;
                // any exception in either step goes to the error handler instead of escaping run.
                try {
                    InsiderLogger.logValue(4, LogMessage.insiderLogService, logs.toString());
                    com.useinsider.insider.h_2.d(SdkState.appGroup + "/api/logging/sdk/v2",
                            new JSONObject().put("partner_name", SdkState.appVersion).put("logs", logs), ((LogUploader) this.owner).context,
                            false, EventType.LOGGING);
                } catch (Exception exception) {
                    com.useinsider.insider.a_2.f.K(exception);
                }
                return;
            }
            case 6: {
                SequentialExecutor executor = (SequentialExecutor) this.payload;
                // Marks this thread as the runner; checkState fails if another thread is already
                // marked, so one task runs at a time.
                Checks.checkState(executor.runningThread.getAndSet(Thread.currentThread()) == null);
                Runnable task = (Runnable) this.owner;
                try {
                    task.run();
                } catch (Throwable error) {
                    // When the task throws, the running mark is still cleared and the next task
                    // scheduled; a failure in that cleanup is attached as suppressed and the
                    // original error is rethrown.
                    try {
                        executor.runningThread.set(null);
                        executor.scheduleNext();
                    } catch (Throwable cleanupError) {
                        error.addSuppressed(cleanupError);
                    }
                    throw error;
                }
                // On normal completion the same release and hand-off happen as on the failure
                // path.
                executor.runningThread.set(null);
                executor.scheduleNext();
                return;
            }
            default: {
                ArrayList listeners = ((ListenerRegistry) this.owner).listeners;
                // iterate over a copy so listeners may unregister themselves
                for (Iterator iterator = new ArrayList<>(listeners).iterator(); iterator.hasNext();) {
                    Listener listener = (Listener) iterator.next();
                    listener.onEvent((StateChange) this.payload);
                }
                return;
            }
        }
    }

    /**
     * Builds the sequential-executor case, kind 6; the task is stored as owner and the executor as
     * payload.
     */
    public DispatchRunnable(SequentialExecutor executor, Runnable task) {
        this.kind = 6;
        this.payload = executor;
        this.owner = task;
    }

    /**
     * Builds the flag-read case, kind 0; frontend must be non-null, and reference is the object
     * set and then notified.
     */
    public DispatchRunnable(EventFrontend frontend, AtomicReference reference) {
        this.kind = 0;
        this.payload = reference;
        Objects.requireNonNull(frontend);
        this.owner = frontend;
    }
}
