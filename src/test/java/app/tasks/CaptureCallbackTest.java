/*
 * Checks that a CaptureCallbackTracker can be completed by one DispatchTask only.
 */
package app.tasks;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import capture.CaptureCallbackTracker;
import capturecore.CaptureOutput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A capture's callback is answered once. */
@RunWith(RobolectricTestRunner.class)
public class CaptureCallbackTest {
    @Test
    public void theFirstOutputCompletesTheCallbackAndASecondIsRefused() {
        CaptureCallbackTracker tracker = new CaptureCallbackTracker();
        // The first task's output completes the tracker.
        new DispatchTask(tracker, new CaptureOutput()).run();
        assertTrue(tracker.completed);
        // Dispatching to the same tracker again throws IllegalStateException instead of answering
        // the callback a second time.
        assertThrows(IllegalStateException.class, () -> new DispatchTask(tracker, new CaptureOutput()).run());
    }
}
