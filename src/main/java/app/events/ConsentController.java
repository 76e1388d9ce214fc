package app.events;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;

/**
 * The client side of the measurement service: it keeps the bound service, queues calls made
 * while none is bound and runs them once one is, and lets the binding go after a minute idle.
 */
public final class ConsentController {
    static final long IDLE_TIMEOUT_MILLIS = 60000;

    public final MeasurementHost host;
    public final AppMeasurementService service;
    /** The bound service; null while none is. */
    public volatile RemoteService remoteService;
    /** The executor the binding was made on; shut down once it is done. */
    public volatile ExecutorService executor;
    /** When the service was last used. */
    public volatile long lastActive;
    private final List<Runnable> pendingTasks = new ArrayList<>();
    private ScheduledFuture<?> timeout;

    public ConsentController(MeasurementHost host, AppMeasurementService service) {
        this.host = host;
        this.service = service;
    }

    public boolean isConnected() {
        return remoteService != null;
    }

    public void checkThread() {
        host.scheduler.checkOnWorkerThread();
    }

    /** The service went away: calls queue again until it is bound anew. */
    public void handleConnectionChange() {
        remoteService = null;
        service.logger.debugLog.log("Disconnected from remote service");
    }

    /** This app's metadata for the service: its id and, unless left out, its storage consent. */
    public Bundle buildAppMetadata(boolean withoutConsent) {
        Bundle metadata = new Bundle();
        metadata.putString("app_id", service.getIdProvider().getAppId());
        if (!withoutConsent) {
            metadata.putString("consent", host.consentSettings);
        }
        return metadata;
    }

    /** The service was just used; the idle timeout counts from now. */
    public void markActive() {
        lastActive = System.currentTimeMillis();
        scheduleTimeout();
    }

    /** Lets the binding go once it has been idle for the timeout. */
    public synchronized void scheduleTimeout() {
        if (timeout != null) {
            timeout.cancel(false);
        }
        timeout = host.scheduler.postDelayed(this::handleConnectionChange, IDLE_TIMEOUT_MILLIS);
    }

    /** Runs the calls queued while no service was bound. */
    public void runPendingTasks() {
        List<Runnable> tasks;
        synchronized (pendingTasks) {
            tasks = new ArrayList<>(pendingTasks);
            pendingTasks.clear();
        }
        for (Runnable task : tasks) {
            task.run();
        }
    }

    /** Hands the default event parameters to the service, now or once it is bound. */
    public void sendDefaultEventParameters(Bundle parameters) {
        Runnable send = () -> {
            try {
                remoteService.sendDefaultEventParameters(parameters);
                markActive();
            } catch (RemoteException e) {
                host.logger.errors.reportWith(e, "Failed to send default event parameters to service");
            }
        };
        synchronized (pendingTasks) {
            if (!isConnected()) {
                pendingTasks.add(send);
                return;
            }
        }
        send.run();
    }
}
