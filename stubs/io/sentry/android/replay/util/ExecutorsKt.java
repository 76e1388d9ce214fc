// Stand-in for Sentry replay's executor helpers, written from their callers.
package io.sentry.android.replay.util;

import android.util.Log;

import io.sentry.SentryOptions;

public final class ExecutorsKt {
    private ExecutorsKt() {
    }

    /** Runs a submitted task; a failure is logged under the task's name, not thrown. */
    public static void a(Runnable task, SentryOptions options, String taskName) {
        try {
            task.run();
        } catch (Throwable t) {
            Log.e("Sentry", "Failed to execute task " + taskName, t);
        }
    }
}
