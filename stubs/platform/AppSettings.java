// Stand-in for the Facebook SDK's FetchedAppSettings (the app's server-side settings), written from its callers.
package platform;

public final class AppSettings {
    /** Whether the server allows automatic event logging for the app. */
    public final boolean autoLogging;

    public AppSettings(boolean autoLogging) {
        this.autoLogging = autoLogging;
    }
}
