// Stand-in for Sentry's metrics batch processor (metrics gathered until the batch is flushed), written from its callers.
package io.sentry.metrics;

import java.util.ArrayList;
import java.util.List;

public final class MetricsBatchProcessor {
    public final List<Object> pending = new ArrayList<>();
    public final List<List<Object>> flushed = new ArrayList<>();

    /** Flushes the gathered metrics as one batch. */
    public static void a(MetricsBatchProcessor processor) {
        synchronized (processor) {
            if (!processor.pending.isEmpty()) {
                processor.flushed.add(new ArrayList<>(processor.pending));
                processor.pending.clear();
            }
        }
    }
}
