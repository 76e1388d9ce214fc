// Stand-in for the Facebook SDK's FetchedAppSettings (the settings the app got from the server), written from its callers.
package settings;

public final class RemoteConfig {
    public final boolean autoLogging;
    public final int sessionTimeoutSeconds;

    public RemoteConfig(boolean autoLogging, int sessionTimeoutSeconds) {
        this.autoLogging = autoLogging;
        this.sessionTimeoutSeconds = sessionTimeoutSeconds;
    }
}
