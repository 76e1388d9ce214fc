// Stand-in for Sentry's log batch processor (queued logs, flushed in a batch), written from its callers.
package io.sentry.logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public class LoggerBatchProcessor {
    public final ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();
    public final List<List<Object>> sent = new ArrayList<>();

    /** Flushes the queued logs as one batch. */
    public static void a(LoggerBatchProcessor processor) {
        List<Object> batch = new ArrayList<>();
        Object next;
        while ((next = processor.queue.poll()) != null) {
            batch.add(next);
        }
        if (!batch.isEmpty()) {
            processor.sent.add(batch);
        }
    }
}
