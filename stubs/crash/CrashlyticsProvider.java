// Stand-in for FirebaseCrashlytics (the instance and its core's controller), written from its callers.
package crash;

public final class CrashlyticsProvider {
    private static final CrashlyticsProvider instance = new CrashlyticsProvider();
    public final Core core = new Core();

    private CrashlyticsProvider() {
    }

    /** Whether reports are collected, as last set; null follows the app's default. */
    public volatile Boolean collectionEnabled;

    public void setCollectionEnabled(Boolean enabled) {
        collectionEnabled = enabled;
    }

    public static CrashlyticsProvider getInstance() {
        return instance;
    }

    public static final class Core {
        public final R6.p_2 controller = new R6.p_2();
        /** Whether the app crashed in its previous run, as found at start. */
        public volatile boolean crashedOnPreviousRun;
    }
}
