// Stand-in for the Facebook SDK's ANR handler (started once; keeps ANR reports once sending is on), written from its callers.
package monitoring;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityTracker {
    /** Whether the handler was started. */
    public static final AtomicBoolean started = new AtomicBoolean();
    /** The ANRs found while sending is on. */
    public static final List<String> reports = new CopyOnWriteArrayList<>();
    static volatile boolean sending;

    private ActivityTracker() {
    }

    /** Turns on sending ANR reports. */
    public static void enable() {
        sending = true;
    }
}
