// Stand-in for Firebase Performance's AppStartTrace (the app-start trace being built, its timers, and the traces it logs), written from its callers.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.util.l_2;

import java.util.ArrayList;
import java.util.List;

import perfmetrics.TraceRecord;

public class AppStartTrace {
    /** Logs metrics with the app state they were taken in. */
    public static final class MetricLogger {
        public final List<Object[]> logged = new ArrayList<>();

        public void c(metrics.Metric metric, metrics.ApplicationState state) {
            logged.add(new Object[] {metric, state});
        }
    }

    /** Where the metrics go. */
    public final MetricLogger b = new MetricLogger();
    /** The experiment trace being built. */
    public final TraceRecord.Builder d = TraceRecord.newBuilder();
    /** Process start. */
    public final l_2 processStart;
    /** Class load, when seen. */
    public l_2 g;
    /** The resume timer, once the app resumed. */
    public l_2 o;
    /** First draw, once seen. */
    public l_2 q;
    /** First pre-draw, once seen. */
    public l_2 p;
    /** Whether the system had the app in the foreground at start. */
    public boolean y;
    /** Draws seen so far. */
    public int t;
    /** The current performance session. */
    public final O7.a_2 r;
    /** The traces logged so far. */
    public final List<TraceRecord> logged = new ArrayList<>();

    public AppStartTrace(l_2 processStart, O7.a_2 session) {
        this.processStart = processStart;
        this.r = session;
    }

    /** The class-load timer, or the process start when no class load was seen. */
    public l_2 a() {
        return g != null ? g : processStart;
    }

    /** The timer the app start is measured from. */
    public l_2 b() {
        return processStart;
    }

    /** Logs the trace built so far. */
    public void d(TraceRecord.Builder builder) {
        logged.add(builder.build());
    }
}
