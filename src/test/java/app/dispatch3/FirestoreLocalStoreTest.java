/*
 * Drives the local store through dispatch tasks, plugin batch messages and the public document
 * API, then reads documents back through the view helper. Clients come either from m7.s_2 with
 * initialize or from the plugin's per-app instance, and in both cases the store is reached as
 * client.i.a_5. Assertions cover the store's document, overlay and batch collections after a
 * write, batch failure and merge behavior, the order of queued writes behind a blocked worker, and
 * bundle loading.
 */
package app.dispatch3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.callbacks2.MultiHandler;
import app.inapp.M2_2;
import app.maps.SortedMapView;
import app.model.Doc;
import app.model.DocKey;
import app.model.Version;
import app.mutation.Batch;
import app.mutation.Change;
import app.support.core.MultiHolder;
import app.tasks2.CompositeCallback;

import com.google.firebase.firestore.D_2;
import com.google.firebase.firestore.E_2;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.firestore.local.n_2;

import gmstasks.Task;
import gmstasks.Tasks;
import io.flutter.plugins.firebase.firestore.e_2;
import io.flutter.plugins.firebase.firestore.g_2;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Firestore's calls into the local-store glue: a write and its acknowledgement, the plugin's writes and batches, merges and writes in queue order, and a bundle load. */
@RunWith(RobolectricTestRunner.class)
public class FirestoreLocalStoreTest {
    /**
     * Looks up a single key through store.f.b with a one-element set; a key with no document comes
     * back as a Doc whose isValid is false, not as null.
     */
    private static Doc view(n_2 store, DocKey key) {
        return store.f.b(Set.of(key)).get(key);
    }

    @Test
    public void aWriteReadsBackBeforeAndAfterTheBackEndAcknowledgesIt() {
        m7.s_2 client = new m7.s_2();
        client.initialize();
        n_2 store = client.i.a_5;
        DocKey key = new DocKey("rooms/a");
        Q5.j_2 completion = new Q5.j_2();
        List<Object> readWhenDone = new ArrayList<>();
        // The listener records what the view holds at the moment the write task completes.
        completion.a.b(task -> readWhenDone.add(view(store, key).data));

        // Kind 17 commits one change that sets open and names at as a further field.
        new DispatchTask(client, List.of(new Change(key, Map.of("open", true), List.of("at"))), completion, 17).run();

        assertTrue(completion.a.m());
        // At the moment of completion the read shows only the open field.
        assertEquals(List.of(Map.of("open", true)), readWhenDone);
        // The later read also holds at as an A6.n_2 value and equals the stored document; empty
        // overlays and an empty batch queue show the write was acknowledged and removed.
        Doc acknowledged = view(store, key);
        assertEquals(true, acknowledged.data.get("open"));
        assertTrue(acknowledged.data.get("at") instanceof A6.n_2);
        assertEquals(acknowledged, store.e.documents.get(key));
        assertTrue(store.d.overlays.isEmpty());
        assertTrue(store.c.k().isEmpty());
    }

    @Test
    public void anAcknowledgementWithAMismatchedResultCountIsRefused() {
        // A bare store with one added batch is given an empty result list, so kind 5's get sees
        // zero results for one change and throws IllegalStateException.
        n_2 store = new n_2(new M2_2());
        DocKey key = new DocKey("rooms/new");
        Version committed = new Version(Instant.ofEpochSecond(9));
        Batch batch = store.c.add(null, List.of(new Change(key, Map.of("n", 1), List.of())));
        SortedMapView<DocKey, Version> versions = new SortedMapView<>(new TreeMap<>(Map.of(key, committed)));

        assertThrows(IllegalStateException.class, () -> new CompositeCallback(5, store,
                new MultiHolder(batch, committed, new ArrayList<>(), com.google.protobuf.h_2.b, versions)).get());
    }

    private static g_2.s_2 write(g_2.u_2 type, String path, Map<Object, Object> data) {
        g_2.s_2 write = new g_2.s_2();
        write.a = type;
        write.b = path;
        write.c = data;
        return write;
    }

    /**
     * Sends the writes for the app through the plugin's batch handler and waits up to five seconds
     * for the reply; a successful batch replies with a list holding null.
     */
    private static Object batch(g_2.g_3 app, g_2.s_2... writes) throws Exception {
        CompletableFuture<Object> reply = new CompletableFuture<>();
        new MultiHandler(1).onMessage(new ArrayList<>(List.of(app, List.of(writes))), reply::complete);
        return reply.get(5, TimeUnit.SECONDS);
    }

    @Test
    public void thePluginsWritesGoThroughTheClientsWriteAndABatchWithAnUpdateOfAMissingDocumentMakesNone() throws Exception {
        g_2.g_3 app = new g_2.g_3("writes");
        e_2.a(app).k_2.a();
        m7.s_2 client = e_2.a(app).k_2.b;
        AtomicInteger inSync = new AtomicInteger();
        // Counts the snapshots-in-sync notifications the client raises while the writes run.
        client.j.snapshotsInSyncListeners.add(inSync::incrementAndGet);

        assertEquals(Arrays.asList((Object) null), batch(app, write(g_2.u_2.SET, "rooms/a", Map.of("open", true))));
        assertEquals(Arrays.asList((Object) null), batch(app, write(g_2.u_2.UPDATE, "rooms/a", Map.of("n", 2))));
        // An update of a missing document fails the whole batch, so the set of rooms/c before it
        // and the set of rooms/d after it are not written either.
        assertTrue(String.valueOf(batch(app, write(g_2.u_2.SET, "rooms/c", Map.of("n", 3)), write(g_2.u_2.UPDATE, "rooms/b", Map.of("n", 1)),
                write(g_2.u_2.SET, "rooms/d", Map.of("n", 4)))).contains("No document to update: rooms/b"));
        // Enqueues an empty task and waits for it, so everything queued earlier on the client's
        // queue has run before the assertions.
        Q5.l_2.a(client.d.a(() -> { }));

        // The update merged n into the document that had been set, instead of replacing its
        // fields.
        assertEquals(Map.of("open", true, "n", 2), client.i.a_5.e.documents.get(new DocKey("rooms/a")).data);
        assertFalse(view(client.i.a_5, new DocKey("rooms/c")).isValid());
        assertFalse(view(client.i.a_5, new DocKey("rooms/d")).isValid());
        assertEquals(4, inSync.get());
    }

    @Test
    public void aMergeMergesNestedMapsFieldByField() throws Exception {
        FirebaseFirestore firestore = e_2.a(new g_2.g_3("loans"));
        // The first set with SetOptions.c replaces the document; the second, with SetOptions.d,
        // adds due inside the nested loan map and keeps by.
        Tasks.await(firestore.d("books/b1").set(Map.of("loan", Map.of("by", "ana")), SetOptions.c));
        Tasks.await(firestore.d("books/b1").set(Map.of("loan", Map.of("due", "2027-01-09")), SetOptions.d));
        assertEquals(Map.of("loan", Map.of("by", "ana", "due", "2027-01-09")), view(firestore.k_2.b.i.a_5, new DocKey("books/b1")).data);
    }

    @Test
    public void writesToOneDocumentSentTogetherKeepEachOthersFieldsAndADeleteWaitsItsTurn() throws Exception {
        FirebaseFirestore firestore = e_2.a(new g_2.g_3("books"));
        for (String path : List.of("books/b2", "books/b3")) {
            Tasks.await(firestore.d(path).set(Map.of("title", "Emma"), SetOptions.c));
        }
        CountDownLatch busy = new CountDownLatch(1);
        // This task blocks the client's queue until countDown, so the four writes below wait in
        // the queue and are processed together once it is released.
        firestore.k_2.b.d.enqueue(() -> { try { busy.await(); } catch (InterruptedException e) { } });

        List<Task<Void>> sent = List.of(firestore.d("books/b2").set(Map.of("shelf", "A"), SetOptions.d), firestore.d("books/b2").set(Map.of("isbn", 978), SetOptions.d),
                firestore.d("books/b3").set(Map.of("year", 1815), SetOptions.d), firestore.d("books/b3").b());
        busy.countDown();
        for (Task<Void> task : sent) Tasks.await(task);

        // Both merges into b2 kept title and each other's fields; b3's merge was applied, and the
        // delete queued after it then removed the document.
        assertEquals(Map.of("title", "Emma", "shelf", "A", "isbn", 978), view(firestore.k_2.b.i.a_5, new DocKey("books/b2")).data);
        assertFalse(view(firestore.k_2.b.i.a_5, new DocKey("books/b3")).isValid());
    }

    /**
     * Prefixes each bundle element with its UTF-8 byte length, e.g. "{}" becomes "2{}".
     */
    private static String element(String json) {
        return json.getBytes(StandardCharsets.UTF_8).length + json;
    }

    private static D_2 load(m7.s_2 client, String bundle) {
        D_2 task = new D_2();
        // Kind 18 reads the bundle stream into the client and completes the D_2 task with either a
        // result or a failure.
        new DispatchTask(client, new l7.f_2(new ByteArrayInputStream(bundle.getBytes(StandardCharsets.UTF_8))), task, 18).run();
        return task;
    }

    @Test
    public void bundledDocumentsReadBackAndALoadedBundleIsNotReadAgain() {
        m7.s_2 client = new m7.s_2();
        client.initialize();
        n_2 store = client.i.a_5;
        String prefix = "projects/p/databases/(default)/documents/";
        String metadata = element("{\"metadata\":{\"id\":\"rooms\",\"createTime\":{\"seconds\":5},\"totalDocuments\":1,\"totalBytes\":300}}");
        String room = element("{\"document\":{\"name\":\"" + prefix + "rooms/a\",\"fields\":{\"open\":true},\"updateTime\":{\"seconds\":4}}}");
        String other = element("{\"document\":{\"name\":\"" + prefix + "rooms/b\",\"updateTime\":{\"seconds\":4}}}");
        DocKey key = new DocKey("rooms/a");

        // The first load stores rooms/a and links its key to a target.
        assertEquals(E_2.a_2.SUCCESS, load(client, metadata + room).result.f);
        assertEquals(Map.of("open", true), view(store, key).data);
        assertTrue(store.i.keysByTarget.containsValue(Set.of(key)));

        // A second bundle with the same metadata id reports success but stores nothing, so a
        // bundle id already loaded is not read again.
        assertEquals(E_2.a_2.SUCCESS, load(client, metadata + other).result.f);
        assertFalse(view(store, new DocKey("rooms/b")).isValid());

        // A stream with no metadata element ahead of its document fails with a v_2 error.
        assertTrue(load(client, room).failure instanceof com.google.firebase.firestore.v_2);
    }
}
