/*
 * Covers two uses of RemoteEventTask. As a link-data callback, it turns a JSON reply or an error
 * into a result map handed to a ResultSink. As a store operation run inside a persistence
 * transaction, it applies a watch event's documents, target change and snapshot version.
 */
package app.dispatch3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import app.inapp.M2_2;
import app.links.LinkError;
import app.model.Doc;
import app.model.DocKey;
import app.model.Version;
import app.remote.TargetChange;
import app.watch.WatchEvent;

import com.google.firebase.firestore.local.i0_2;
import com.google.firebase.firestore.local.n_2;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The link service's "latd" reply, and a watch stream's remote event applied to the local store. */
@RunWith(RobolectricTestRunner.class)
public class RemoteEventTaskTest {
    @Test
    public void latdReplyAndErrorReachTheResultCallback() throws Exception {
        List<Object> sent = new ArrayList<>();
        ResultSink sink = new ResultSink(sent::add);
        new RemoteEventTask(new LinkPlugin(), new HashMap<>(), sink).onResult(new JSONObject("{\"campaign\":\"spring\",\"tags\":[1]}"), null);
        new RemoteEventTask(new LinkPlugin(), new HashMap<>(), sink).onResult(null, new LinkError(404, "no link data"));
        // The results reach the sink through the main looper, so the looper is drained before
        // checking.
        ShadowLooper.idleMainLooper();

        // The JSON object and its array become a nested Map and List under data.latd, and the
        // error's numeric code becomes the string "404".
        assertEquals(Map.of("success", true, "data", Map.of("latd", Map.of("campaign", "spring", "tags", List.of(1)))), sent.get(0));
        assertEquals(Map.of("success", false, "errorCode", "404", "errorMessage", "no link data"), sent.get(1));
    }

    @Test
    public void remoteEventUpdatesTargetKeysDocumentsAndVersion() {
        M2_2 persistence = new M2_2();
        n_2 store = new n_2(persistence);
        // Allocates a target in the store; target.b keys the change in the event below and the
        // store's target lookups.
        i0_2 target = store.a(new m7.N_2());
        DocKey key = new DocKey("rooms/a");
        Doc doc = new Doc(key, new Version(Instant.ofEpochSecond(20)), Map.of("open", true));
        com.google.protobuf.h_2 token = new com.google.protobuf.h_2(new byte[]{7});
        TargetChange change = new TargetChange(token, Set.of(key), Set.of(), Set.of());
        Version version = new Version(Instant.ofEpochSecond(30));
        WatchEvent event = new WatchEvent(version, Map.of(target.b, change), Map.of(), Map.of(key, doc), Set.of(key));

        // The task runs inside persistence.x0 under a label and returns a map of the changed
        // documents.
        Map view = (Map) persistence.x0("Apply remote event", () -> new RemoteEventTask(store, event, version).get());

        assertSame(doc, view.get(key));
        assertSame(doc, store.e.b(key));
        i0_2 updated = store.i.targets.get(target.b);
        // The target takes the change's resume token and the event's version, and its key set
        // becomes exactly rooms/a; the store-wide version also advances to 30 seconds.
        assertEquals(token, updated.g);
        assertEquals(version, updated.e);
        assertEquals(Collections.singleton(key), store.i.keysByTarget.get(target.b));
        assertEquals(version, store.i.g());
        // Applying the event also records last-use entries in p0.
        assertFalse(persistence.p0().lastUsed.isEmpty());
    }
}
