/*
 * Bundles many unrelated callbacks into one class. The constructor stores an integer kind and two
 * context objects, and each interface method casts first and second to the types its callback
 * needs. Methods that serve several callbacks switch on kind, and a default branch takes every
 * kind not listed, so an unexpected kind runs the default path and fails only at a cast. The
 * callbacks load batched events with their metadata from SQLite, commit a pending transaction over
 * gRPC, build track candidates, tag camera completers, report credential failures and register a
 * geofence broadcast. The commit path itself creates a kind-17 instance to open its call.
 */
package app.dispatch2;

import app.bridge.FidVerifier;
import app.bridge.PairedStep;
import app.bridge.TokenClient;
import app.callbacks2.CallbackDispatcher;
import app.callbacks2.MultiHandler;
import app.camera.SurfaceRequest;
import app.inapp.GeofenceHelper;
import app.inapp.GeofenceUtils;
import app.tasks2.CompositeCallback;
import app.tasks2.PairedCallback;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.CancellationSignal;
import android.util.Log;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import checks.Checks;

import com.google.common.collect.ImmutableList;

import com.google.firebase.firestore.v_2;
import com.useinsider.insider.InsiderGeofenceReceiver;

import concurrency.Dispatch;

import credentials.ErrorHolder;

import delivery.Priority;

import app.model.DocKey;

import errors.ConfigServerException;

import exceptions.ErrorEvent;
import exceptions.ResultEvent;

import executors.SharedExecutors;

import futures.FutureBridge;

import handlers.CompletionRelay;
import app.dispatch3.DispatchTask;

import io.sentry.IScope;
import io.sentry.ITransaction;
import io.sentry.PropagationContext;
import io.sentry.Scope;
import io.sentry.Scopes;
import io.sentry.SentryOptions;
import io.sentry.SentryTracer;
import io.sentry.util.TracingUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import listeners.ListenerHub;

import marshal.ProtoMarshallers;

import media.EventFlags;
import media.Playback;
import media.TrackBundle;

import mutation.Mutation;
import mutation.VerifyMutation;

import passkeys.PublicKeyController;

import passwords.SavePasswordController;

import app.events.EventStore;
import persistence.PersistedEvent;
import O4.e_2;
import app.events.StoredEvent;

import posting.ResultPoster;

import protos.CommitRequestMessage;
import protos.CommitResponseMessage;
import protos.FirestoreStubs;
import protos.WriteMessage;

import remote.ChannelProvider;
import remote.DatastoreClient;
import remote.GrpcChannel;

import rpc.ChannelHandle;
import rpc.MethodSpec;

import selection.TrackChooser;

import signin.GetHolder;

import transaction.PendingTransaction;
import transaction.TransactionExecutor;

import app.transport.EventContext;
import app.transport.EventRecord;
import transport.SimpleEventContext;

/**
 * Shared implementation of several callback interfaces; {@code kind} selects the behaviour.
 */
public final class TaskDispatcher implements Runnable, ListenerHub.FlushEvent, FutureBridge.Resolver, Q5.a_2, Q5.e_2, EventStore.DbFunction, TrackChooser.TrackOption.Factory, Scope.IWithPropagationContext, Scope.IWithTransaction, GeofenceUtils.Callback, Q5.d_2 {
    /**
     * Selector read only by the switching methods; the single-purpose methods ignore it.
     */
    public final int kind;
    /**
     * Primary context object, whose type depends on kind and on the method called; each method
     * casts it without checking.
     */
    public final Object first;
    /**
     * Secondary context object, cast per method in the same way as first.
     */
    public final Object second;

    public TaskDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Passes the supplied transaction, together with the stored tracer (first) and scope (second),
     * to SentryTracer.b.
     */
    @Override
    public void accept(ITransaction transaction) {
        SentryTracer.b((SentryTracer) this.first, (IScope) this.second, transaction);
    }

    /**
     * Runs against an open database. It loads up to loadBatchSize events for the context's own
     * priority, fills the rest of the batch from other priorities, then attaches metadata rows and
     * returns the list.
     */
    @Override
    public Object apply(Object obj) {
        EventStore store = (EventStore) this.first;
        SimpleEventContext context = (SimpleEventContext) this.second;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        e_2 config = store.config;
        // The first query uses the context's own priority, so those events come first in the
        // returned list.
        ArrayList events = store.loadEvents(database, context, config.loadBatchSize());
        // Each other priority only fills what is left of the batch. For example, with a batch size
        // of 50 and 30 loaded, the next priority is asked for 20; once remaining reaches zero the
        // loop stops.
        for (Priority priority : Priority.values()) {
            if (priority != context.priority) {
                int remaining = config.loadBatchSize() - events.size();
                if (remaining > 0) {
                    events.addAll(store.loadEvents(database, context.withPriority(priority), remaining));
                } else {
                    break;
                }
            }
        }
        // Maps each event id to the set of metadata pairs read for it; ids with no metadata rows
        // never get an entry.
        HashMap metadataById = new HashMap();
        // Builds an IN clause from the literal ids, so ids 4, 7 and 9 give event_id IN (4,7,9).
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            sb.append(((PersistedEvent) events.get(i)).getId());
            if (i < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        // Reads every metadata row for the collected ids in one query; the columns are read back
        // by position 0, 1 and 2 in the order listed here.
        Cursor query = database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        try {
            while (query.moveToNext()) {
                // Rows for the same event are grouped into one set, which is created the first
                // time that id appears.
                long eventId = query.getLong(0);
                Set set = (Set) metadataById.get(eventId);
                if (set == null) {
                    set = new HashSet();
                    metadataById.put(eventId, set);
                }
                set.add(new EventStore.Metadata(query.getString(1), query.getString(2)));
            }
        } finally {
            // Closing in finally releases the cursor even if reading a row throws.
            query.close();
        }
        // Events are replaced in place through the iterator, so their order in the list is kept.
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            PersistedEvent event = (PersistedEvent) listIterator.next();
            if (metadataById.containsKey(event.getId())) {
                // An event that has metadata is rebuilt: its record is turned into a builder, each
                // pair is added, and a new StoredEvent with the same id and context takes its
                // slot.
                EventRecord.Builder builder = event.getEvent().toBuilder();
                for (EventStore.Metadata metadata : (Set<EventStore.Metadata>) metadataById.get(event.getId())) {
                    builder.addMetadata(metadata.name, metadata.value);
                }
                long id = event.getId();
                EventContext eventContext = event.getContext();
                EventRecord record = builder.build();
                listIterator.set(new StoredEvent(id, eventContext, record));
            }
        }
        return events;
    }

    /**
     * Commit step that runs when the update callback's task completes; first is the
     * TransactionExecutor that receives the outcome, and second is the transaction to commit.
     */
    @Override
    public void d(Q5.i_2 task) {
        TransactionExecutor runner = (TransactionExecutor) this.first;
        PendingTransaction transaction = (PendingTransaction) this.second;
        // When task.m() is false, the task goes straight to handleFailure and nothing is
        // committed.
        if (!task.m()) {
            runner.handleFailure(task);
            return;
        }
        // Checks.check rejects a transaction that is already committed, so a second commit attempt
        // on the same object fails here.
        Checks.check("A transaction object cannot be used after its update callback has been invoked.", !transaction.committed);
        v_2 lastWriteError = transaction.lastWriteError;
        Q5.i_2 commitTask;
        // A recorded write error short-circuits the commit: commitTask is built from that error
        // and no request is sent.
        if (lastWriteError != null) {
            commitTask = Q5.l_2.d(lastWriteError);
        } else {
            // Documents that were read but not written are verified at commit time.
            HashSet unwritten = new HashSet<>(transaction.readVersions.keySet());
            // Starts from every key that was read and removes each key that has a mutation. For
            // example, reads of A, B and C with a write to B leave A and C, which get
            // VerifyMutation entries carrying their read preconditions.
            for (Mutation mutation : transaction.mutations) {
                unwritten.remove(mutation.key);
            }
            for (DocKey key : (HashSet<DocKey>) unwritten) {
                transaction.mutations.add(new VerifyMutation(key, transaction.precondition(key)));
            }
            // The transaction is marked committed before the request is built, so the check above
            // rejects any reuse from this point on.
            transaction.committed = true;
            DatastoreClient datastore = transaction.datastore;
            ArrayList<Mutation> mutations = transaction.mutations;
            // The request holds the database name and one encoded write per mutation, in list
            // order, including the verify entries just appended.
            com.google.protobuf.w_2.a_2 requestBuilder = CommitRequestMessage.newBuilder();
            String databaseName = datastore.serializer.databaseName;
            requestBuilder.r();
            CommitRequestMessage.setDatabase((CommitRequestMessage) requestBuilder.b, databaseName);
            for (Mutation mutation : mutations) {
                WriteMessage write = datastore.serializer.encodeMutation(mutation);
                requestBuilder.r();
                CommitRequestMessage.addWrites((CommitRequestMessage) requestBuilder.b, write);
            }
            GrpcChannel channel = datastore.channel;
            MethodSpec commitMethod = FirestoreStubs.commitMethod;
            // Builds the Commit method descriptor lazily with double-checked locking on
            // FirestoreStubs.class; the second read inside the lock keeps two threads from each
            // building and storing one.
            if (commitMethod == null) {
                synchronized (FirestoreStubs.class) {
                    commitMethod = FirestoreStubs.commitMethod;
                    if (commitMethod == null) {
                        // Describes a unary, traced call named by service and method, with
                        // marshallers built from the default request and response messages.
                        MethodSpec.Builder specBuilder = MethodSpec.newBuilder();
                        specBuilder.type = MethodSpec.CallType.UNARY;
                        specBuilder.fullName = MethodSpec.fullMethodName("google.firestore.v1.Firestore", "Commit");
                        specBuilder.traced = true;
                        CommitRequestMessage defaultRequest = CommitRequestMessage.getDefaultInstance();
                        com.google.protobuf.o_2 registry = ProtoMarshallers.registry;
                        specBuilder.requestMarshaller = new ProtoMarshallers.Marshaller<>(defaultRequest);
                        CommitResponseMessage defaultResponse = CommitResponseMessage.getDefaultInstance();
                        specBuilder.responseMarshaller = new ProtoMarshallers.Marshaller<>(defaultResponse);
                        commitMethod = FirestoreStubs.commitMethod = specBuilder.build();
                    }
                }
            }
            CommitRequestMessage request = (CommitRequestMessage) requestBuilder.o();
            Q5.j_2 source = new Q5.j_2();
            ChannelProvider provider = channel.callProvider;
            // When the channel task completes on the provider's queue, a kind-17 TaskDispatcher
            // opens a call for the Commit method. The resulting call is then handed, with source
            // and request, to CompletionRelay on the channel's queue.
            provider.channelTask.g(provider.asyncQueue.executor, new TaskDispatcher(17, provider, commitMethod)).f(channel.asyncQueue.executor, new CompletionRelay(channel, source, request));
            // commitTask follows source: it is continued on the datastore worker queue and then on
            // the shared default executor.
            commitTask = source.a.f(datastore.workerQueue.executor, new io.sentry.flutter.a_2(24, datastore))
                    .g(SharedExecutors.defaultExecutor, new com.it_nomads.fluttersecurestorage.ciphers.h_2(27));
        }
        // Both paths end here: the error task or the commit task is passed to CompositeCallback
        // kind 9, together with the runner and the original task, on the runner's queue.
        commitTask.f(runner.queue.executor, new CompositeCallback(9, runner, task));
    }

    /**
     * Builds one CandidateTrack per track in the group, pairing track i with support[i]; support
     * needs at least group.length entries, or indexing throws.
     */
    @Override
    public ImmutableList createItems(int rendererIndex, TrackBundle group, int[] support) {
        TrackChooser.Settings settings = (TrackChooser.Settings) this.first;
        String language = (String) this.second;
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int i = 0; i < group.length; i++) {
            builder.add(new TrackChooser.CandidateTrack(rendererIndex, group, i, settings, support[i], language));
        }
        return builder.build();
    }

    /**
     * Each kind hands the completer on and returns a tag string that names the operation.
     */
    @Override
    public Object onCameraEvent(e0.b_2.a_2 completer) {
        switch (kind) {
            // Kind 1 stores the completer in the AtomicReference for later completion and tags it
            // with the given prefix, so prefix preview gives preview-Surface.
            case 1: {
                AtomicReference reference = (AtomicReference) this.first;
                String prefix = (String) this.second;
                reference.set(completer);
                return prefix + "-Surface";
            }
            // Kind 2 also stores the completer; its tag includes the surface request's hash code,
            // so the tag differs per request object.
            case 2: {
                SurfaceRequest surface = (SurfaceRequest) this.first;
                ((AtomicReference) this.second).set(completer);
                return "SurfaceRequest-surface-recreation(" + surface.hashCode() + ")";
            }
            // Kind 18 moves the work onto the camera executor through DispatchTask kind 20,
            // passing the completer along instead of completing it here.
            case 18: {
                w.q0_2 camera = (w.q0_2) this.first;
                D.H_2 handle = (D.H_2) this.second;
                camera.executor.execute(new DispatchTask(camera, completer, handle, 20));
                return "startFocusAndMetering";
            }
            // Every other kind is handled as the zoom case and queues DispatchTask kind 21 on the
            // zoom control's executor.
            default: {
                w.L0_2 zoomControl = (w.L0_2) this.first;
                O.a_2 setting = (O.a_2) this.second;
                zoomControl.executor.execute(new DispatchTask(zoomControl, completer, setting, 21));
                return "setLinearZoom";
            }
        }
    }

    /**
     * Delivers a combined notification: each listener receives the player and an Events object
     * built from the flags and the bridge's eventTimes.
     */
    @Override
    public void dispatchCallback(Object obj, EventFlags flags) {
        Bridge bridge = (Bridge) this.first;
        Playback player = (Playback) this.second;
        ((PlaybackListener) obj).onEvents(player, new PlaybackListener.Events(flags, bridge.eventTimes));
    }

    /**
     * Continuation that returns a follow-up task; any throwable from any kind is rethrown
     * unchecked through rethrow.
     */
    @Override
    public Object o(Q5.i_2 task) {
        try {
            switch (kind) {
                case 3: {
                    TokenClient client = (TokenClient) this.first;
                    ExecutorService executorService = (ExecutorService) this.second;
                    Q5.i_2 result;
                    // A failed input task yields a failed result carrying its exception, or a
                    // generic ExecutionException when h() returns null.
                    if (!task.m()) {
                        result = Q5.l_2.d(task.h() != null ? task.h()
                                : new ExecutionException(new RuntimeException("Unexpected Error")));
                    } else {
                        // On success, the token string feeds a load on client.source, which is
                        // continued with PairedStep on the shared dispatcher and then checked by
                        // FidVerifier on the given executor.
                        String token = (String) task.i();
                        result = client.source.load().g(Dispatch.shared(), new PairedStep(0, (Object) client, (Object) token))
                                .f(executorService, new FidVerifier(token, 0));
                    }
                    return result;
                }
                case 9:
                    // Kind 9 delegates to b, passing the task, a zero value and the map held in
                    // second.
                    return ((com.google.firebase.remoteconfig.internal.c_2) this.first).b(task, 0L, (HashMap) this.second);
                // Kind 10 handles an opened connection: first is the client, and second is the
                // task that produced the HttpURLConnection.
                case 10: {
                    com.google.firebase.remoteconfig.internal.d_2 client = (com.google.firebase.remoteconfig.internal.d_2) this.first;
                    Q5.i_2 connectionTask = (Q5.i_2) this.second;
                    InputStream inputStream = null;
                    InputStream errorStream = null;
                    Integer responseCode = null;
                    try {
                        if (!connectionTask.m()) {
                            // A failed connection task is turned into an IOException so that it
                            // takes the same catch path below.
                            throw new IOException(connectionTask.h());
                        }
                        // The connection is stored on client.f for the handlers called below, and
                        // both streams are fetched before the status code is read.
                        inputStream = (client.f = (HttpURLConnection) connectionTask.i()).getInputStream();
                        errorStream = client.f.getErrorStream();
                        responseCode = client.f.getResponseCode();
                        // Only status 200 sets client.c to 8 under the client lock and then
                        // continues with the stream handler returned by client.j.
                        if (responseCode == 200) {
                            synchronized (client) {
                                client.c = 8;
                            }
                            client.q.e(0, com.google.firebase.remoteconfig.internal.e_2.g);
                            (client.g = client.j(client.f)).c();
                        }
                    } catch (IOException e) {
                        // When client.e is set, the failure only sets client.c to 8; otherwise it
                        // is logged as a connection retry.
                        if (client.e) {
                            synchronized (client) {
                                client.c = 8;
                            }
                        } else {
                            Log.d("FirebaseRemoteConfig",
                                    "Exception connecting to real-time RC backend. Retrying the connection...", e);
                        }
                    } finally {
                        // The finally block closes the streams, clears client.b under the lock,
                        // and then chooses between retrying and reporting an error.
                        client.b(inputStream, errorStream);
                        synchronized (client) {
                            client.b = false;
                        }
                        // retry is true unless client.e is set or a status was received that d
                        // rejects. An IOException before any status leaves responseCode null, so
                        // the connection retries whenever client.e is false.
                        boolean retry = !(client.e || responseCode != null && !com.google.firebase.remoteconfig.internal.d_2.d(responseCode));
                        if (retry) {
                            client.k(new Date(System.currentTimeMillis()));
                        }
                        // Without a retry, any status other than 200 is reported as a
                        // ConfigServerException. For 403 the detail comes from f applied to the
                        // error stream; otherwise it is the formatted text, so 500 ends with HTTP
                        // status code: 500.
                        if (!retry && responseCode != null && responseCode.intValue() != 200) {
                            String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                                    responseCode);
                            String detail = responseCode.intValue() == 403
                                    ? com.google.firebase.remoteconfig.internal.d_2.f(client.f.getErrorStream()) : message;
                            client.g(new ConfigServerException(responseCode.intValue(), detail, 0));
                        } else {
                            // Reached on a retry, on status 200, or when no status was received.
                            client.h();
                        }
                    }
                    // Once the finally block completes normally, the connection and its handler
                    // are cleared and the returned task completes with null.
                    client.f = null;
                    client.g = null;
                    return Q5.l_2.e(null);
                }
                // Used with kind 17 by the commit path: opens a call on the handle that the task
                // yields, for the stored method and with the provider's call options.
                default: {
                    ChannelProvider provider = (ChannelProvider) this.first;
                    MethodSpec method = (MethodSpec) this.second;
                    return Q5.l_2.e(((ChannelHandle) task.i()).newCall(method, provider.callOptions));
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Failure listeners for credential requests. Each maps the exception to an error type and
     * posts it on the controller's executor, unless the check on the cancellation signal returns
     * true.
     */
    @Override
    public void u(Exception exc) {
        switch (this.kind) {
            case 4: {
                SavePasswordController controller = (SavePasswordController) this.first;
                CancellationSignal signal = (CancellationSignal) this.second;
                // The failure counts as interrupted only when it is a b5.b_2 whose nested a.a
                // value is in I0.a_2.b; any other exception maps to CREATE_UNKNOWN.
                boolean interrupted = (exc instanceof b5.b_2) && I0.a_2.b.contains(((b5.b_2) exc).a.a);
                String message = "During save password, found password failure response from one tap " + exc.getMessage();
                ErrorEvent error = ErrorHolder.Factory.createError(!interrupted ? "CREATE_UNKNOWN" : "CREATE_INTERRUPTED", message);
                // When the signal check returns true, nothing is posted, so no error reaches the
                // caller.
                if (!CredentialProviderPlayServicesImpl.a_2.a(signal)) {
                    Executor executor = controller.executor;
                    executor.execute(new ResultPoster(12, controller, error));
                }
                break;
            }
            // Kind 5 follows the same steps for public-key creation, posting through ResultPoster
            // kind 15 instead of 12.
            case 5: {
                PublicKeyController controller = (PublicKeyController) this.first;
                CancellationSignal signal = (CancellationSignal) this.second;
                boolean interrupted = (exc instanceof b5.b_2) && I0.a_2.b.contains(((b5.b_2) exc).a.a);
                String message = "During create public key credential, fido registration failure: " + exc.getMessage();
                ErrorEvent error = ErrorHolder.Factory.createError(!interrupted ? "CREATE_UNKNOWN" : "CREATE_INTERRUPTED", message);
                if (!CredentialProviderPlayServicesImpl.a_2.a(signal)) {
                    Executor executor = controller.executor;
                    executor.execute(new ResultPoster(15, controller, error));
                }
                break;
            }
            // Every other kind handles the sign-in lookup: failures map to GET_NO_CREDENTIALS or
            // GET_INTERRUPTED and are posted through PairedCallback kind 19 on the holder's
            // executor.
            default: {
                GetHolder holder = (GetHolder) this.first;
                CancellationSignal signal = (CancellationSignal) this.second;
                boolean interrupted = (exc instanceof b5.b_2) && I0.a_2.b.contains(((b5.b_2) exc).a.a);
                String message = "During get sign-in intent, failure response from one tap: " + exc.getMessage();
                ResultEvent error = ErrorHolder.Factory.getError(!interrupted ? "GET_NO_CREDENTIALS" : "GET_INTERRUPTED", message);
                if (!CredentialProviderPlayServicesImpl.a_2.a(signal)) {
                    holder.getExecutor().execute(new PairedCallback(19, holder, error));
                }
                break;
            }
        }
    }

    /**
     * Kind 12 passes the scope, the stored propagation context and the new one to Scopes.c; any
     * other kind passes the scope, the options and the context to TracingUtils.d.
     */
    @Override
    public void accept(PropagationContext propagationContext) {
        switch (this.kind) {
            case 12:
                Scopes.c((IScope) this.first, (PropagationContext) this.second, propagationContext);
                break;
            default:
                TracingUtils.d((IScope) this.first, (SentryOptions) this.second, propagationContext);
                break;
        }
    }

    /**
     * Registers a geofence request. It builds a broadcast PendingIntent for the geofence receiver,
     * submits it with the request through client.d, and attaches handlers bound to the helper's
     * activity.
     */
    @Override
    public void run() {
        b5.f_2 client = (D5.h_2) this.first;
        J5.c_2 request = (J5.c_2) this.second;
        try {
            Context context = GeofenceHelper.context;
            int receiverState = InsiderGeofenceReceiver.a;
            Intent intent = new Intent(context, InsiderGeofenceReceiver.class);
            intent.setAction("com.useinsider.insider.ACTION_GEOFENCE_EVENT");
            // Android 12+ requires an explicit mutability flag.
            PendingIntent broadcast = Build.VERSION.SDK_INT >= 31 ? PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE) : PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // The builder wraps the request and the intent in A.c_2 kind 3 and sets d to 2424
            // before client.d is called with 1.
            c5.p_2.a_2 builder = c5.p_2.a();
            builder.a = new A.c_2(3, request, broadcast);
            builder.d = 2424;
            Q5.w_2 task = client.d(1, builder.a());
            // Handlers q and o are both bound to GeofenceHelper.activity; requireNonNull fails at
            // once if the shared instance f has not been set.
            task.q(GeofenceHelper.activity, new MultiHandler(7));
            Activity activity = GeofenceHelper.activity;
            com.useinsider.insider.a_2 insider = com.useinsider.insider.a_2.f;
            Objects.requireNonNull(insider);
            task.o(activity, new CallbackDispatcher(5, insider));
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked throwables escape without a throws clause. The
        // RuntimeException return type lets callers write throw rethrow(x), so the compiler sees
        // that branch end.
        throw (T) thrown;
    }
}
