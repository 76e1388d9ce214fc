// Stand-in for Crashlytics' settings provider, written from its callers.
package settings;

public final class SettingsProvider {
}
