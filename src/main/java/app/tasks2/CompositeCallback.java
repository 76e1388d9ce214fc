/*
 * Packs many small callbacks into one class. The constructor stores a type tag and two captured
 * objects, and each interface method casts first and second to the types it needs. Only apply,
 * onTaskComplete and get branch on type; the other methods always read first and second the same
 * way. Whoever creates an instance must match the tag and both objects to the interface it will be
 * called through, because a wrong match fails with ClassCastException at the cast.
 */
package app.tasks2;

import app.camera.CameraLog;
import app.camera.ProvidedSurface;

import app.support.core.MultiHolder;

import app.dispatch3.LinkPlugin;
import app.dispatch3.ResultSink;

import app.bridge2.DeferredSurface;

import app.firestore.TransactionRunner;

import app.inapp.RemoteLogger;
import app.inapp.Callback;
import app.inapp.DecrementOperator;
import app.inapp.InsiderLifecycleCallbacks;

import firestoreutil.QueryErrorHandler;

import app.util.CommonUtils;

import app.components.Container;
import app.components.Factory;

import app.async.CompletionListener;
import app.async.Operation;
import app.batch.Synchronizer;
import app.batch2.EventStoreHolder;
import app.bundles.BundleInfo;
import app.channel.Channel;
import firebasecore.FirebaseAppInfo;
import app.crypto.CipherFactory;
import app.crypto.CipherParams;
import app.crypto2.KeysetView;
import transaction.TransactionExecutor;
import app.futures2.AsyncTransform;
import app.futures2.FutureUtils;
import app.futures2.ImmediateFuture;
import app.handlers.ReplyTask;
import app.inject.DeferredRef;
import app.inject.ProviderRef;
import app.links.LinkBuilder;
import app.links.LinkError;
import app.maps.SortedMapView;
import app.model.Doc;
import app.model.DocKey;
import app.model.Version;
import app.mutation.Batch;
import app.mutation.Change;
import app.mutation.ChangeResult;
import app.supply.ValueSupplier;
import app.userinfo.LibraryVersion;
import app.userinfo.VersionSource;

import android.app.Activity;
import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.firestore.local.G_2;
import com.google.firebase.firestore.local.n_2;
import com.useinsider.insider.SessionPayloadJobService;

import io.flutter.plugins.firebase.firestore.f_2;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import app.camera2.CaptureSessionBase;
import app.camera2.CaptureSessionHolder;

public final class CompositeCallback implements LinkBuilder.UrlCallback, DeferredRef.Handler, Synchronizer.Work, Factory, ValueSupplier,
        CompletionListener, Callback, AsyncTransform {

    /**
     * Read only by apply (11 versus any other value), onTaskComplete (7 versus any other) and get
     * (5 versus any other).
     */
    public final int type;

    public final Object first;

    public final Object second;

    public CompositeCallback(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onUrlResult(String str, LinkError error) {
        HashMap<String, Object> map = (HashMap<String, Object>) first;
        ResultSink sink = (ResultSink) second;
        LinkPlugin.Companion companion = LinkPlugin.Companion;
        // The whole condition reduces to str being non-null, so a URL is reported as success even
        // when an error object is also present.
        if ((error == null && str != null) || (error != null && str != null)) {
            map.put("success", Boolean.TRUE);
            map.put("url", str);
        } else {
            map.put("success", Boolean.FALSE);
            // With no error object both fields fall back: str and error both null give success
            // false, errorCode "-1" and the fixed message.
            map.put("errorCode", String.valueOf(error != null ? error.code : -1));
            map.put("errorMessage", error != null ? error.message : "Error message not defined");
        }
        sink.deliver(map);
    }

    @Override
    public ListenableFuture apply(Object obj) {
        switch (type) {
            case 11:
                CaptureSessionHolder sessionHolder = (CaptureSessionHolder) first;
                DeferredSurface surface = (ProvidedSurface) second;
                // The session holder is closed and the surface detached before the holder's
                // release future is returned, so the caller waits on the release.
                sessionHolder.close();
                surface.detach();
                return sessionHolder.release();
            default:
                CaptureSessionBase session = (CaptureSessionBase) first;
                ArrayList arrayList = (ArrayList) second;
                List list = (List) obj;
                CameraLog.debug("SyncCaptureSessionBase", "[" + session + "] getSurface done with results: " + list);
                // An empty list fails with IllegalArgumentException. A null entry fails with
                // ClosedException naming the surface at the same index in second, which must run
                // parallel to the results: for results [s0, null, s2] the surface at index 1 is
                // reported. Otherwise the list is returned as a completed future.
                return list.isEmpty() ? new ImmediateFuture.Failed(new IllegalArgumentException(
                        "Unable to open capture session without surfaces")) : list.contains(null) ? new ImmediateFuture.Failed(
                        new DeferredSurface.ClosedException("Surface closed", (DeferredSurface) arrayList.get(
                                list.indexOf(null)))) : FutureUtils.immediate(list);
        }
    }

    @Override
    public void onFinished() {
        InsiderLifecycleCallbacks insiderLifecycleCallbacks = (InsiderLifecycleCallbacks) first;
        Activity activity = (Activity) second;
        com.useinsider.insider.c_2 insiderCore = insiderLifecycleCallbacks.insider;
        // The counter is decremented and checked while holding the core's monitor, so both steps
        // act on one value.
        synchronized (insiderCore) {
            try {
                int i = insiderCore.y.updateAndGet(new DecrementOperator());
                boolean isLastActivity = i <= 0;
                RemoteLogger.logWithData("common", "Activity stopped; active activity count decremented.", "InsiderCore-storeSessionDataIfAppropriateAndStartPayloadWorker", new JSONObject().put("remaining_activity_count", i).put("activity_name", activity.getClass().getSimpleName()).put("is_last_activity_stopped", isLastActivity).put("is_sdk_frozen", insiderCore.e));
                // Work continues only when this stop brings the count to zero or below and the
                // flag logged as is_sdk_frozen is false. A count going from 2 to 1 only logs and
                // returns.
                if (!isLastActivity || insiderCore.e) {
                    return;
                }
                SessionPayloadJobService.b(activity.getApplicationContext());
                insiderCore.j();
            } catch (Exception e) {
                com.useinsider.insider.a_2.f.K(e);
            }
        }
    }

    public Object decrypt(KeysetView.Entry entry) throws GeneralSecurityException {
        CipherFactory cipherFactory = (CipherFactory) first;
        // Builds the cipher from the entry's key material and the parameters held in second. A
        // GeneralSecurityException from the factory passes to the caller.
        return cipherFactory.create(entry.keyMaterial(), ((CipherParams) second).params());
    }

    @Override
    public void onTaskComplete(Operation task) {
        switch (type) {
            case 7:
                TransactionRunner transactionRunner = (TransactionRunner) first;
                Channel.Sink.Reply reply = (Channel.Sink.Reply) second;
                HashMap<String, Object> hashMapM = new HashMap<>();
                // The error is taken from the task if it has one, and otherwise from the a field
                // of its result. With no error and no result, the reply map stays empty.
                if (task.exception() != null || task.result() != null && ((f_2) task.result()).a != null) {
                    Exception exc = task.exception() != null ? task.exception() : ((f_2) task.result()).a;
                    FirebaseAppInfo firebaseApp = transactionRunner.firestore.app;
                    firebaseApp.checkDeleted();
                    hashMapM.put("appName", firebaseApp.name);
                    hashMapM.put("error", QueryErrorHandler.describe(exc));
                } else if (task.result() != null) {
                    hashMapM.put("complete", Boolean.TRUE);
                }
                transactionRunner.mainHandler.post(new ReplyTask(14, reply, hashMapM));
                break;
            default:
                TransactionExecutor chainedFetch = (TransactionExecutor) first;
                Operation pendingTask = (Operation) second;
                // On success the completion receives the result of pendingTask, not of the task
                // that just finished. On failure the finished task goes to handleFailure.
                if (task.succeeded()) {
                    chainedFetch.completion.d(pendingTask.result());
                } else {
                    chainedFetch.handleFailure((Q5.i_2) task);
                }
                break;
        }
    }

    @Override
    public Object get() {
        switch (type) {
            case 5:
                n_2 localStore = (n_2) first;
                MultiHolder holder = (MultiHolder) second;
                // holder carries the batch (first), a version used when a document is written back
                // (second), the per-change results (third), the stream token (fourth) and each
                // document's version in the write (fifth).
                Batch batch = (Batch) holder.first;
                ArrayList arrayList = (ArrayList) holder.third;
                com.google.protobuf.h_2 streamToken = (com.google.protobuf.h_2) holder.fourth;
                localStore.c.a(batch, streamToken);
                G_2 documentCache = localStore.e;
                HashSet keys = batch.keys();
                List<Change> list = batch.changes;
                Iterator iterator = keys.iterator();
                while (iterator.hasNext()) {
                    DocKey docKey = (DocKey) iterator.next();
                    Doc doc = documentCache.b(docKey);
                    SortedMapView docVersions = (SortedMapView) holder.fifth;
                    Version docVersion = (Version) docVersions.get(docKey);
                    // A key with no entry in the version map fails this check, so compareTo is
                    // never called with null.
                    CommonUtils.checkState("docVersions should contain every doc in the write.", docVersion != null);
                    // Results are applied only when the cached document is older than its version
                    // in the write. A cached version of 3 against 5 is updated; 5 against 5 is
                    // left alone.
                    if (doc.version.compareTo(docVersion) < 0) {
                        int size = list.size();
                        boolean matches = true;
                        boolean sameSize = arrayList.size() == size;
                        if (!sameSize) {
                            matches = false;
                        }
                        // Changes and results are paired by index, so both lists must be the same
                        // length. This check runs once for each outdated document.
                        CommonUtils.checkState("Mismatch between mutations length (%d) and results length (%d)", matches, size, arrayList.size());
                        for (int i = 0; i < size; i++) {
                            Change change = list.get(i);
                            if (change.key.equals(doc.key)) {
                                change.applyResult(doc, (ChangeResult) arrayList.get(i));
                            }
                        }
                        if (doc.isValid()) {
                            documentCache.f(doc, (Version) holder.second);
                        }
                    }
                }
                localStore.c.c(batch);
                localStore.c.b();
                localStore.d.f(batch.batchId);
                com.google.firebase.firestore.local.g_2 localDocuments = localStore.f;
                HashSet hashSet = new HashSet();
                // Collects the keys of changes whose result carries transform results, again
                // pairing result i with change i.
                for (int i2 = 0; i2 < arrayList.size(); i2++) {
                    if (!((ChangeResult) arrayList.get(i2)).transformResults.isEmpty()) {
                        hashSet.add(list.get(i2).key);
                    }
                }
                localDocuments.h(localDocuments.a_5.c(hashSet));
                return localStore.f.b(batch.keys());
            default:
                n_2 store = (n_2) first;
                BundleInfo bundle = (BundleInfo) second;
                BundleInfo existing = store.j.c(bundle.id);
                // True only when a bundle with this id is stored and was created at or after the
                // incoming one. Stored time 10 against incoming 10 gives true, 9 against 10 gives
                // false, and no stored bundle gives false.
                return existing != null && existing.createTime.timestamp.compareTo(bundle.createTime.timestamp) >= 0;
        }
    }

    @Override
    public void onEvent(ProviderRef providerRef) {
        DeferredRef.Handler firstHandler = (DeferredRef.Handler) first;
        DeferredRef.Handler secondHandler = (DeferredRef.Handler) second;
        // Both handlers get the same ref, first before second. An exception from the first handler
        // means the second is never called.
        firstHandler.onEvent(providerRef);
        secondHandler.onEvent(providerRef);
    }

    @Override
    public Object create(Container container) {
        // The name comes from first, and the version string comes from the extractor applied to
        // the Context taken from the container.
        return new LibraryVersion((String) first, ((VersionSource.Extractor) second).extract(container.get(Context.class)));
    }

    @Override
    public Object flush() {
        EventStoreHolder storeHolder = (EventStoreHolder) first;
        storeHolder.store.recordAll((Iterable) second);
        return null;
    }
}
