/*
 * Runs merged core classes the way their callers do, on the shared setup from TestBackEnd. Case 11
 * of TaskRunnable sends a custom event, and a failure ends in the remote log. A failed mark
 * request is logged on the client's executor. A WebView resource load goes over the channel only
 * for a registered client. StringParcelWriter sends its string under transaction code 5.
 * CallbackDispatcher reads a LoadedImage from JSON, and case 0 of DispatchTask completes a future
 * from a finished task.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.os.Parcel;
import android.util.JsonReader;
import android.webkit.WebView;
import app.TestBackEnd;
import app.inapp.LogMessage;
import app.inapp.RemoteLogger;
import app.inapp.MarkRequestCallback;
import app.inapp.PsinozaClient;
import app.webview.ClientApi;
import app.webview.ProxyRegistrar;
import app.webview.WebViewClientHost;
import com.google.android.gms.internal.measurement.T6_2;
import com.google.android.gms.internal.measurement.U6_2;
import com.google.android.gms.internal.measurement.Y6_2;
import com.useinsider.insider.a_2;
import com.useinsider.insider.g_2;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** app.core's merged classes as the SDK, the WebView plugin and Play services run them. */
public class CoreGlueTest extends TestBackEnd {
    /**
     * Returns the newest entry in the shared RemoteLogger list. It throws if nothing has been
     * logged.
     */
    static JSONObject lastLog() {
        return RemoteLogger.entries.get(RemoteLogger.entries.size() - 1);
    }

    @Test
    public void theEventStepSendsTheEventAndAFailureGoesToTheCore() throws Exception {
        // Case 11 takes an event name and a parameter map, and the sent event carries them as
        // event_name and event_params.
        new TaskRunnable(a_2.f, "added_to_wishlist", Map.of("product_id", "p1"), 11).run();
        List events = a_2.f.a.g.customEvents;
        JSONObject sent = (JSONObject) events.get(events.size() - 1);
        assertEquals("added_to_wishlist", sent.getString("event_name"));
        assertEquals("p1", sent.getJSONObject("event_params").getString("product_id"));

        // No parameters fail the step; the core logs what failed.
        new TaskRunnable(a_2.f, "added_to_wishlist", null, 11).run();
        // An unchanged count shows that the failed step sent nothing.
        assertEquals(events.size(), a_2.f.a.g.customEvents.size());
        assertEquals("An exception occurred.", lastLog().getString("message"));
    }

    @Test
    public void aFailedMarkRequestIsLoggedOnTheClientsExecutor() throws Exception {
        PsinozaClient client = (PsinozaClient) g_2.f().b(PsinozaClient.class);
        JSONObject payload = new JSONObject().put("ids", "c1");
        // A null result with an exception is the failure path of the callback.
        new MarkRequestCallback(client, new HashSet(), new String[] {"c1"}, "read", payload, "mark-endpoint", error -> { },
                LogMessage.appCardsMarkAsReadResponse).onResult(null, new Exception("offline"));
        // Waiting on an empty task submitted after the callback lets the test read the log only
        // once the executor has reached that point.
        client.executor.submit(() -> { }).get();
        JSONObject logged = lastLog();
        assertEquals("Mark as read request failed.", logged.getString("message"));
        assertEquals("mark-endpoint", logged.getString("location"));
        assertEquals(payload, logged.get("payload"));
    }

    @Test
    public void aLoadedResourceIsSentToDartOnlyForARegisteredClient() {
        List<Object[]> sent = new ArrayList<>();
        // The channel sink records each channel name and message. The second function passes
        // messages through unchanged.
        ProxyRegistrar registrar = new ProxyRegistrar((channel, message, reply) -> sent.add(new Object[] {channel, message}), message -> message);
        WebViewClientHost.ClientImpl client = new WebViewClientHost.ClientImpl(new ClientApi(registrar));
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        new TaskRunnable(client, view, "file:///a.png", 14).run();
        // The client is not yet in the registrar's instance manager, so nothing is sent.
        assertTrue(sent.isEmpty());

        registrar.instanceManager.instances.add(client);
        new TaskRunnable(client, view, "file:///a.png", 14).run();
        // Once the client is registered, the same call sends the client, the view and the URL on
        // the onLoadResource channel.
        assertEquals("dev.flutter.pigeon.webview_flutter_android.WebViewClient.onLoadResource", sent.get(0)[0]);
        assertEquals(List.of(client, view, "file:///a.png"), sent.get(0)[1]);
    }

    @Test
    public void theMeasurementCallSendsItsStringUnderCode5() {
        List<Object> received = new ArrayList<>();
        // The stub checks the interface token, skips the strong binder written first, and records
        // the transaction code and the string that follows.
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("measurement");
                data.readStrongBinder();
                received.add(code);
                received.add(data.readString());
                return true;
            }
        };
        new StringParcelWriter("instance-1").accept(new U6_2(new T6_2(service, "measurement")), null);
        assertEquals(List.of(5, "instance-1"), received);
    }

    @Test
    public void aBinaryImageIsReadFromJsonAndOneMissingAFieldIsRefused() throws Exception {
        CallbackDispatcher parser = new CallbackDispatcher(0);
        // Single quotes are swapped for double quotes so the JSON can sit in the literal without
        // escapes.
        reports.LoadedImage image = (reports.LoadedImage) parser.readFromJson(new JsonReader(new StringReader(
                "{'name':'libapp.so','baseAddress':4096,'size':512,'uuid':'YWJj','arch':'arm64'}".replace('\'', '"'))));
        assertEquals("libapp.so", image.name);
        assertEquals(4096, image.baseAddress);
        assertEquals("abc", image.uuid);
        try {
            parser.readFromJson(new JsonReader(new StringReader("{\"baseAddress\":1}")));
            fail();
        } catch (IllegalStateException e) {
            // baseAddress is present, so only size and name are listed as missing, in that order.
            assertEquals("Missing required properties: size name", e.getMessage());
        }
    }

    @Test
    public void aFinishedTaskCompletesTheFutureItIsBridgedTo() throws Exception {
        Y6_2 future = new Y6_2();
        Q5.j_2 source = new Q5.j_2();
        // Case 0 listens on the task. A value completes the future, and a failure makes get throw
        // ExecutionException with that failure as its cause.
        source.a.b(new DispatchTask(0, future));
        source.d("value");
        assertEquals("value", future.get(1, TimeUnit.SECONDS));

        Y6_2 failed = new Y6_2();
        Q5.j_2 failing = new Q5.j_2();
        failing.a.b(new DispatchTask(0, failed));
        failing.c(new IllegalStateException("no"));
        try {
            failed.get(1, TimeUnit.SECONDS);
            fail();
        } catch (ExecutionException e) {
            assertEquals("no", e.getCause().getMessage());
        }
    }
}
