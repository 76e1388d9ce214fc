/*
 * Checks the index backfill step run by case 17 of app.tasks.DispatchTask. Remote documents and
 * one pending overlay are indexed within a limit of three, and the collection left over is next in
 * line. The remaining tests run TaskDispatcher cases: clamping a zoom reading, reading a key
 * event's handled flag, dispatching plugin method calls and their replies, and the transport's
 * cleanup and reschedule of stored events.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.util.Range;

import app.events.EventStore;

import app.inapp.M2_2;
import app.model.Doc;
import app.model.DocKey;
import app.model.Version;
import app.plugin.ReplyCallback;

import com.google.firebase.firestore.local.d_2;
import com.google.firebase.firestore.local.n_2;

import firestoreutil.TaskQueue;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import zoomstate.ZoomSnapshot;

/** The index backfiller's run within its budget, and app.core.TaskDispatcher's plugin glue. */
@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {
    /**
     * Builds a document whose version and single field n both come from seconds.
     */
    private static Doc doc(String path, long seconds) {
        return new Doc(new DocKey(path), new Version(Instant.ofEpochSecond(seconds)), Map.of("n", seconds));
    }

    @Test
    public void backfillIndexesTheLeastRecentGroupWithinTheBudgetAndItsPendingWrites() {
        n_2 store = new n_2(new M2_2());
        for (Doc doc : List.of(doc("rooms/a", 1), doc("rooms/b", 2), doc("users/u", 1))) {
            store.e.f(doc, doc.version);
        }
        // A pending write (batch 3) to a document the server has not sent.
        Doc pending = doc("rooms/c", 5);
        // The overlay is stored under batch 3 and has no remote document, so only the pending
        // write makes rooms/c known.
        store.d.overlays.put(pending.key, pending);
        store.d.keysByBatch.put(3, Set.of(pending.key));
        // Both collections start from Offset.NONE, so each has everything still to index.
        store.b.c("rooms", model.Offset.NONE);
        store.b.c("users", model.Offset.NONE);
        d_2 backfiller = new d_2(store.a, store, 3);
        d_2.a_2 scheduler = new d_2.a_2(backfiller, new TaskQueue());

        new app.tasks.DispatchTask(17, scheduler).run();
        // Cancelling the next scheduled run keeps it from firing after the test.
        scheduler.a.cancel(false);

        // Two documents read, the overlay fills the third slot; users waits for the next run.
        assertEquals(Set.of(new DocKey("rooms/a"), new DocKey("rooms/b"), pending.key), store.b.entries.keySet());
        model.Offset offset = store.b.l("rooms");
        // The rooms offset advances to the overlay's key and batch 3, so the next run resumes
        // after the pending write.
        assertEquals(new DocKey("rooms/c"), offset.key);
        assertEquals(3, offset.batchId);
        assertEquals("users", store.b.f());
    }

    @Test
    public void glueCasesAnswerThroughTheirHosts() {
        // A reading of 6 with the range 1 to 4 keeps 6 as the raw ratio and clamps the other value
        // to the upper bound, 4.
        ZoomSnapshot zoom = (ZoomSnapshot) new TaskDispatcher(0, new Range<>(1f, 4f)).apply((zoom.ZoomReading) () -> 6f);
        assertEquals(6f, zoom.zoomRatio, 0f);
        assertEquals(4f, zoom.clampedZoomRatio, 0f);

        List<Boolean> handled = new ArrayList<>();
        TaskDispatcher response = new TaskDispatcher(0, (keyevents.KeyChannel.Dispatcher.Response) handled::add);
        new TaskDispatcher(0, response).reply(new JSONObject(Map.of("handled", true)));
        // A reply with handled set to true reports true. A reply without the key reports false.
        new TaskDispatcher(0, response).reply(new JSONObject(Map.of("other", 1)));
        assertEquals(List.of(true, false), handled);

        List<Object> replies = new ArrayList<>();
        functions.FunctionsApi api = new functions.FunctionsApi();
        api.functions.put("double", arguments -> 2 * (Integer) arguments.get("x"));
        // Case 24 looks up the function named first in the list and applies it to the map. It
        // replies with a one-item list, [42] for x = 21. An unknown name replies with an error
        // list that starts with the exception's class name.
        new TaskDispatcher(24, api).onMethodCall(List.of("double", Map.of("x", 21)), replies::add);
        new TaskDispatcher(24, api).onMethodCall(List.of("missing", Map.of()), replies::add);
        assertEquals(List.of(42), replies.get(0));
        assertEquals("IllegalArgumentException", ((List) replies.get(1)).get(0));
    }

    @Test
    public void pluginRequestIsAnsweredWhenTheHostsWorkFinishes() throws Exception {
        // The host joins the app name and the request's mode, giving "main:fast".
        plugin.HostImpl host = new plugin.HostImpl((appName, request) -> appName + ":" + request.values.get("mode"));
        CompletableFuture<Object> answered = new CompletableFuture<>();
        new TaskDispatcher(22, host).onMethodCall(new ArrayList<>(Arrays.asList("main", new plugin.Messages.Request(Map.of("mode", "fast")))),
                answered::complete);
        // The reply is a list wrapping the host's answer. The test waits up to five seconds for
        // it.
        assertEquals(List.of("main:fast"), answered.get(5, TimeUnit.SECONDS));
    }

    @Test
    public void transportWorkDropsOldEventsAndReschedulesContextsWithEvents() {
        // SQLiteDatabase.create(null) gives an in-memory database, so each run starts with no
        // events.
        EventStore store = new EventStore(SQLiteDatabase.create(null), O4.e_2.a, System::currentTimeMillis, () -> "app");
        H4.j_2 context = new H4.j_2("cct", null, H4.j_2.Priority.HIGHEST);
        // One event is stamped at time 0 and one at the current time. Only the current one is
        // expected to survive the cleanup.
        for (long time : new long[]{0, System.currentTimeMillis()}) {
            H4.o_2 event = new H4.o_2("log", null, new H4.o_2.Payload(new H4.o_2.Encoding("proto"), new byte[]{1}), time, 0, Map.of());
            new app.bridge.CallbackDispatcher(store, event, context, 1).apply_2(store.db);
        }

        I4.e_2 backends = new I4.e_2();
        backends.backends.put("cct", new I4.k());
        scheduling.UploadRunner uploader = new scheduling.UploadRunner(store, backends);
        // Case 10 runs the cleanup, which leaves a single row in events.
        new TaskDispatcher(10, uploader).resolveRequest();
        assertEquals(1, DatabaseUtils.queryNumEntries(store.db, "events"));
        // Scheduling work for the stored context uploads the surviving event, so the backend's
        // first sent batch holds exactly one event.
        new TaskDispatcher(0, new scheduling.WorkInit(store, new N4.k(uploader))).resolveRequest();
        assertEquals(1, backends.a("cct").sent.poll().size());
    }
}
