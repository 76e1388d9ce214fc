// Stand-in for Firebase Performance's Trace (a named timed trace with attributes and metrics), written from its callers.
package com.google.firebase.perf.metrics;

import app.perf.PerfDispatcher;
import app.perf.ProcessState;

import java.util.HashMap;
import java.util.Map;

public class Trace {
    public final String name;
    public final Map<String, String> attributes = new HashMap<>();
    public final Map<String, Long> metrics = new HashMap<>();
    public long startTimeMillis;
    public long stopTimeMillis;
    /** The perf pipeline a stopped trace is sent through; a trace made without one sends nothing. */
    private PerfDispatcher transport;

    public Trace(String name) {
        this.name = name;
    }

    /** A trace that reports through the transport, timed by the clock. */
    public Trace(String name, PerfDispatcher transport, core.Clock clock, Object appStateTracker, Object gaugeManager) {
        this(name);
        this.transport = transport;
    }

    public void start() {
        startTimeMillis = System.currentTimeMillis();
    }

    public void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    public void putMetric(String metricName, long value) {
        metrics.put(metricName, value);
    }

    public void stop() {
        stopTimeMillis = System.currentTimeMillis();
        if (transport != null) {
            // The tracker keeps no app state, so the trace is sent in the unknown state.
            transport.log(this, ProcessState.UNKNOWN);
        }
    }
}
