package app.fatal;

import app.crashapi.CrashlyticsProvider;
import app.crashcore.CrashCore;

/** Records a fatal error on the crash core, on its worker thread. */
public final class FatalRecorder {
    private FatalRecorder() {
    }

    public static void recordFatal(Throwable error) {
        CrashCore core = CrashlyticsProvider.getInstance().core;
        core.workers.queue.submit(() -> {
            synchronized (core.fatals) {
                core.fatals.add(error);
            }
        });
    }
}
