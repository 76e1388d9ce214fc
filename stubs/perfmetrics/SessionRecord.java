// Stand-in for Firebase Performance's PerfSession proto (a session id), written from its callers.
package perfmetrics;

public final class SessionRecord {
    public final String sessionId;

    public SessionRecord(String sessionId) {
        this.sessionId = sessionId;
    }
}
