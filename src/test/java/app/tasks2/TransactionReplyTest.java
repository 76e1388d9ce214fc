/*
 * Passes CompositeCallback (selector 7) a completed task carrying null, drains the main looper,
 * and checks that the reply is an empty map.
 */
package app.tasks2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.channel.Channel;
import app.firestore.TransactionRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A transaction's end is answered to Dart. */
@RunWith(RobolectricTestRunner.class)
public class TransactionReplyTest {
    @Test
    public void aTransactionEndingWithNoResultIsAnsweredWithAnEmptyMap() {
        List<Object> replies = new ArrayList<>();
        TransactionRunner runner = new TransactionRunner(null, null, null, 3L);

        new CompositeCallback(7, runner, (Channel.Sink.Reply) replies::add).onTaskComplete(Q5.l_2.e(null));
        // Idling runs whatever the callback queued on the main looper; the assertion needs that
        // work to have run.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(Map.of()), replies);
    }
}
