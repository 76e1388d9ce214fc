// Stand-in for the crash reporter's controller (open session, uncaught-exception handler, event persister), written from its callers.
package crashlytics;

public final class CrashlyticsController {
    /** The uncaught-exception handler; null until installed. */
    public ExceptionHandler n;
    public final EventPersister m = new EventPersister();
    public volatile String sessionId;
    /** Null until the settings are loaded. */
    public settings.SettingsProvider settingsProvider;
    public final java.util.Map<String, String> internalKeys = new java.util.concurrent.ConcurrentHashMap<>();

    public void setInternalKey(String key, String value) {
        internalKeys.put(key, value);
    }

    /** Handles an exception of the thread: it is persisted as a fatal or on-demand event. */
    public void handleException(settings.SettingsProvider settings, Thread thread, Throwable error, boolean onDemand) {
        m.persistEvent(error, thread, onDemand ? "on-demand" : "crash", null, true);
    }

    /** The id of the open session; null when none is open. */
    public String e() {
        return sessionId;
    }
}
