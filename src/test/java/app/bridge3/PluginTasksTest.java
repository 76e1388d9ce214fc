/*
 * Runs each analytics and crash plugin task on the test thread and reads its reply from the
 * ResponseCallback's task. It then checks the state the client, crash core or controller recorded.
 * The consent test runs ConsentSyncTask twice against the same controller: first with no remote
 * service, then with one that records the bundles it is sent.
 */
package app.bridge3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.RemoteException;

import analytics.AnalyticsBridge;
import app.events.AppMeasurementService;
import app.events.ConsentController;
import app.events.ConsentSyncTask;
import app.events.EventLogger;
import app.events.MeasurementHost;
import app.events.RemoteService;
import app.events.TaskQueue;

import com.google.android.gms.internal.measurement.P4_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import crash.CrashlyticsProvider;
import gmstasks.ResponseCallback;
import gmstasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The analytics and crash plugins' method bodies, each replying through its result callback, and the consent sync. */
@RunWith(RobolectricTestRunner.class)
public class PluginTasksTest {
    /**
     * The task runs on the calling thread before its callback's task is awaited.
     */
    private static Object reply(Runnable task, ResponseCallback callback) throws Exception {
        task.run();
        return Tasks.await(callback.task);
    }

    @Test
    public void analyticsCallsReachTheClientAndReply() throws Exception {
        AnalyticsBridge plugin = new AnalyticsBridge();
        plugin.analytics = new FirebaseAnalytics();
        P4_2 client = plugin.analytics.a;
        ResponseCallback done = new ResponseCallback();
        // Turning collection off replies null and leaves collectionEnabled at FALSE on the client.
        assertNull(reply(new AnalyticsEnabledTask(plugin, false, done), done));
        assertEquals(Boolean.FALSE, client.collectionEnabled);
        ResponseCallback property = new ResponseCallback();
        // The task built with 0 stores the user property tier=gold on the client.
        reply(new DeferredTask(plugin, "tier", "gold", property, 0), property);
        assertEquals("gold", client.userProperties.get("tier"));
        ResponseCallback timeout = new ResponseCallback();
        // A 5000 ms value becomes the client's session timeout.
        reply(new EventTask(plugin, 5000L, timeout), timeout);
        assertEquals(5000L, client.sessionTimeoutMillis);
        ResponseCallback id = new ResponseCallback();
        // The task built with 1 replies the app instance id; the one built with 0 replies the
        // session id, here 42.
        assertEquals(client.appInstanceId, reply(new AnalyticsIdTask(id, plugin, 1), id));
        client.sessionId = 42L;
        ResponseCallback session = new ResponseCallback();
        assertEquals(42L, reply(new AnalyticsIdTask(session, plugin, 0), session));
        // Scheduling the lookup fails once the executor is gone: the failure is logged and replied.
        plugin.analytics.b().shutdown();
        ResponseCallback failed = new ResponseCallback();
        new AnalyticsIdTask(failed, plugin, 0).run();
        assertThrows(ExecutionException.class, () -> Tasks.await(failed.task));
        // The awaited task fails with ExecutionException, and the first log entry under the FA tag
        // names getSessionId, the lookup the task built with 0 asks for.
        assertTrue(ShadowLog.getLogsForTag("FA").get(0).msg.startsWith("Failed to schedule task for getSessionId"));
    }

    @Test
    public void crashStatusAndUnsentReportsAreAskedOnce() throws Exception {
        CrashlyticsProvider.Core core = CrashlyticsProvider.getInstance().core;
        // With the previous-run crash flag set, the status reply's didCrashOnPreviousExecution
        // entry must be true.
        core.crashedOnPreviousRun = true;
        ResponseCallback status = new ResponseCallback();
        assertEquals(true, ((Map) reply(new CrashStatusTask(null, status), status)).get("didCrashOnPreviousExecution"));
        // The first PluginTask(2) reports the available unsent reports as true. A second one,
        // asked with the same task still holding true, reports false.
        core.controller.unsentReportsAvailable.setResult(true);
        ResponseCallback first = new ResponseCallback();
        assertEquals(true, ((Map) reply(new PluginTask(2, first), first)).get("unsentReports"));
        ResponseCallback second = new ResponseCallback();
        assertEquals(false, ((Map) reply(new PluginTask(2, second), second)).get("unsentReports"));
    }

    @Test
    public void consentSettingsGoToTheBoundServiceOrAreReported() {
        MeasurementHost host = new MeasurementHost(new EventLogger(), new TaskQueue());
        // The consent string "G111" set here is what the bundle must carry once a service is
        // bound.
        host.consentSettings = "G111";
        ConsentController controller = new AppMeasurementService(host, "app-1", 0).getRemoteClient();
        // With no remote service set, the sync logs a failure under the Measurement tag instead of
        // throwing.
        new ConsentSyncTask(controller, 1).run();
        assertTrue(ShadowLog.getLogsForTag("Measurement").get(0).msg.startsWith("Failed to send storage consent settings to service"));
        List<Bundle> sent = new ArrayList<>();
        controller.remoteService = new RemoteService() {
            @Override
            public void sendConsentSettings(Bundle appMetadata) {
                sent.add(appMetadata);
            }

            @Override
            public void sendDefaultEventParameters(Bundle parameters) throws RemoteException {
                throw new RemoteException();
            }
        };
        // Once a service is set, the same task sends it one bundle carrying the consent string and
        // the app id, and sets lastActive above 0.
        new ConsentSyncTask(controller, 1).run();
        assertEquals("G111", sent.get(0).getString("consent"));
        assertEquals("app-1", sent.get(0).getString("app_id"));
        assertTrue(controller.lastActive > 0);
    }
}
