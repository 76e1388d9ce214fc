package app.crashapi;

import app.crashcore.CrashCore;

/** The crash reporter the app uses: one core per process. */
public final class CrashlyticsProvider {
    private static final CrashlyticsProvider instance = new CrashlyticsProvider();
    public final CrashCore core = new CrashCore();

    private CrashlyticsProvider() {
    }

    public static CrashlyticsProvider getInstance() {
        return instance;
    }
}
