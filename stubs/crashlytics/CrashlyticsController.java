// Stand-in for the crash reporter's controller (open session, uncaught-exception handler, event persister), written from its callers.
package crashlytics;

public final class CrashlyticsController {
    /** The uncaught-exception handler; null until installed. */
    public ExceptionHandler n;
    public final EventPersister m = new EventPersister();
    public volatile String sessionId;

    /** The id of the open session; null when none is open. */
    public String e() {
        return sessionId;
    }
}
