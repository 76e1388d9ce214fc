// Stand-in for the crash reporter's entry object (its controller), written from its callers.
package crashlytics;

public final class CrashReporter {
    public final CrashlyticsController controller;
    /** The on-demand exception counts. */
    public final counting.Counters counters = new counting.Counters();

    public CrashReporter(CrashlyticsController controller) {
        this.controller = controller;
    }
}
