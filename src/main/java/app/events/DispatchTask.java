/*
 * Runs one deferred action chosen by kind, casting the payload to the type that action needs. The
 * kind and the payload's type must therefore match, or the cast throws a ClassCastException. Kinds
 * 0 to 6 each have their own case, and every other value treats the payload as a SyncGuard to
 * release.
 */
package app.events;

import android.util.Log;

import com.google.android.gms.internal.measurement.E8_2;

import binding.BindingConnection;
import control.Flusher;
import control.Toggle;
import sync.SyncGuard;
import gmstasks.ResponseCallback;
import work.Worker;

import java.io.IOException;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object payload;

    public DispatchTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // The kind selects which deferred action runs on the payload.
        switch (this.kind) {
            case 0:
                ConnectionHolder holder = (ConnectionHolder) this.payload;
                ConsentController consentController = holder.connection.controller;
                MeasurementHost host = consentController.host;
                TaskQueue scheduler = host.scheduler;
                MeasurementHost.requireInitialized(scheduler);
                // The connection change is not handled here but queued on the host scheduler as a
                // kind-0 ConsentSyncTask.
                scheduler.post(new ConsentSyncTask(consentController, 0));
                return;
            case 1:
                ResponseCallback callback = (ResponseCallback) this.payload;
                IOException iOException = new IOException("TIMEOUT");
                // "No response" is logged only when tryFail returns true, and a false result
                // returns silently.
                if (callback.tryFail(iOException)) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
            case 2:
                BindingConnection bindingConnection = (BindingConnection) this.payload;
                synchronized (bindingConnection) {
                    // The state is checked under the connection's lock, so the connection fails
                    // only if its state is still 1 when the lock is taken, and otherwise nothing
                    // happens.
                    if (bindingConnection.state == 1) {
                        bindingConnection.fail("Timed out while binding");
                    }
                }
                return;
            case 3:
                ((Worker) this.payload).process();
                return;
            case 4:
                ((E8_2) this.payload).b();
                return;
            case 5:
                ((Flusher) this.payload).flush();
                return;
            case 6:
                ((Toggle) this.payload).setActive(true);
                return;
            default:
                // Any kind outside 0 to 6, such as 7 or -1, lands here, and the release runs while
                // holding the guard's monitor.
                SyncGuard guard = (SyncGuard) this.payload;
                synchronized (guard) {
                    guard.release();
                }
                return;
        }
    }
}
