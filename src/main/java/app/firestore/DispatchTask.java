/*
 * Runs one of many unrelated deferred actions on whatever thread executes it, chosen by the
 * integer kind fixed at construction. Each branch casts target and payload to the types it
 * expects, does its work, and usually answers through a reply or callback object carried in
 * payload. The branches cover sqflite cursor paging, completing one future from another, HTTP
 * metric handles, Firestore client commands and credential changes, forwarding to Sentry
 * observers, in-app message events, link resolution, work completion notices and barcode scanner
 * errors. Instances hold only their three final fields; branches act on the objects passed in and
 * on a few static fields.
 */
package app.firestore;

import D.P_2;
import D.d0_2;

import E5.z_2;

import W9.j_2;

import android.database.Cursor;
import android.util.Log;
import android.webkit.URLUtil;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.local.n_2;
import com.google.firebase.firestore.v_2;
import com.google.firebase.firestore.x_2;

import g9.k;

import h6.l_2;
import h6.t_2;

import io.flutter.plugins.firebase.firestore.A_2;
import io.flutter.plugins.firebase.firestore.w_2;
import io.flutter.plugins.firebase.firestore.y_2;
import io.sentry.Breadcrumb;
import io.sentry.ILogger;
import io.sentry.IScopes;
import io.sentry.ISentryExecutorService;
import io.sentry.Scopes;
import io.sentry.SentryWrapper;
import io.sentry.android.core.internal.util.SentryFrameMetricsCollector;
import io.sentry.android.ndk.NdkScopeObserver;
import io.sentry.cache.PersistingScopeObserver;
import io.sentry.protocol.User;

import j1.G_2;

import app.inapp.InappController;
import app.inapp.InAppMessageManager;
import app.inapp.IndexValidPredicate;
import app.inapp.M2_2;
import app.inapp.ConditionMapper;
import app.inapp.AsyncCacheListener;
import app.inapp.ResultConsumer;
import app.inapp.Matcher;
import app.inapp.StatusInfo;
import app.inapp.AsyncCampaignLoader;
import app.inapp.SessionDataStore;

import m7.B_2;
import m7.K_2;
import m7.m_2;
import m7.s_2;

import o7.i_2;

import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class DispatchTask implements Runnable {

    /**
     * Selects the branch in run(); values 0 to 28 have their own case and any other value,
     * negative included, falls to the camera branch at the end.
     */
    public final int kind;
    /**
     * target and payload are cast inside run() to whatever the chosen branch expects, so a
     * mismatched pair fails with ClassCastException only when the task runs, not at construction.
     */
    public final Object target;
    public final Object payload;

    public DispatchTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fixes kind to 2, so run() completes future from source; marker does not affect the task.
     */
    public DispatchTask(l_2 future, ListenableFuture source, int marker) {
        this.kind = 2;
        this.target = future;
        this.payload = source;
    }

    /**
     * Fixes kind to 3, the branch that opens an HTTP metric for request and replies with its
     * handle; marker only selects this overload.
     */
    public DispatchTask(ia.k request, bridge.ReplyCallback callback, app.tracing.ResultHandler marker) {
        this.kind = 3;
        this.target = request;
        this.payload = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((W9.d_2.b_2.a_2) this.target).a((HashMap) this.payload);
                return;
            case 1: {
                g9.d_2 database = (g9.d_2) this.target;
                h9.b_2 operation = (h9.b_2) this.payload;
                HashMap cursorMap = database.g;
                j_2 call = operation.f;
                // A missing cursorId unboxes null on the next line and throws outside the try
                // block, so it is not reported through database.i.
                Integer id = (Integer) call.a("cursorId");
                int cursorId = id.intValue();
                // Boolean.TRUE.equals treats a missing or non-boolean cancel argument as false.
                boolean cancel = Boolean.TRUE.equals(call.a("cancel"));
                if (t8.b_2.C(database.d)) {
                    Log.d("Sqflite", database.h() + "cursor " + cursorId + (cancel ? " cancel" : " next"));
                }
                // Cancelling closes the cursor if it is still registered and replies with null
                // either way, so cancelling an unknown id is not an error.
                if (cancel) {
                    k cursor = (k) cursorMap.get(Integer.valueOf(cursorId));
                    if (cursor != null) {
                        database.b(cursor);
                    }
                    operation.a(null);
                    return;
                }
                k cursor = (k) cursorMap.get(Integer.valueOf(cursorId));
                boolean hasMoreData = false;
                try {
                    // An unknown id becomes an IllegalStateException so it takes the same error
                    // path as a failed read.
                    if (cursor == null) throw new IllegalStateException("Cursor " + cursorId + " not found");
                    Cursor rawCursor = cursor.c;
                    Map map3 = g9.d_2.c(rawCursor, cursor.b);
                    // hasMoreData is taken after g9.d_2.c has used the cursor; for example a
                    // cursor left on its last row gives false, so the reply carries no cursorId
                    // and the finally block closes it.
                    hasMoreData = !(rawCursor.isLast() || rawCursor.isAfterLast());
                    if (hasMoreData) {
                        // Only a reply that includes cursorId tells the caller it may ask for
                        // another page with the same id.
                        map3.put("cursorId", Integer.valueOf(cursorId));
                    }
                    operation.a(map3);
                } catch (Exception e) {
                    database.i(e, operation);
                    // The cursor is closed here, so the finally block must not close it again
                    if (cursor != null) {
                        database.b(cursor);
                        cursor = null;
                    }
                } finally {
                    // Closing here covers the normal last page; a cursor with more data stays open
                    // in cursorMap for the next request.
                    if (!hasMoreData && cursor != null) {
                        database.b(cursor);
                    }
                }
                return;
            }
            case 2: {
                l_2 future = (l_2) this.target;
                ListenableFuture listenableFuture = (ListenableFuture) this.payload;
                try {
                    // A cancelled source clears future.l and then cancels future without
                    // interrupting it.
                    if (listenableFuture.isCancelled()) {
                        future.l = null;
                        future.cancel(false);
                    } else {
                        try {
                            // Failures are unwrapped before reaching future.s: an
                            // ExecutionException passes on its cause, any other throwable passes
                            // on itself.
                            t_2.D0(listenableFuture);
                        } catch (ExecutionException e) {
                            future.s(e.getCause());
                        } catch (Throwable th) {
                            future.s(th);
                        }
                    }
                    return;
                } finally {
                    // Runs on every path, including the cancel branch and the early return.
                    future.q(null);
                }
            }
            case 3: {
                ia.k request = (ia.k) this.target;
                bridge.ReplyCallback callback = (bridge.ReplyCallback) this.payload;
                try {
                    HashMap<Integer, L7.c_2> metrics = app.tracing.ResultHandler.httpMetrics;
                    String httpMethod = app.tracing.ResultHandler.httpMethod(request.b);
                    G7.c_2 performance = G7.c_2.a();
                    String url = request.a;
                    performance.getClass();
                    // A new metric is built on each call for request.a, with the method name
                    // derived from request.b; its timer starts and the start time is recorded on
                    // metric.a before a handle is issued.
                    L7.c_2 metric = new L7.c_2(url, httpMethod, app.perf.PerfDispatcher.instance, new com.google.firebase.perf.util.l_2());
                    com.google.firebase.perf.util.l_2 timer = metric.b;
                    timer.c();
                    metric.a.g(timer.a);
                    // Handles come from a static counter that rises by one per call; with
                    // nextHandle at 4 this metric is stored under 4, the counter becomes 5, and
                    // the caller receives 4L to refer to it later.
                    int handle = app.tracing.ResultHandler.nextHandle;
                    app.tracing.ResultHandler.nextHandle = handle + 1;
                    app.tracing.ResultHandler.httpMetrics.put(handle, metric);
                    Long handleId = (long) handle;
                    callback.invoke(new core.Result<>(handleId));
                } catch (Exception e) {
                    // Any failure, including one while building the metric, is reported through
                    // callback instead of propagating.
                    app.tracing.ResultHandler.reportError(callback, e);
                }
                return;
            }
            case 4: {
                io.flutter.plugins.firebase.firestore.g_2.g_3 app = (io.flutter.plugins.firebase.firestore.g_2.g_3) this.target;
                w_2 reply = (w_2) this.payload;
                try {
                    // Holding clientProvider's monitor makes clientProvider.a(),
                    // firestoreClient.e() and the enqueue a single step for other code
                    // synchronized on the same object.
                    x_2 clientProvider = io.flutter.plugins.firebase.firestore.e_2.a(app).k_2;
                    Q5.w_2 task;
                    synchronized (clientProvider) {
                        clientProvider.a();
                        s_2 firestoreClient = clientProvider.b;
                        firestoreClient.e();
                        task = firestoreClient.d.a(new m_2(firestoreClient, 1));
                    }
                    // Q5.l_2.a receives the task only after the lock is released; any exception it
                    // throws skips the reply and goes to ga.a_2.c.
                    Q5.l_2.a(task);
                    ArrayList arrayList = reply.a;
                    // Success is signalled by inserting null at index 0 of reply.a before the list
                    // is sent through reply.b.g; the next two Firestore branches follow the same
                    // convention.
                    arrayList.add(0, null);
                    reply.b.g(arrayList);
                } catch (Exception e) {
                    ga.a_2.c(reply, e);
                }
                return;
            }
            case 5: {
                Boolean enabled = (Boolean) this.target;
                A_2 reply = (A_2) this.payload;
                HashMap<FirebaseFirestore, io.flutter.plugins.firebase.firestore.b_2> instances = io.flutter.plugins.firebase.firestore.e_2.h;
                try {
                    // A null enabled throws inside the try and is reported through ga.a_2.c rather
                    // than escaping.
                    if (enabled.booleanValue()) {
                        // Writes the static u7.j_2.a_5, so the chosen level outlives this call and
                        // applies process-wide.
                        u7.j_2.a_5 = u7.j_2.b_2.DEBUG;
                    } else {
                        u7.j_2.a_5 = u7.j_2.b_2.WARN;
                    }
                    ArrayList arrayList = reply.a;
                    arrayList.add(0, null);
                    reply.b.g(arrayList);
                } catch (Exception e) {
                    ga.a_2.c(reply, e);
                }
                return;
            }
            case 6: {
                io.flutter.plugins.firebase.firestore.g_2.g_3 app = (io.flutter.plugins.firebase.firestore.g_2.g_3) this.target;
                y_2 reply = (y_2) this.payload;
                try {
                    // Passes the task from e_2.a(app).l() to Q5.l_2.a as the branch above does,
                    // and replies only if that call returns normally.
                    Q5.l_2.a(io.flutter.plugins.firebase.firestore.e_2.a(app).l());
                    ArrayList arrayList = reply.a;
                    arrayList.add(0, null);
                    reply.b.g(arrayList);
                } catch (Exception e) {
                    ga.a_2.c(reply, e);
                }
                return;
            }
            case 7:
                // Kinds 7 to 13 only forward target and payload to static helpers of the Sentry
                // classes named on each line, doing no work of their own.
                Scopes.b((Scopes) this.target, (ISentryExecutorService) this.payload);
                return;
            case 8:
                SentryWrapper.a((IScopes) this.target, (Runnable) this.payload);
                return;
            case 9:
                SentryFrameMetricsCollector.a((SentryFrameMetricsCollector) this.target, (ILogger) this.payload);
                return;
            case 10:
                NdkScopeObserver.addBreadcrumb((NdkScopeObserver) this.target, (Breadcrumb) this.payload);
                return;
            case 11:
                NdkScopeObserver.setUser((NdkScopeObserver) this.target, (User) this.payload);
                return;
            case 12:
                PersistingScopeObserver.e((PersistingScopeObserver) this.target, (Map) this.payload);
                return;
            case 13:
                PersistingScopeObserver.d((PersistingScopeObserver) this.target, (Collection) this.payload);
                return;
            case 14: {
                // target is cast to j1.d_2 and used through its G_2 type to pass the operation on.
                G_2 owner = (j1.d_2) this.target;
                G_2.c_2 operation = (G_2.c_2) this.payload;
                owner.a(operation);
                return;
            }
            case 15: {
                com.useinsider.insider.a_2 holder = (com.useinsider.insider.a_2) this.target;
                Map map = (Map) this.payload;
                com.useinsider.insider.c_2 core = holder.a;
                core.getClass();
                try {
                    // The map becomes the attributes of a home_page_view event; a failure is
                    // handed to core.x instead of being thrown.
                    app.inapp.BaseMessage.logEvent(core.g, "home_page_view", null, map);
                } catch (Exception e) {
                    core.x(e);
                }
                return;
            }
            case 16:
                ((app.inapp.ResultCallback) this.target).onComplete(app.inapp.InsiderException.fromException((Exception) this.payload));
                return;
            case 17: {
                AsyncCacheListener dispatcher = (AsyncCacheListener) this.target;
                ArrayList events = (ArrayList) this.payload;
                HashMap handlers = dispatcher.cache;
                // Every key of dispatcher.cache is checked against the same events list.
                for (String key : (Set<String>) handlers.keySet()) {
                    // The stored index falls back to 0 when it is absent or rejected by the
                    // IndexValidPredicate filter.
                    int index = (Integer) Optional.ofNullable((Integer) dispatcher.listeners.get(key)).filter(new IndexValidPredicate(0, events)).orElse(0);
                    // A missing handler counts as false. Each key that yields true queues its own
                    // follow-up task on dispatcher.executor.
                    if ((Boolean) Optional.ofNullable((Matcher) handlers.get(key)).map(new ConditionMapper(index, events)).orElse(Boolean.FALSE)) {
                        dispatcher.executor.execute(new c4.a_2(20, dispatcher, key));
                    }
                }
                return;
            }
            case 18: {
                com.useinsider.insider.c_2 core = (com.useinsider.insider.c_2) this.target;
                String link = (String) this.payload;
                HttpURLConnection connection = null;
                // Follow up to five redirects to resolve the final link
                for (int attempt = 0; attempt < 5; attempt++) {
                    try {
                        connection = (HttpURLConnection) new URL(link).openConnection();
                        connection.setConnectTimeout(5000);
                        connection.setReadTimeout(5000);
                        connection.setRequestMethod("GET");
                        connection.connect();
                        connection.getInputStream();
                        // Location is read before the status check, so a non-redirect response
                        // that still sends Location also replaces link.
                        if (connection.getHeaderField("Location") != null) {
                            link = connection.getHeaderField("Location");
                        }
                        boolean redirected = connection.getResponseCode() == 301 || connection.getResponseCode() == 302;
                        connection.disconnect();
                        if (!redirected) {
                            break;
                        }
                    } catch (Exception ignored) {
                        // Any failure, such as a malformed URL or a timeout, stops the loop with
                        // link holding the last value reached, which is still checked below.
                        if (connection != null) {
                            connection.disconnect();
                        }
                        break;
                    }
                }
                // A link that is not a valid URL after resolution is dropped without a log.
                if (!URLUtil.isValidUrl(link)) {
                    return;
                }
                boolean isInsiderLink = false;
                try {
                    // getQuery() returns null for a link without a query, so split throws here and
                    // the error goes to core.x before returning.
                    String[] params = new URL(link).getQuery().split("&");
                    for (String param : params) {
                        String[] pair = param.split("=");
                        // Only exact name=value parts count; a part like a=b=c or a bare flag is
                        // skipped.
                        if (pair.length == 2) {
                            String name = pair[0];
                            String value = pair[1];
                            // Matching is case-sensitive and needs exactly isIns=1; any other
                            // value leaves the link unstored.
                            if (name.equals("isIns") && value.equals("1")) {
                                isInsiderLink = true;
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    core.x(e);
                    return;
                }
                if (!isInsiderLink) {
                    return;
                }
                SessionDataStore store = core.g;
                store.getClass();
                try {
                    // Only a marked link is stored, under universal_link; the log below runs at
                    // level 4 even if storing failed.
                    store.sessionData.put("universal_link", link);
                } catch (Exception e) {
                    store.logException(e);
                }
                app.inapp.InsiderLogger.logValue(4, app.inapp.LogMessage.universalLinkHasBeenSet, link);
                return;
            }
            case 19: {
                AsyncCampaignLoader loader = (AsyncCampaignLoader) this.target;
                ArrayList events = loader.pending;
                app.inapp.Event event = (app.inapp.Event) this.payload;
                // While loader.loaded is false, the event is dropped. The copy keeps later additions
                // out of what the listeners receive.
                if (loader.loaded) {
                    events.add(event);
                    ArrayList snapshot = new ArrayList<>(events);
                    loader.forEachListener((java.util.function.Consumer<app.inapp.ListCallback>) listener -> listener.onResult(snapshot));
                }
                return;
            }
            case 20: {
                InAppMessageManager manager = (InAppMessageManager) this.target;
                String valueOf = String.valueOf(((StatusInfo) this.payload).key);
                // The trigger is restarted with the current sessionCount before listeners are told
                // about the message for the same key.
                manager.restartTrigger(manager.sessionCount, valueOf);
                // Lookup happens after manager.restartTrigger and may yield null when no entry exists for the
                // key.
                InappController message = (InappController) manager.messageByKey.get(valueOf);
                manager.forEachListener(new ResultConsumer(message));
                return;
            }
            case 21: {
                InAppMessageManager manager = (InAppMessageManager) this.target;
                JSONObject jSONObject = (JSONObject) this.payload;
                // A null JSON object passes null on to manager.processInAppList.
                manager.processInAppList(jSONObject != null ? jSONObject.optJSONArray("enhanced_inapps") : null, manager.sessionCount);
                return;
            }
            case 22: {
                String eventName = (String) this.target;
                String buttonText = (String) this.payload;
                HashSet loggedEvents = l4.f_2.e;
                // Logs eventName with buttonText and an empty array of numeric values.
                l4.f_2.a_2.c(eventName, buttonText, new float[0]);
                return;
            }
            case 23: {
                s_2 firestoreClient = (s_2) this.target;
                k7.e_2 user = (k7.e_2) this.payload;
                // Fails with the given message if the sync engine is missing, before any state is
                // touched.
                z_2.j("SyncEngine not yet initialized", firestoreClient.i != null);
                u7.j_2.a("FirestoreClient", "Credential changed. Current user: %s", user.a);
                K_2 syncEngine = firestoreClient.i;
                // Equality is taken before l is overwritten; the new user is stored even when it
                // matches.
                boolean sameUser = syncEngine.l.equals(user);
                syncEngine.l = user;
                if (!sameUser) {
                    HashMap pendingWrites = syncEngine.j;
                    Iterator it = pendingWrites.entrySet().iterator();
                    while (it.hasNext()) {
                        // Every waiting task source, across all keys, is failed with CANCELLED,
                        // and the map is emptied afterwards so none is failed twice.
                        for (Q5.j_2 taskSource : (List<Q5.j_2>) ((Map.Entry) it.next()).getValue()) {
                            taskSource.a(new v_2("'waitForPendingWrites' task is cancelled due to User change.", v_2.a_2.CANCELLED));
                        }
                    }
                    pendingWrites.clear();
                    n_2 localStore = syncEngine.a_5;
                    M2_2 persistence = localStore.a;
                    // The batch list is read before localStore.c(user) and again after the index
                    // manager and mutation queue are restarted through persistence.y0, giving the
                    // lists from before and after the switch.
                    List<app.mutation.Batch> oldBatches = localStore.c.k();
                    localStore.c(user);
                    persistence.y0("Start IndexManager", new d0_2(17, localStore));
                    persistence.y0("Start MutationQueue", new P_2(21, localStore));
                    List<app.mutation.Batch> newBatches = localStore.c.k();
                    b7.e_2 changedDocs = i_2.c;
                    // Keys from every change in both lists are added to changedDocs, starting from
                    // i_2.c, so documents referenced in either list are included.
                    Iterator<List<app.mutation.Batch>> batchLists = Arrays.asList(oldBatches, newBatches).iterator();
                    while (batchLists.hasNext()) {
                        for (app.mutation.Batch batch : batchLists.next()) {
                            for (app.mutation.Change mutation : batch.changes) {
                                changedDocs = changedDocs.d(mutation.key);
                            }
                        }
                    }
                    // The collected keys pass through localStore.f.b, and the result goes to
                    // syncEngine.b with null as the second argument.
                    b7.e_2 changedDocs2 = localStore.f.b(changedDocs);
                    syncEngine.b(changedDocs2, null);
                }
                t7.A_2 remoteStore = syncEngine.b;
                // The stream restart runs for any credential change, same user or not, but only
                // while h is true; h is cleared first, then a(), the UNKNOWN state, j.b(), i.b()
                // and finally b() run in that order.
                if (remoteStore.h) {
                    u7.j_2.a("RemoteStore", "Restarting streams for new credential.");
                    remoteStore.h = false;
                    remoteStore.a();
                    remoteStore.g.c(B_2.UNKNOWN);
                    remoteStore.j.b();
                    remoteStore.i.b();
                    remoteStore.b();
                }
                return;
            }
            case 24: {
                work.WorkProcessor processor = (work.WorkProcessor) this.target;
                workids.GenerationalId workId = (workids.GenerationalId) this.payload;
                // Listeners are walked under processor.lock so the collection is not changed
                // mid-iteration. Each one is notified with false.
                synchronized (processor.lock) {
                    Iterator it = processor.listeners.iterator();
                    while (it.hasNext()) {
                        ((work.CompletionListener) it.next()).onExecuted(workId, false);
                    }
                }
                return;
            }
            case 25: {
                t7.t_2 callProvider = (t7.t_2) this.target;
                ua.a_2.a_3 callback = (ua.a_2.a_3) this.payload;
                u7.j_2.a("GrpcCallProvider", "connectivityAttemptTimer elapsed. Resetting the channel.");
                // A pending connectivity timer is cleared and its field set to null before the
                // reset is queued, so a later run finds nothing to clear.
                if (callProvider.d != null) {
                    u7.j_2.a("GrpcCallProvider", "Clearing the connectivityAttemptTimer");
                    callProvider.d.a();
                    callProvider.d = null;
                }
                // The channel reset itself is queued on callProvider.b together with callback
                // instead of running on this thread.
                callProvider.b.a(new t7.s_2(callProvider, callback, 1));
                return;
            }
            case 26: {
                Q5.j_2 taskSource = (Q5.j_2) this.target;
                Callable callable = (Callable) this.payload;
                try {
                    // The callable's value completes taskSource; an exception fails it and is also
                    // rethrown, wrapped in RuntimeException, to the thread running this task.
                    taskSource.b(callable.call());
                    return;
                } catch (Exception e) {
                    taskSource.a(e);
                    throw new RuntimeException(e);
                }
            }
            case 27: {
                u9.d_2 scanner = (u9.d_2) this.target;
                Object obj = this.payload;
                W9.d_2.b_2.a_2 sink = scanner.a;
                // Results arriving after scanner.a has been set to null are dropped.
                if (sink != null) {
                    sink.a(obj);
                }
                return;
            }
            case 28: {
                Exception exc = (Exception) this.target;
                W9.k result = (W9.k) this.payload;
                // Checks run in order and the first matching type picks the code; any other
                // exception, null included, gets the generic code.
                if (exc instanceof u9.b_2) {
                    result.b(null, "MOBILE_SCANNER_ALREADY_STARTED_ERROR", "The scanner was already started.");
                    return;
                }
                if (exc instanceof u9.e_2) {
                    result.b(null, "MOBILE_SCANNER_CAMERA_ERROR", "An error occurred when opening the camera.");
                    return;
                } else {
                    if (exc instanceof u9.v_2) {
                        result.b(null, "MOBILE_SCANNER_NO_CAMERA_ERROR", "No cameras available.");
                        return;
                    }
                    result.b(null, "MOBILE_SCANNER_GENERIC_ERROR", "An unknown error occurred.");
                    return;
                }
            }
            default: {
                // Reached for every kind without its own case; passes camera.w to the callback in
                // payload.
                w.m_2 camera = (w.m_2) this.target;
                ((e0.b_2.a_2) this.payload).a(camera.w);
                return;
            }
        }
    }
}
