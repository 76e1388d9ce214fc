/*
 * Adds one throwable to the crash core's non-fatal list when run.
 */
package app.tasks;

import app.crashcore.CrashCore;

/** Records a non-fatal error on the crash core. */
public final class ThrowableTask implements Runnable {
    public final CrashCore core;
    public final Throwable error;

    public ThrowableTask(CrashCore core, Throwable error) {
        this.core = core;
        this.error = error;
    }

    @Override
    public void run() {
        // Locks on the list itself so that adds from several threads do not interleave.
        synchronized (core.nonFatals) {
            core.nonFatals.add(error);
        }
    }
}
