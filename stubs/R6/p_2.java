// Stand-in for Crashlytics' controller (the tasks that say whether unsent reports are to be sent), written from its callers.
package R6;

public class p_2 {
    /** Finishes with whether reports are to be sent. */
    public final Q5.j_2 q = new Q5.j_2();
    /** Finishes once the unsent reports were handled. */
    public final Q5.j_2 r = new Q5.j_2();
    /** Set once the app asked whether there are unsent reports. */
    public final java.util.concurrent.atomic.AtomicBoolean unsentReportsChecked = new java.util.concurrent.atomic.AtomicBoolean();
    /** Finishes with whether reports from earlier runs wait to be sent. */
    public final gmstasks.ResponseCallback<Boolean> unsentReportsAvailable = new gmstasks.ResponseCallback<>();
}
