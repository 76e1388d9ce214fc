/*
 * Runs one CancellationAwareInvoker twice against a shared AtomicInteger, first with a null signal
 * and then with a signal cancelled in between, so that the final count shows which of the two
 * calls reached its callback.
 */
package app.credentials2;

import static org.junit.Assert.assertEquals;

import android.os.CancellationSignal;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The invoker skips its callback once the request is cancelled; a null signal never cancels. */
@RunWith(RobolectricTestRunner.class)
public class CancellationAwareInvokerTest {
    @Test
    public void theCallbackRunsOnlyWhileNotCancelled() {
        AtomicInteger runs = new AtomicInteger();
        CancellationSignal signal = new CancellationSignal();
        CancellationAwareInvoker invoker = new CancellationAwareInvoker();

        // The method reference is cast to Kotlin's Function0 for the invoker; incrementAndGet
        // supplies its Integer result as the return value.
        invoker.invoke(null, (kotlin.jvm.functions.Function0) runs::incrementAndGet);
        signal.cancel();
        invoker.invoke(signal, (kotlin.jvm.functions.Function0) runs::incrementAndGet);
        // Only the first call counted; the cancelled second call left the count at 1.
        assertEquals(1, runs.get());
    }
}
