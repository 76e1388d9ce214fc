/*
 * Checks PendingTask's stop path on a trace placed directly into ResultHandler.traces. A valid
 * stop copies the string attributes, stores metrics as longs, stops the trace, removes it, and
 * replies with Kotlin's Unit. A non-string attribute value produces a Result.Failure holding a
 * ClassCastException, and the trace stays running and registered.
 */
package app.tracing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.firebase.perf.metrics.Trace;

import core.Result;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Stopping a live performance trace through PendingTask, as the plugin's stop call does. */
@RunWith(RobolectricTestRunner.class)
public class PerfTraceStopTest {
    private final List<Result> replies = new ArrayList<>();

    private Trace startTrace(int handle) {
        // What the plugin's start call does: a started trace kept under its handle.
        Trace trace = new Trace("checkout");
        trace.start();
        // Keyed by an int handle, while PendingTask receives the same handle as a long.
        ResultHandler.traces.put(handle, trace);
        return trace;
    }

    @After
    public void clear() {
        ResultHandler.traces.clear();
    }

    @Test
    public void stopAppliesAttributesAndMetricsStopsRemovesAndRepliesUnit() {
        Trace trace = startTrace(4);
        Map<String, Number> metrics = new HashMap<>();
        // 2.9 is expected back as 2, so the metric is truncated to a long, not rounded.
        metrics.put("items", 2.9);
        new PendingTask(4L, replies::add, new TraceAttributes(Collections.singletonMap("tier", "gold"), metrics), new ResultHandler()).run();

        assertEquals("gold", trace.attributes.get("tier"));
        assertEquals(Long.valueOf(2), trace.metrics.get("items"));
        assertNotEquals(0, trace.stopTimeMillis);
        assertTrue(ResultHandler.traces.isEmpty());
        assertSame(Unit.INSTANCE, replies.get(0).value);
    }

    @Test
    public void aBadAttributeIsReportedAsFailureAndKeepsTheTrace() {
        Trace trace = startTrace(1);
        // The raw Map lets an Integer value through where strings are expected, so the cast fails
        // only inside the task.
        Map raw = Collections.singletonMap("tier", 3);
        new PendingTask(1L, replies::add, new TraceAttributes(raw, null), new ResultHandler()).run();

        assertTrue(((Result.Failure) replies.get(0).value).exception instanceof ClassCastException);
        // A stop time of 0 means the trace was never stopped: the failure comes before the stop.
        assertEquals(0, trace.stopTimeMillis);
        assertSame(trace, ResultHandler.traces.get(1));
    }
}
