/*
 * Holds state shared around one capture client and its task queue. A TaskDispatcher of type 0
 * completes mAttachedStateCompleter with null and then clears it, so a repeat run does nothing.
 */
package app.tasks2;

import app.camera2.CaptureControl;
import app.collection.Options;
import app.futures.FutureAdapter;
import app.scheduling.TaskQueue;

public final class ClientState {
    public final CaptureControl mClient;

    public final TaskQueue mScheduler;

    public boolean mInitialized = false;

    public boolean mRunning = false;

    public final Object mLock = new Object();

    public FutureAdapter.Completer mAttachedStateCompleter;

    public Options.Builder mPendingResults = new Options.Builder();

    public ClientState(CaptureControl client, TaskQueue scheduler) {
        this.mClient = client;
        this.mScheduler = scheduler;
    }
}
