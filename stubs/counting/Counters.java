// Stand-in for Crashlytics' on-demand counter (recorded and dropped exceptions), written from its callers.
package counting;

import java.util.concurrent.atomic.AtomicInteger;

public final class Counters {
    public final AtomicInteger recorded = new AtomicInteger();
    public final AtomicInteger dropped = new AtomicInteger();
}
