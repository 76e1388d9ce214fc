// Stand-in for Firebase's FirebaseApp (its name, and the deleted check), written from its callers.
package A6;

public class f_2 {
    /** The app's name; "[DEFAULT]" for the default app. */
    public final String b;
    public volatile boolean deleted;

    public f_2(String name) {
        this.b = name;
        APPS.put(name, this);
    }

    private static final java.util.Map<String, f_2> APPS = new java.util.concurrent.ConcurrentHashMap<>();

    /** getInstance: the default app; IllegalStateException when it was never made. */
    public static f_2 e() {
        f_2 app = APPS.get("[DEFAULT]");
        if (app == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return app;
    }

    /** The app of this name; IllegalStateException when it was never made. */
    public static f_2 getInstance(String name) {
        f_2 app = APPS.get(name);
        if (app == null) {
            throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
        }
        return app;
    }

    /** Whether Firebase collects data by default for this app; null follows the manifest. */
    public volatile Boolean dataCollectionDefaultEnabled;

    public void setDataCollectionDefaultEnabled(Boolean enabled) {
        a();
        dataCollectionDefaultEnabled = enabled;
    }

    /** checkNotDeleted. */
    public void a() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
