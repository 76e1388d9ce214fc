// Stand-in for the Facebook SDK's automatic event logger (started once per process), written from its callers.
package autolog;

public final class AutoLogger {
    public static final AutoLogger instance = new AutoLogger();
    /** Set once the logging job was submitted in this process. */
    public static boolean started;

    private AutoLogger() {
    }
}
