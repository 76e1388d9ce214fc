/*
 * Holds one process-wide default app, stored by setDefault, with its context, options and a fixed
 * data-collection default. getDefault throws IllegalStateException until a non-null app has been
 * stored. Once deleted is true, checkActive and isDataCollectionEnabled throw instead of
 * answering.
 */
package app.core;

import android.content.Context;

/**
 * The app's Firebase app: its context, options and data-collection default.
 */
public final class CoreApp {
    private static volatile CoreApp defaultApp;

    /** The app's Firebase options. */
    public static final class Options {
        public final String appId;

        public Options(String appId) {
            this.appId = appId;
        }
    }

    public final Context context;
    public final Options options;
    public final boolean dataCollectionDefault;
    /**
     * Set from outside this class. It is volatile so a deletion is seen by checkActive on other
     * threads.
     */
    public volatile boolean deleted;

    public CoreApp(Context context, Options options, boolean dataCollectionDefault) {
        this.context = context;
        this.options = options;
        this.dataCollectionDefault = dataCollectionDefault;
    }

    public static CoreApp getDefault() {
        // Reads the field once, so the null check and the return use the same value even if
        // setDefault runs meanwhile.
        CoreApp app = defaultApp;
        if (app == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return app;
    }

    public static void setDefault(CoreApp app) {
        defaultApp = app;
    }

    public void checkActive() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public boolean isDataCollectionEnabled() {
        checkActive();
        return dataCollectionDefault;
    }
}
