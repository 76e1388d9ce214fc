/*
 * Each instance keeps three untyped slots that are cast to different types by whichever interface
 * method is called, so the constructor arguments must match the one method the instance is used
 * through; otherwise a cast throws ClassCastException. onResult turns a link response or error
 * into a result map and passes it to a ResultSink. The two accept methods pass the slots and their
 * argument on to static Sentry helpers. get applies a WatchEvent to the per-target entries and
 * document keys held by a local store and returns what store.f.f builds from the changed
 * documents.
 */
package app.dispatch3;

import app.request.JsonRequest;
import app.links.LinkError;

import checks.Checks;

import app.watch.WatchEvent;

import android.util.SparseArray;

import com.google.firebase.firestore.local.h0_2;
import com.google.firebase.firestore.local.i0_2;

import io.sentry.EnvelopeSender;
import io.sentry.IScope;
import io.sentry.ITransaction;
import io.sentry.Scope;
import io.sentry.android.core.internal.gestures.SentryGestureListener;
import io.sentry.hints.Retryable;
import io.sentry.util.HintUtils;

import app.model.DocKey;
import app.model.Version;
import app.inapp.M2_2;
import app.supply.ValueSupplier;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.remote.TargetChange;

public final class RemoteEventTask implements JsonRequest.Callback, ValueSupplier, HintUtils.SentryConsumer, Scope.IWithTransaction {

    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * On success, "success" is true and "data" holds the response nested under the key "latd",
     * converted by JsonConverter.toMap. On error, "success" is false, the code is stored as a
     * string, and the message is stored as is. The caller's map is filled in place, and in both
     * cases it is passed to the sink exactly once.
     */
    @Override
    public final void onResult(JSONObject jsonObject,
            LinkError error) {
        LinkPlugin handler = (LinkPlugin) this.first;
        HashMap hashMap = (HashMap) this.second;
        ResultSink resultCallback = (ResultSink) this.third;
        LinkPlugin.Companion companion = LinkPlugin.Companion;
        if (null == error) {
            hashMap.put("success",
                    true);
            JSONObject jsonObject2 = new JSONObject();
            // If building the nested object throws, "success" stays true with no "data" entry, and
            // the map is still delivered.
            try {
                jsonObject2.put("latd",
                        jsonObject);
                handler.jsonConverter.getClass();
                hashMap.put("data",
                        JsonConverter.toMap(jsonObject2));
            } catch (JSONException e) {
                e.getLocalizedMessage();
            }
        } else {
            hashMap.put("success",
                    false);
            hashMap.put("errorCode",
                    String.valueOf(error.code));
            hashMap.put("errorMessage",
                    error.message);
        }
        resultCallback.deliver(hashMap);
    }

    public RemoteEventTask(Object obj, Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * The listener, scope and transaction from the slots and the incoming transaction go to
     * SentryGestureListener.b in that order.
     */
    @Override
    public final void accept(io.sentry.ITransaction trameWriter) {
        SentryGestureListener.b(
                (SentryGestureListener) this.first,
                (IScope) this.second,
                (ITransaction) this.third,
                trameWriter);
    }

    @Override
    public Object get() {
        com.google.firebase.firestore.local.n_2 store = (com.google.firebase.firestore.local.n_2) this.first;
        WatchEvent changeEvent = (WatchEvent) this.second;
        Version version = (Version) this.third;

        SparseArray<i0_2> sparseArray = store.k;
        h0_2 scopesRepository = store.i;
        Map targetChanges = (Map) changeEvent.targetChanges;
        M2_2 persistence = store.a;
        // The sequence is read once before the loop, so every target in this event gets the same
        // value.
        long sequence = persistence.p0().e();

        for (Object setContentUri : targetChanges.entrySet()) {
            Map.Entry mapEntry = (Map.Entry) setContentUri;
            final int targetId = (Integer) mapEntry.getKey();
            final TargetChange mapEntry2 = (TargetChange) mapEntry.getValue();
            i0_2 v = sparseArray.get(targetId);
            // A target id with no entry in store.k is skipped, so its added and removed documents
            // are not passed on.
            if (v == null) {
            } else {
                // Removed documents are passed before added ones, each call tagged with the same
                // target id.
                scopesRepository.h(mapEntry2.removedDocuments, targetId);
                scopesRepository.a(mapEntry2.addedDocuments, targetId);
                i0_2 updated = v.b(sequence);
                if (((Map) changeEvent.resetTargets).containsKey(Integer.valueOf(targetId))) {
                    // A reset target drops its resume token and snapshot version.
                    i0_2 cleared = updated.a(com.google.protobuf.h_2.b, Version.NONE);
                    updated = new i0_2(cleared.a, cleared.b, cleared.c, cleared.d, cleared.e, Version.NONE, cleared.g, null);
                } else if (!mapEntry2.resumeToken.isEmpty()) {
                    Version snapshotVersion = changeEvent.snapshotVersion;
                    updated = updated.a(mapEntry2.resumeToken, snapshotVersion);
                }
                sparseArray.put(targetId, updated);
                // v still holds the entry from before the put, so e compares the old and new
                // entries for this change.
                if (com.google.firebase.firestore.local.n_2.e(v, updated, mapEntry2)) {
                    scopesRepository.j(updated);
                }
            }
        }
        Map changes = (Map) changeEvent.documentUpdates;
        Set noEvents = (Set) changeEvent.trackedKeys;
        // Only keys that also appear in trackedKeys reach persistence.p0().f. store.d below still
        // receives every updated document.
        for (Object setContentUri2 : changes.keySet()) {
            DocKey key = (DocKey) setContentUri2;
            if (noEvents.contains(key)) {
                persistence.p0().f(key);
            }
        }
        com.google.firebase.firestore.local.n_2.b_2 changes2 = store.d(changes);
        HashMap remoteEvent = changes2.a;
        Version BASE_SNAP_VERSION = scopesRepository.g();
        Version snap = Version.NONE;
        // Version.NONE skips the check. Any other version must be at least the stored one: with 10
        // stored, 12 passes and is passed to d, while 8 fails the check.
        if (!version.equals(snap)) {
            Checks.check("Watch stream reverted to previous snapshot?? (%s < %s)", version.compareTo(BASE_SNAP_VERSION) >= 0, version, BASE_SNAP_VERSION);
            scopesRepository.d(version);
        }
        return store.f.f(remoteEvent, changes2.b);
    }

    /**
     * A non-Retryable argument throws ClassCastException before EnvelopeSender.d is reached.
     */
    @Override
    public final void accept(Object obj) {
        EnvelopeSender.d((EnvelopeSender) this.first,
                (Throwable) this.second,
                (File) this.third,
                (Retryable) obj);
    }
}
