/*
 * Checks that CancellableAction runs its step while the signal is live, skips it once the signal
 * is cancelled, and rejects a null step.
 */
package app.credentials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.CancellationSignal;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A credential step runs only while its request is not cancelled. */
@RunWith(RobolectricTestRunner.class)
public class CancellableActionTest {
    @Test
    public void theStepRunsUntilTheSignalIsCancelled() {
        AtomicInteger runs = new AtomicInteger();
        CancellationSignal signal = new CancellationSignal();
        Sa.a_2 step = runs::incrementAndGet;

        // Both calls return the same object Ea.o_2.a whether or not the step ran. Only the counter
        // tells them apart: it is 1 after the first call and still 1 after the cancel.
        assertSame(Ea.o_2.a, new CancellableAction(0).invoke(signal, step));
        assertEquals(1, runs.get());
        signal.cancel();
        assertSame(Ea.o_2.a, new CancellableAction(2).invoke(signal, step));
        assertEquals(1, runs.get());
    }

    @Test(expected = NullPointerException.class)
    public void aMissingStepIsRejected() {
        new CancellableAction(1).invoke(new CancellationSignal(), null);
    }
}
