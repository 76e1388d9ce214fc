/*
 * Runs one TaskDispatcher continuation over a connection task that has already failed with an
 * IOException, with client flags e and b set beforehand. It then checks that the returned task is
 * complete, that b is cleared and that f is null.
 */
package app.dispatch2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.firebase.remoteconfig.internal.d_2;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The realtime config stream's end, when its connection never opened. */
@RunWith(RobolectricTestRunner.class)
public class RealtimeStreamTest {
    @Test
    public void aFailedConnectionInTheBackgroundEndsCleanly() {
        d_2 client = new d_2("https://config.example", "firebase");
        client.e = true;
        client.b = true;
        Q5.i_2 connection = Q5.l_2.d(new IOException("no network"));

        Q5.i_2 ended = (Q5.i_2) new TaskDispatcher(10, client, connection).o(connection);

        assertTrue(ended.m());
        assertFalse(client.b);
        assertNull(client.f);
    }
}
