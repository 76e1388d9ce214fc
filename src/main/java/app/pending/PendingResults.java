/*
 * Combines several pending results into one that finishes after every one of them has.
 */
package app.pending;

import java.util.concurrent.atomic.AtomicInteger;

/** Static helpers over pending results. */
public final class PendingResults {
    private PendingResults() {
    }

    /** Finishes once all have finished: with null, or with the first failure among them. */
    public static PendingResult whenAll(PendingResult... results) {
        ResultSource all = new ResultSource();
        // With no inputs no listener would ever fire, so the combined result finishes at once with
        // null.
        if (results.length == 0) {
            all.setResult(null);
            return all.pendingResult;
        }
        // Counts down once per finished input: three inputs reach zero on the third completion,
        // whatever order they finish in.
        AtomicInteger left = new AtomicInteger(results.length);
        for (PendingResult result : results) {
            result.addListener(done -> {
                if (left.decrementAndGet() == 0) {
                    // Scans in argument order, so the earliest failed input in the array supplies
                    // the error, not the first to fail in time.
                    for (PendingResult each : results) {
                        if (each.error() != null) {
                            all.setError(each.error());
                            return;
                        }
                    }
                    all.setResult(null);
                }
            });
        }
        return all.pendingResult;
    }
}
