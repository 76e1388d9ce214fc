// Stand-in for Firebase Performance's gauge collector (reads a value at a time, keeps the readings), written from its callers.
package gauges;

import com.google.firebase.perf.util.l_2;

import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.LongSupplier;

import metrics.Span;

public class Collector {
    public final ConcurrentLinkedQueue<Span> readings = new ConcurrentLinkedQueue<>();
    private final LongSupplier source;

    public Collector(LongSupplier source) {
        this.source = source;
    }

    /** A reading at the timer's time, or null when the source has none (a negative value). */
    public Span collect(l_2 timer) {
        long value = source.getAsLong();
        return value < 0 ? null : new Span(timer.a, value);
    }
}
