package app.perf;

import android.content.Context;

import app.core.CoreApp;
import app.dispatch.TaskRunnable;
import app.inject.ProviderRef;
import app.perf.config.PerfConfig;
import app.perf.proto.AppInfo;
import app.perf.state.StateMonitor;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The perf event pipeline: set up once, it sends the events queued before.
 */
public final class PerfDispatcher {
    /** The app's one pipeline: it takes metrics from the start, and the perf component sets it up for its app. */
    public static final PerfDispatcher instance = new PerfDispatcher(null, () -> null, Runnable::run);

    public CoreApp app;
    public final ProviderRef transportProvider;
    public final Executor executor;
    public final ConcurrentLinkedQueue<PendingEvent> pendingEvents = new ConcurrentLinkedQueue<>();
    public final AtomicBoolean initialized = new AtomicBoolean();
    public Context context;
    public String packageName;
    public PerfConfig config;
    public EventLimiter limiter;
    public StateMonitor stateMonitor;
    public EventLogger logger;
    public AppInfo.Builder appInfoBuilder;

    /** The metrics sent, each with the app state it was taken in. */
    public final ConcurrentLinkedQueue<PendingEvent> sent = new ConcurrentLinkedQueue<>();

    public PerfDispatcher(CoreApp app, ProviderRef transportProvider, Executor executor) {
        this.app = app;
        this.transportProvider = transportProvider;
        this.executor = executor;
    }

    /** The metric waits until the pipeline is set up, then is sent on the executor. */
    public void log(Object payload, Object appState) {
        PendingEvent event = new PendingEvent(payload, appState);
        if (initialized.get()) {
            executor.execute(new TaskRunnable(16, this, event));
        } else {
            pendingEvents.add(event);
        }
    }

    /** Sends the metric, taken in the given app state, through the transport. */
    public void send(Object payload, Object appState) {
        sent.add(new PendingEvent(payload, appState));
    }
}
