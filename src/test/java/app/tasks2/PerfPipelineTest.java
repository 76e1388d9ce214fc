/*
 * Queues two PendingEvents on a PerfDispatcher before set-up, then runs TaskDispatcher selector
 * 13. The test checks that set-up marks the dispatcher initialized, empties the pending queue,
 * sets the logger's source, and moves the events to the sent queue.
 */
package app.tasks2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.core.CoreApp;
import app.perf.PendingEvent;
import app.perf.PerfDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The perf pipeline's set-up sends the metrics queued before it was ready. */
@RunWith(RobolectricTestRunner.class)
public class PerfPipelineTest {
    @Test
    public void queuedMetricsAreSentOnceThePipelineIsSetUp() {
        CoreApp app = new CoreApp(RuntimeEnvironment.getApplication(), new CoreApp.Options("1:42:android:ab"), true);
        // Runnable::run as the executor runs the work on the calling thread, so its effects are
        // visible as soon as run() returns.
        PerfDispatcher dispatcher = new PerfDispatcher(app, () -> null, Runnable::run);
        dispatcher.pendingEvents.add(new PendingEvent("trace", "FOREGROUND"));
        dispatcher.pendingEvents.add(new PendingEvent("network", "BACKGROUND"));

        new TaskDispatcher(13, dispatcher).run();

        assertTrue(dispatcher.initialized.get());
        assertTrue(dispatcher.pendingEvents.isEmpty());
        assertEquals("FIREPERF", dispatcher.logger.logSource);
        // Polling checks the order: the first queued event comes out first, with its type kept.
        PendingEvent first = dispatcher.sent.poll();
        assertEquals("trace", first.payload);
        assertEquals("FOREGROUND", first.type);
        assertEquals("network", dispatcher.sent.poll().payload);
    }
}
