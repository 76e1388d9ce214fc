/*
 * Sends default event parameters through DispatchRunnable kind 1 on an EventFrontend, then reads
 * what the service state keeps and what ErrorReporter collected. A service connection is then
 * completed with kind 2 to check that the stored parameters are sent. The client version passed to
 * frontend selects the rules: 201500000 in the first test and 201400000 in the second, which caps
 * the count at 25.
 */
package app.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import app.core.ErrorReporter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The measurement service's default event parameters (DispatchRunnable kind 1) and how they reach the bound service. */
@RunWith(RobolectricTestRunner.class)
public class DefaultEventParametersTest {
    private final MeasurementHost host = new MeasurementHost(new EventLogger(), new TaskQueue());
    private final ErrorReporter errors = new ErrorReporter();
    /**
     * Collects every bundle the remote service receives through sendDefaultEventParameters.
     */
    private final List<Bundle> sent = new ArrayList<>();

    private EventFrontend frontend(long clientVersion) {
        return new EventFrontend(new AppMeasurementService(host, "app-1", clientVersion), errors);
    }

    private RemoteService service() {
        return new RemoteService() {
            @Override
            public void sendConsentSettings(Bundle appMetadata) {
            }

            @Override
            public void sendDefaultEventParameters(Bundle parameters) {
                sent.add(parameters);
            }
        };
    }

    @Test
    public void parametersAreMergedCheckedStoredAndSentOnceTheServiceConnects() throws Exception {
        EventFrontend frontend = frontend(201500000);
        AppMeasurementService service = frontend.service;
        Bundle stored = new Bundle();
        stored.putString("keep", "a");
        stored.putString("drop", "b");
        service.state.defaultEventParameters.set(stored);
        Bundle update = new Bundle();
        update.putString("drop", null);
        update.putLong("count", 5L);
        update.putInt("wrong_type", 3);
        update.putString("1st", "bad name");
        // The update mixes one valid long, a null that removes drop, and three entries that end up
        // dropped: an int, a name starting with a digit, and a 501-character value.
        update.putString("long_text", "x".repeat(501));
        new DispatchRunnable(1, frontend, update).run();

        Bundle now = service.state.defaultEventParameters.get();
        assertEquals("[count, keep]", new java.util.TreeSet<>(now.keySet()).toString());
        assertEquals(5L, now.getLong("count"));
        // Three entries were dropped, yet a single error is reported, with code 27.
        assertEquals(1, errors.errors.size());
        assertEquals(27, errors.errors.get(0).code);
        // No service is bound yet: the parameters wait, and go out when it connects.
        assertTrue(sent.isEmpty());
        ConsentController controller = service.getRemoteClient();
        ExecutorService bindExecutor = Executors.newSingleThreadExecutor();
        controller.executor = bindExecutor;
        RemoteServiceConnection connection = new RemoteServiceConnection(controller);
        // The connection starts out connecting; running kind 2 on the scheduler binds the remote,
        // clears connecting, shuts down the bind executor and sends the waiting parameters once.
        connection.connecting = true;
        RemoteService remote = service();
        host.scheduler.postDelayed(new DispatchRunnable(2, connection, remote), 0).get();
        assertEquals(remote, controller.remoteService);
        assertFalse(connection.connecting);
        assertTrue(bindExecutor.isShutdown());
        assertEquals(1, sent.size());
        assertEquals(now.keySet(), sent.get(0).keySet());
    }

    @Test
    public void olderClientsKeep25DroppingTheSortedLast() {
        EventFrontend frontend = frontend(201400000);
        Bundle update = new Bundle();
        // The thirty names p10 to p39 sort as text, so the first 25 are p10 to p34; p35 onward are
        // dropped and error 26 is reported.
        for (int i = 10; i < 40; i++) {
            update.putString("p" + i, "v");
        }
        new DispatchRunnable(1, frontend, update).run();
        Bundle now = frontend.service.state.defaultEventParameters.get();
        assertEquals(25, now.size());
        assertTrue(now.containsKey("p34"));
        assertFalse(now.containsKey("p35"));
        assertEquals(26, errors.errors.get(0).code);
    }
}
