/*
 * Drives the plugin's start and stop calls through TaskRunnable and PendingTask against a default
 * CoreApp. ResultHandler's static traces map serves as the shared registry of live traces by
 * handle. Handles come out consecutively, and a stop removes its trace and hands it to
 * PerfDispatcher.instance. A reply callback that throws on success gets a second reply, a failure
 * carrying that same exception.
 */
package app.tracing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import app.core.CoreApp;
import app.dispatch.TaskRunnable;
import app.perf.PerfDispatcher;

import com.google.firebase.perf.metrics.Trace;

import core.Result;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The plugin's start-trace call: a named trace starts, its handle comes back, stopping it sends it to the perf pipeline. */
@RunWith(RobolectricTestRunner.class)
public class PerfTraceStartTest {
    /**
     * Every Result handed to the reply callbacks, in order.
     */
    private final List<Result> replies = new ArrayList<>();

    @After
    public void clear() {
        // traces is static, so without this the entries one test leaves would be seen by the next.
        ResultHandler.traces.clear();
    }

    @Test
    public void aStartedTraceStoppedThroughItsHandleReachesThePipelineThePerfComponentSetUp() {
        CoreApp.setDefault(new CoreApp(RuntimeEnvironment.getApplication(), new CoreApp.Options("1:42:android:ab"), true));
        G7.c_2.a();
        new TaskRunnable("checkout", replies::add, new ResultHandler()).run();
        new TaskRunnable("search", replies::add, new ResultHandler()).run();
        long checkout = (Long) replies.get(0).value;
        // Handles are consecutive: the second start gets the first handle plus one.
        assertEquals(checkout + 1, (long) (Long) replies.get(1).value);
        // The handle comes back as a Long in the reply but is an int key in the map.
        Trace trace = ResultHandler.traces.get((int) checkout);
        assertEquals("checkout", trace.name);
        assertNotEquals(0, trace.startTimeMillis);

        // Null attributes and null metrics: the stop only ends the trace and removes it.
        new PendingTask(checkout, replies::add, new TraceAttributes(null, null), new ResultHandler()).run();
        assertNotEquals(0, trace.stopTimeMillis);
        assertTrue(PerfDispatcher.instance.sent.stream().anyMatch(sent -> sent.payload == trace));
        // Only the search trace remains, which shows the stop removed the checkout entry.
        assertEquals(1, ResultHandler.traces.size());
    }

    @Test
    public void aFailedReplyGoesToTheErrorReply() {
        IllegalStateException refused = new IllegalStateException("channel closed");
        // The callback throws only for the successful reply; the failure reply that follows does
        // not throw, so exactly two replies arrive.
        new TaskRunnable("checkout", result -> {
            replies.add(result);
            if (!(result.value instanceof Result.Failure)) {
                throw refused;
            }
        }, new ResultHandler()).run();
        assertEquals(2, replies.size());
        // Compared by identity: the failure carries the very exception the callback threw.
        assertTrue(Result.exceptionOf(replies.get(1).value) == refused);
    }
}
