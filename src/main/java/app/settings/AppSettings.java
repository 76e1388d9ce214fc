package app.settings;

/**
 * The app's own data-collection setting; null when unset.
 */
public final class AppSettings {
    private static final AppSettings INSTANCE = new AppSettings();

    public volatile Boolean dataCollectionEnabled;

    public static AppSettings getInstance() {
        return INSTANCE;
    }
}
