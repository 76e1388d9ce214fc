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
import com.google.firebase.firestore.local.n_2;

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
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Firestore's calls into the local-store glue: a write and its acknowledgement, the plugin's writes, and a bundle load. */
@RunWith(RobolectricTestRunner.class)
public class FirestoreLocalStoreTest {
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
        completion.a.b(task -> readWhenDone.add(view(store, key).data));

        new DispatchTask(client, List.of(new Change(key, Map.of("open", true), List.of("at"))), completion, 17).run();

        assertTrue(completion.a.m());
        assertEquals(List.of(Map.of("open", true)), readWhenDone);
        Doc acknowledged = view(store, key);
        assertEquals(true, acknowledged.data.get("open"));
        assertTrue(acknowledged.data.get("at") instanceof A6.n_2);
        assertEquals(acknowledged, store.e.documents.get(key));
        assertTrue(store.d.overlays.isEmpty());
        assertTrue(store.c.k().isEmpty());
    }

    @Test
    public void anAcknowledgementWithAMismatchedResultCountIsRefused() {
        n_2 store = new n_2(new M2_2());
        DocKey key = new DocKey("rooms/new");
        Version committed = new Version(Instant.ofEpochSecond(9));
        Batch batch = store.c.add(null, List.of(new Change(key, Map.of("n", 1), List.of())));
        SortedMapView<DocKey, Version> versions = new SortedMapView<>(new TreeMap<>(Map.of(key, committed)));

        assertThrows(IllegalStateException.class, () -> new CompositeCallback(5, store,
                new MultiHolder(batch, committed, new ArrayList<>(), com.google.protobuf.h_2.b, versions)).get());
    }

    private static Object batch(g_2.g_3 app, g_2.u_2 type, String path, Map<Object, Object> data) throws Exception {
        g_2.s_2 write = new g_2.s_2();
        write.a = type;
        write.b = path;
        write.c = data;
        CompletableFuture<Object> reply = new CompletableFuture<>();
        new MultiHandler(1).onMessage(new ArrayList<>(List.of(app, List.of(write))), reply::complete);
        return reply.get(5, TimeUnit.SECONDS);
    }

    @Test
    public void thePluginsWritesGoThroughTheClientsWriteAndAnUpdateOfAMissingDocumentIsRefused() throws Exception {
        g_2.g_3 app = new g_2.g_3("writes");
        e_2.a(app).k_2.a();
        m7.s_2 client = e_2.a(app).k_2.b;
        AtomicInteger inSync = new AtomicInteger();
        client.j.snapshotsInSyncListeners.add(inSync::incrementAndGet);

        assertEquals(Arrays.asList((Object) null), batch(app, g_2.u_2.SET, "rooms/a", Map.of("open", true)));
        assertEquals(Arrays.asList((Object) null), batch(app, g_2.u_2.UPDATE, "rooms/a", Map.of("n", 2)));
        assertTrue(String.valueOf(batch(app, g_2.u_2.UPDATE, "rooms/b", Map.of("n", 1))).contains("No document to update: rooms/b"));
        Q5.l_2.a(client.d.a(() -> { }));

        assertEquals(Map.of("open", true, "n", 2), client.i.a_5.e.documents.get(new DocKey("rooms/a")).data);
        assertEquals(4, inSync.get());
    }

    private static String element(String json) {
        return json.getBytes(StandardCharsets.UTF_8).length + json;
    }

    private static D_2 load(m7.s_2 client, String bundle) {
        D_2 task = new D_2();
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

        assertEquals(E_2.a_2.SUCCESS, load(client, metadata + room).result.f);
        assertEquals(Map.of("open", true), view(store, key).data);
        assertTrue(store.i.keysByTarget.containsValue(Set.of(key)));

        assertEquals(E_2.a_2.SUCCESS, load(client, metadata + other).result.f);
        assertFalse(view(store, new DocKey("rooms/b")).isValid());

        assertTrue(load(client, room).failure instanceof com.google.firebase.firestore.v_2);
    }
}
