// Stand-in for the Facebook SDK's activity-lifecycle tracker state (the current session and its source), written from its callers.
package sessions;

public final class SessionState {
    private SessionState() {
    }

    /** The session running; null before the first event. */
    public static SessionInfo current;
    /** Where the app was opened from; null when unknown. */
    public static String sourceInfo;
}
