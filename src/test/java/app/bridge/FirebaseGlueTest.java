/*
 * Calls Firebase glue classes directly and checks what reaches their collaborators or reply lists.
 * Each test builds the objects a plugin or SDK callback would receive and runs the handler or
 * Runnable itself. The Firestore tests first write documents through the client, then read, query
 * or transact through the plugin classes. Where work moves to another thread or the main looper,
 * they wait with bounded polls or five-second future timeouts.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.messaging.FirebaseMessaging;

import io.flutter.plugins.firebase.firestore.e_2;
import io.flutter.plugins.firebase.firestore.g_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Firebase's own calls into the glue: executors, topic (un)subscribe, auto-init, activity results, Firestore reads, pipelines and transactions. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseGlueTest {
    @Test
    public void backgroundExecutorRunsOnNamedPoolThreads() throws Exception {
        ExecutorService background = ExecutorsRegistrar.a.get();
        // The task returns the name of the thread that ran it; the 5 s limit on get makes a
        // stalled pool fail the test instead of hanging it.
        String name = background.submit(() -> Thread.currentThread().getName()).get(5, TimeUnit.SECONDS);
        assertTrue(name, name.startsWith("Firebase Background Thread #"));
    }

    @Test
    public void topicOperationsAreQueuedThenSynced() throws Exception {
        // Subscribing reports success through m() and leaves exactly the one topic in the
        // subscriber's set; the unsubscribe handler built with 0 then empties the set.
        E7.P_2 subscriber = new E7.P_2();
        Q5.i_2 subscribed = new SubscribeHandler("news").i(subscriber);
        assertTrue(subscribed.m());
        assertEquals(Collections.singleton("news"), subscriber.topics);
        new UnsubscribeHandler("news", 0).i(subscriber);
        assertTrue(subscriber.topics.isEmpty());
    }

    @Test
    public void autoInitStartsTokenSyncOnlyWhenEnabled() {
        // The listener is fed the same event twice: with enabled false, syncStarted stays false,
        // and only after enabled is set true does the second call start the sync.
        FirebaseMessaging messaging = new FirebaseMessaging(null, null, null, null, "1");
        AutoInitListener listener = new AutoInitListener(messaging.g);
        messaging.g.enabled = false;
        listener.a(new j7.a_2(Object.class, null));
        assertFalse(messaging.syncStarted);
        messaging.g.enabled = true;
        listener.a(new j7.a_2(Object.class, null));
        assertTrue(messaging.syncStarted);
    }

    @Test
    public void pickerResultsAndProfileDiagnostics() {
        List<Object> replies = new ArrayList<>();
        // Successes add the result itself and failures add only the error code, so replies holds
        // both kinds in the order the dispatches ran.
        picker.PickerHandler handler = new picker.PickerHandler(new W9.k() {
            public void a(Object result) { replies.add(result); }
            public void b(Object details, String code, String message) { replies.add(code); }
        });
        // Three dispatches run in turn: one with an intent carrying a content URI, one with an
        // empty intent and one built with 0 and a null intent. They reply in that order with the
        // URI in a list, the code "missing_valid_image_uri", and null.
        new app.background.TaskDispatcher(-1, 1, handler, new Intent().setData(Uri.parse("content://img/1"))).run();
        new app.background.TaskDispatcher(-1, 1, handler, new Intent()).run();
        new app.background.TaskDispatcher(0, 1, handler, null).run();
        assertEquals(List.of(List.of("content://img/1"), "missing_valid_image_uri"), replies.subList(0, 2));
        assertEquals(null, replies.get(2));

        int[] seen = new int[1];
        // Passing Runnable::run as the executor runs the work on the calling thread, so seen[0]
        // already holds 3 when c returns.
        new androidx.profileinstaller.b_2(Runnable::run, (code, data) -> seen[0] = code).c(3, null);
        assertEquals(3, seen[0]);
    }

    @Test
    public void firestoreGetRepliesWithWhatTheClientWroteFirst() {
        io.flutter.plugins.firebase.firestore.g_2.g_3 app = new io.flutter.plugins.firebase.firestore.g_2.g_3("glue");
        com.google.firebase.firestore.x_2 clientHolder = io.flutter.plugins.firebase.firestore.e_2.a(app).k_2;
        clientHolder.a();
        // One change is dispatched straight to the client, setting name to SF at cities/sf; the
        // cache-source read below must then return exactly that map.
        new app.dispatch3.DispatchTask(clientHolder.b, List.of(new app.mutation.Change(new app.model.DocKey("cities/sf"), Map.of("name", "SF"), List.of())),
                new Q5.j_2(), 17).run();
        io.flutter.plugins.firebase.firestore.g_2.f_2 request = new io.flutter.plugins.firebase.firestore.g_2.f_2();
        request.a = "cities/sf";
        request.d = io.flutter.plugins.firebase.firestore.g_2.o_2.CACHE;
        List<Object> replies = new ArrayList<>();
        // The reply reaches replies::add as one list: the snapshot first, followed by the list
        // given to the callback, so "tail" ends up second.
        new app.bridge2.DispatchTask(request, app, new io.flutter.plugins.firebase.firestore.m_2(new ArrayList<>(List.of("tail")), replies::add), 8).run();
        List reply = (List) replies.get(0);
        assertEquals(Map.of("name", "SF"), ((io.flutter.plugins.firebase.firestore.g_2.k) reply.get(0)).b);
        assertEquals("tail", reply.get(1));
    }

    /**
     * Arguments alternate between a stage name and its args map, so an odd count throws
     * ArrayIndexOutOfBoundsException. For example, ("collection", {path: rooms}, "limit", {limit:
     * 2}) becomes two stage maps. The reply is awaited for 5 s, and its first element is returned.
     */
    private static Object pipeline(io.flutter.plugins.firebase.firestore.g_2.g_3 app, Object... stagesAndArgs) throws Exception {
        List<Map<String, Object>> stages = new ArrayList<>();
        for (int i = 0; i < stagesAndArgs.length; i += 2) {
            stages.add(Map.of("stage", stagesAndArgs[i], "args", stagesAndArgs[i + 1]));
        }
        CompletableFuture<Object> reply = new CompletableFuture<>();
        new app.callbacks2.MultiHandler(2).onMessage(new ArrayList<>(List.of(app, stages, Map.of())), reply::complete);
        return ((List) reply.get(5, TimeUnit.SECONDS)).get(0);
    }

    @Test
    public void pipelineRunsItsStagesOverTheDocumentsAndRefusesAnUnknownOne() throws Exception {
        io.flutter.plugins.firebase.firestore.g_2.g_3 app = new io.flutter.plugins.firebase.firestore.g_2.g_3("pipeline");
        com.google.firebase.firestore.FirebaseFirestore firestore = io.flutter.plugins.firebase.firestore.e_2.a(app);
        // Each entry is split at the colon into a document path and a size, for example
        // "rooms/a:3" writes size 3 to rooms/a; users/u gives a document outside rooms.
        for (String path : List.of("rooms/a:3", "rooms/b:1", "rooms/c:2", "users/u:9")) {
            gmstasks.Tasks.await(firestore.d(path.split(":")[0]).set((Map) Map.of("size", Integer.parseInt(path.split(":")[1])), com.google.firebase.firestore.SetOptions.c));
        }

        // Trace: rooms holds a=3, b=1 and c=2, and users/u is outside it. The "size > 1" filter
        // keeps a and c, descending order gives a(3) then c(2), and the limit of 2 keeps both.
        assertEquals(List.of(Map.of("path", "rooms/a", "data", Map.of("size", 3)), Map.of("path", "rooms/c", "data", Map.of("size", 2))),
                pipeline(app, "collection", Map.of("path", "rooms"), "where", Map.of("field", "size", "op", ">", "value", 1),
                        "sort", Map.of("field", "size", "direction", "descending"), "limit", Map.of("limit", 2)));
        // The reply to an unknown stage is turned into a string and checked for the stage's name,
        // so the message itself need not be a plain string.
        assertTrue(String.valueOf(pipeline(app, "collection", Map.of("path", "rooms"), "teleport", Map.of())).contains("Unknown pipeline stage: teleport"));
    }

    /**
     * Builds an UPDATE command that sets only the coins field of the given path.
     */
    private static g_2.s_2 update(String path, int coins) {
        g_2.s_2 command = new g_2.s_2();
        command.a = g_2.u_2.UPDATE;
        command.b = path;
        command.c = Map.of("coins", coins);
        return command;
    }

    /** Plays the plugin and the Dart side of one transaction: starts it, reads wallets/kim through it, answers its attempt with the result and commands; the events it got, the read's reply second. */
    private static List<Object> transact(e_2 plugin, g_2.t_2 result, g_2.s_2... commands) throws Exception {
        // The result's string form is used as the transaction id, so the success and failure runs
        // use different ids.
        String id = String.valueOf(result);
        app.firestore.TransactionRunner runner = new app.firestore.TransactionRunner(new D.h0_2(plugin, id), e_2.a(new g_2.g_3("bank")), null, 3L);
        List<Object> events = new CopyOnWriteArrayList<>();
        runner.i(null, new W9.d_2.b_2.a_2(events::add));
        // Polls up to 100 rounds, idling the main looper and sleeping 50 ms each time, until the
        // start event arrives.
        for (int i = 0; i < 100 && events.isEmpty(); i++, Thread.sleep(50)) shadowOf(Looper.getMainLooper()).idle();
        // The read of wallets/kim goes through the transaction named by id, and its reply is added
        // to the same events list, so it lands second.
        new app.core.TaskDispatcher(28, plugin).onMethodCall(new ArrayList<>(Arrays.asList(new g_2.g_3("bank"), id, "wallets/kim")), events::add);
        for (int i = 0; i < 100 && events.size() < 2; i++) Thread.sleep(50);
        // Answering the attempt with the result and the commands produces the third event, which
        // the following loop waits for.
        runner.a(result, List.of(commands));
        for (int i = 0; i < 100 && events.size() < 3; i++, Thread.sleep(50)) shadowOf(Looper.getMainLooper()).idle();
        return events;
    }

    private static Object coins(com.google.firebase.firestore.FirebaseFirestore firestore, String path) throws Exception {
        // Reads the document with the DEFAULT source and returns only its coins field.
        return gmstasks.Tasks.await(firestore.d(path).c(com.google.firebase.firestore.d0_2.DEFAULT)).data.get("coins");
    }

    @Test
    public void aTransactionReadsThroughItsAttemptAndMakesDartsWritesTogetherAndAFailedOneWritesNothing() throws Exception {
        e_2 plugin = new e_2();
        com.google.firebase.firestore.FirebaseFirestore bank = e_2.a(new g_2.g_3("bank"));
        gmstasks.Tasks.await(bank.d("wallets/kim").set((Map) Map.of("coins", 80), com.google.firebase.firestore.SetOptions.c));
        gmstasks.Tasks.await(bank.d("wallets/lee").set((Map) Map.of("coins", 5), com.google.firebase.firestore.SetOptions.c));

        // Trace: kim starts at 80 and lee at 5. The read inside the transaction sees 80, the
        // attempt completes, and both updates land together, giving 50 and 35.
        List<Object> done = transact(plugin, g_2.t_2.SUCCESS, update("wallets/kim", 50), update("wallets/lee", 35));
        assertEquals(Map.of("appName", "bank"), done.get(0));
        assertEquals(Map.of("coins", 80), ((g_2.k) ((List) done.get(1)).get(0)).b);
        assertEquals(Map.of("complete", true), done.get(2));
        assertEquals(List.of(50, 35), List.of(coins(bank, "wallets/kim"), coins(bank, "wallets/lee")));

        // The failed attempt reports "cancelled" with its result in the message, and kim keeps the
        // 50 written by the successful run.
        List<Object> failed = transact(plugin, g_2.t_2.FAILURE, update("wallets/kim", 0));
        assertEquals(Map.of("code", "cancelled", "message", "The transaction attempt ended with result FAILURE"), ((Map) failed.get(2)).get("error"));
        assertEquals(50, coins(bank, "wallets/kim"));
    }
}
