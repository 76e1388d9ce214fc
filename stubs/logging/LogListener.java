// Stand-in for the Facebook SDK's auto-logging start hook, written from its callers.
package logging;

public interface LogListener {
    /** Starts automatic event logging if the app's settings allow it. */
    void initAutoLogging();
}
