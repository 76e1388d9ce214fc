/*
 * Bundles many unrelated callbacks into one class. Each instance holds a kind code and three
 * untyped slots (target, payload, callback), and whichever interface method runs casts those slots
 * to the types it needs. Callers must choose the constructor and slot order that match the method
 * that will later be called, because a mismatch only surfaces as a ClassCastException at call
 * time. apply_2 and o branch on kind, while the other methods ignore it and assume one fixed
 * layout. The paths cover in-app message results, a SQLite event store, Firestore call
 * credentials, Sentry span and transaction hooks, messaging token storage, remote config fetch and
 * realtime connections, and credential-request failures.
 */
package app.bridge;

import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;
import android.os.Handler;
import android.util.Log;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;

import io.sentry.IScope;
import io.sentry.ITransaction;
import io.sentry.Scope;
import io.sentry.SentryTracer;
import io.sentry.Span;
import io.sentry.SpanFinishedCallback;
import io.sentry.android.core.ActivityLifecycleIntegration;

import E7.k;

import app.inapp.RequestDispatcher;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.cards.MessagesCallback;

import org.json.JSONObject;

import ta.c0_2;

public final class CallbackDispatcher
        implements Q5.h_2,
                app.events.EventStore.a_2,
                Q5.a_2,
                Q5.e_2,
                u7.i_2,
                SpanFinishedCallback,
                Scope.IWithTransaction,
                RequestDispatcher.ResultCallback,
                Q5.d_2 {
    /**
     * Read only by apply_2 (1, 2, anything else) and o (3, 5, anything else). The typed
     * four-argument constructor fixes it at 4.
     */
    public final int kind;

    /**
     * The object each method acts on, such as the event store, Firestore instance, tracer or
     * messaging instance, depending on which method runs.
     */
    public final Object target;
    /**
     * A second argument captured at construction, such as an event, a JSON body, an executor or a
     * token task. Its type is set by the method that reads it.
     */
    public final Object payload;
    /**
     * The third captured value, usually the party that receives the outcome. Some paths use it for
     * a second task or a builder instead.
     */
    public final Object callback;

    /**
     * The error path runs j9.s_2 with the request JSON and posts the error to the callback. A
     * ItemListAction result is posted to the callback first, and the background work is queued after it.
     * Any other result runs CampaignTask and notifies the callback without data. Callback calls always
     * go through the main-thread handler.
     */
    @Override
    public void onResult(Object result, Exception error) {
        app.inapp.PsinozaClient client = (app.inapp.PsinozaClient) target;
        JSONObject json = (JSONObject) payload;
        MessagesCallback callback = (MessagesCallback) this.callback;
        // The handler and executor are both taken from the client, so callback delivery and
        // background work follow that client's threading.
        Handler mainHandler = client.mainHandler;
        Executor executor = client.executor;

        if (error != null) {
            executor.execute(new j9.s_2(0, json));
            mainHandler.post(new c4.a_2(18, callback, error));
            return;
        }

        if (result instanceof app.inapp.ItemListAction) {
            app.inapp.ItemListAction response = (app.inapp.ItemListAction) result;
            mainHandler.post(new U.e_2(28, callback, response));
            executor.execute(new app.tasks.DispatchTask(25, response));
        } else {
            executor.execute(new app.inapp.CampaignTask(0, json));
            mainHandler.post(new j1.f_2(2, callback));
        }
    }


    /**
     * Typed form for the credential failure path in u. It stores the signal, executor and callback
     * in the slot order u reads them. The holder argument is not kept.
     */
    public CallbackDispatcher(
            T0.a_2 holder,
            android.os.CancellationSignal cancellationSignal,
            java.util.concurrent.Executor executor,
            C0.m_2 callback) {
        this.kind = 4;
        this.target = cancellationSignal;
        this.payload = executor;
        this.callback = callback;
    }

    @Override
    public void accept(ITransaction mainTx) {
        // Hands the integration, the scope, the transaction captured at construction and the
        // scope's current transaction to the static ActivityLifecycleIntegration.n.
        ActivityLifecycleIntegration self = (ActivityLifecycleIntegration) target;
        IScope scope = (IScope) payload;
        ITransaction outer = (ITransaction) callback;
        ActivityLifecycleIntegration.n(self, scope, outer, mainTx);
    }

    /**
     * Kind 1 writes one event into SQLite and returns its row id, or -1 when the size check
     * refuses it. Kind 2 turns a cursor of dropped-event counts into a metrics report. Any other
     * kind passes a Firestore transaction to Q5.l_2.c.
     */
    @Override
    public Object apply_2(Object input) {
        int kind = this.kind;

        Object target = this.target;
        Object payload = this.payload;
        Object callback = this.callback;

        switch(kind) {
            case 1: {
                app.events.EventStore self1 = (app.events.EventStore)target;
                H4.o_2 eventParam1 = (H4.o_2)payload;
                H4.j_2 transportContextParam1 = (H4.j_2)callback;
                // The caller-supplied database is used for the context lookup and for every insert
                // below.
                SQLiteDatabase database = (SQLiteDatabase)input;
                // Size in bytes is page_count × page_size; for example, 1000 pages × 4096 bytes =
                // 4,096,000. Both are read through self1.database(), not through the input database.
                long pageCount = self1.database().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long pageSize = self1.database().compileStatement("PRAGMA page_size").simpleQueryForLong();

                long databaseSize = pageCount * pageSize;
                O4.e_2 config = self1.config;

                // Reaching config.e() refuses the event. One drop is recorded under CACHE_FULL for
                // this transport name, and nothing is inserted. For example, 4,096,000 bytes
                // against a value of 4,000,000 returns -1.
                if (databaseSize >= config.e()) {
                    self1.recordDropped(1L, K4.c_2.a_2.CACHE_FULL, eventParam1.k());
                    return Long.valueOf(-1L);
                }
                // An existing context row is reused. Otherwise a new one is inserted with
                // next_request_ms 0, and its row id becomes the context_id of the event.
                Long contextId = app.events.EventStore.findContextId(database, transportContextParam1);

                if (contextId == null) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("backend_name", transportContextParam1.a);
                    contentValues.put("priority", Integer.valueOf(R4.a_2.a(transportContextParam1.c)));
                    contentValues.put("next_request_ms", Integer.valueOf(0));
                    byte[] extras = transportContextParam1.b;

                    // Extras are stored only when present.
                    if (extras != null)
                        contentValues.put("extras", android.util.Base64.encodeToString(extras, android.util.Base64.DEFAULT));

                    contextId = Long.valueOf(database.insert("transport_contexts", null, contentValues));
                }

                // Payloads whose length is at most config.d() stay in events.payload. A payload
                // exactly equal to it still counts as inline.
                int maxInlineSize = config.d();

                byte[] payloadBytes = eventParam1.d().b;
                boolean inline = payloadBytes.length <= maxInlineSize;

                ContentValues data1 = new ContentValues();
                data1.put("context_id", contextId);
                data1.put("transport_name", eventParam1.k());
                data1.put("timestamp_ms", Long.valueOf(eventParam1.e()));
                data1.put("uptime_ms", Long.valueOf(eventParam1.l()));
                data1.put("payload_encoding", eventParam1.d().a.a);
                data1.put("code", eventParam1.c());
                data1.put("num_attempts", Integer.valueOf(0));
                data1.put("inline", Boolean.valueOf(inline));
                // A non-inline row stores an empty array here, and its bytes are written to
                // event_payloads after the event row exists.
                data1.put("payload", inline ? payloadBytes : new byte[0]);
                data1.put("product_id", eventParam1.i());
                data1.put("pseudonymous_id", eventParam1.j());
                data1.put("experiment_ids_clear_blob", eventParam1.f());
                data1.put("experiment_ids_encrypted_blob", eventParam1.g());

                // The returned row id links the chunk and metadata rows below to this event.
                long eventId = database.insert("events", null, data1);

                if (!inline) {
                    // Payloads too big to store inline are split into numbered chunks.
                    int chunkCount = (int)Math.ceil(
                            (double)payloadBytes.length / maxInlineSize);

                    for (int sequence = 1; sequence <= chunkCount; sequence++) {
                        byte[] chunk = Arrays.copyOfRange(payloadBytes, (sequence - 1) * maxInlineSize,
                                Math.min(sequence * maxInlineSize, payloadBytes.length));

                        ContentValues contentValues2 = new ContentValues();
                        contentValues2.put("event_id", Long.valueOf(eventId));
                        contentValues2.put("sequence_num", Integer.valueOf(sequence));
                        contentValues2.put("bytes", chunk);
                        database.insert("event_payloads", null, contentValues2);
                    }
                }
                // Each metadata pair gets its own row keyed by the event id, in the map's
                // iteration order.
                for (Map.Entry<String, String> entry : Collections.unmodifiableMap(eventParam1.b()).entrySet()) {
                    ContentValues contentValues1 = new ContentValues();
                    contentValues1.put("event_id", Long.valueOf(eventId));
                    contentValues1.put("name", entry.getKey());
                    contentValues1.put("value", entry.getValue());
                    database.insert("event_metadata", null, contentValues1);
                }
                return Long.valueOf(eventId);
            }
            case 2: {
                app.events.EventStore self2 = (app.events.EventStore)target;
                HashMap hashMap = (HashMap)payload;
                K4.a_2.a_3 builder = (K4.a_2.a_3)callback;
                Cursor cursor = (Cursor)input;
                // Cursor columns are read by position: 0 is the grouping name, 1 is the reason
                // code and 2 is the dropped count.
                while (cursor.moveToNext()) {
                    String str = cursor.getString(0);
                    int reasonCode = cursor.getInt(1);

                    // The code is compared with each constant's a() in a fixed order, and the
                    // first match wins. A code matching none is logged and stays REASON_UNKNOWN.
                    // For example, a code equal to CACHE_FULL.a() matches on the third comparison.
                    K4.c_2.a_2 reason = K4.c_2.a_2.REASON_UNKNOWN;

                    if (reasonCode != reason.a()) {
                        K4.c_2.a_2 candidate = K4.c_2.a_2.MESSAGE_TOO_OLD;
                        if (reasonCode != candidate.a()) {
                            candidate = K4.c_2.a_2.CACHE_FULL;
                            if (reasonCode != candidate.a()) {
                                candidate = K4.c_2.a_2.PAYLOAD_TOO_BIG;
                                if (reasonCode != candidate.a()) {
                                    candidate = K4.c_2.a_2.MAX_RETRIES_REACHED;
                                    if (reasonCode != candidate.a()) {
                                        candidate = K4.c_2.a_2.INVALID_PAYLOD;
                                        if (reasonCode != candidate.a()) {
                                            candidate = K4.c_2.a_2.SERVER_ERROR;
                                            if (reasonCode != candidate.a()) {
                                                L4.a_2.a(reasonCode, "SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
                                            } else {
                                                reason = candidate;
                                            }
                                        } else {
                                            reason = candidate;
                                        }
                                    } else {
                                        reason = candidate;
                                    }
                                } else {
                                    reason = candidate;
                                }
                            } else {
                                reason = candidate;
                            }
                        } else {
                            reason = candidate;
                        }
                    }

                    long droppedCount = cursor.getLong(2);
                    // The first row for a name creates its list, and later rows append in cursor
                    // order. The map comes from payload, so entries it already holds are kept and
                    // extended.
                    if (!hashMap.containsKey(str))
                        hashMap.put(str, new ArrayList());
                    ((List)hashMap.get(str)).add(new K4.c_2(droppedCount, reason));
                }

                // Each name becomes one K4.d_2 in builder.b. HashMap iteration order is
                // unspecified, so the order of entries in the report is too.
                for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                    int defaultMetrics = K4.d_2.c;
                    new ArrayList<>();
                    String key = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    builder.b.add(
                            new K4.d_2(key, Collections.unmodifiableList(value)));
                }
                // The window runs from the stored last_metrics_upload_ms to the clock's current
                // value. The read expects global_log_event_state to hold at least one row and uses
                // the first. The cursor is closed before the transaction is marked successful.
                long now = self2.clock.b();
                SQLiteDatabase database = self2.database();
                database.beginTransaction();
                K4.f_2 timeWindow;
                try {
                    Cursor cursor1 = database.rawQuery(
                            "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
                    try {
                        cursor1.moveToNext();
                        long lastUpload = cursor1.getLong(0);
                        timeWindow = new K4.f_2(lastUpload, now);
                    } finally {
                        cursor1.close();
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                builder.a = timeWindow;
                // The size is measured again as page_count × page_size and paired with O4.e_2.a.b
                // in the storage entry of the report.
                long pageCount = self2.database().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long databaseSize = self2.database().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                long maxSize = O4.e_2.a.b;
                K4.e_2 storageMetrics = new K4.e_2(databaseSize, maxSize);
                builder.c = new K4.b_2(storageMetrics);
                builder.d = self2.packageName.get();
                // All four builder fields are filled above before the report is built, and the
                // entry list is wrapped as unmodifiable.
                return new K4.a_2(
                        builder.a, Collections.unmodifiableList(builder.b), builder.c, builder.d);
            }
            default: {
                // Casts the slots for the Firestore path and hands the executor and a u_2 built
                // from instance, update function and transaction to Q5.l_2.c.
                FirebaseFirestore self = (FirebaseFirestore)target;
                Executor executor2 = (Executor)payload;
                C1.d_2 updateFunction = (C1.d_2)callback;

                m7.O_2 transaction = (m7.O_2)input;
                return Q5.l_2.c(executor2,
                        new com.google.firebase.firestore.u_2(self, updateFunction, transaction));
            }
        }
    }

    @Override
    public void d(Q5.i_2 task) {
        // Builds request headers from the two finished token tasks and passes them to
        // metadataApplier.a. A failure counts as "API not available" and is skipped only when its
        // exception is an A6.c_2. Any other failure reports a status through metadataApplier.b and
        // returns without applying headers.
        Q5.i_2 authTask = (Q5.i_2) target;
        ta.b_2.a_2 metadataApplier = (ta.b_2.a_2) payload;
        Q5.i_2 appCheckTask = (Q5.i_2) callback;
        ta.Q_2 headers = new ta.Q_2();
        // A successful auth task with token "abc" adds the value "Bearer abc" under t7.m_2.c. A
        // null token adds nothing but still continues to the App Check step.
        if (authTask.m()) {
             String str = (String)authTask.i();
             String tag = "FirestoreCallCredentials";
            u7.j_2.a(tag, "Successfully fetched auth token.");
            if (str != null)
                headers.f(t7.m_2.c, "Bearer " + str);
        } else {
            Exception exception = authTask.h();
            if (!(exception instanceof A6.c_2)) {
                String tag = "FirestoreCallCredentials";
                u7.j_2.d(tag, "Failed to get auth token: %s.", exception);
                metadataApplier.b(c0_2.j.f(exception));
                return;
            }
            u7.j_2.a("FirestoreCallCredentials", "Firebase Auth API not available, not using authentication.");
        }
        // The App Check token is skipped when null or empty, while the auth token is only checked
        // for null.
        if (appCheckTask.m()) {
            String str = (String)appCheckTask.i();
            if (str != null && !str.isEmpty()) {
                u7.j_2.a("FirestoreCallCredentials", "Successfully fetched AppCheck token.");
                headers.f(t7.m_2.d, str);
            }
        } else {
            Exception exception = appCheckTask.h();
            if (!(exception instanceof A6.c_2)) {
                String tag = "FirestoreCallCredentials";
                u7.j_2.d(tag, "Failed to get AppCheck token: %s.", exception);
                metadataApplier.b(c0_2.j.f(exception));
                return;
            }
            u7.j_2.a("FirestoreCallCredentials", "Firebase AppCheck API not available.");
        }
        // Reached only when neither task failed with a non-A6.c_2 exception. The headers may be
        // empty.
        metadataApplier.a(headers);
    }

    @Override
    public void execute(Span span) {
        // Forwards the tracer, the wrapped finished-callback and the shared AtomicReference to the
        // static SentryTracer.f together with the finished span.
        SentryTracer sentryTracer = (SentryTracer) target;
        SpanFinishedCallback finishedCallback = (SpanFinishedCallback) payload;
        AtomicReference atomicReference = (AtomicReference) callback;
        SentryTracer.f(sentryTracer, finishedCallback, atomicReference, span);
    }

    @Override
    public Q5.i_2 i(Object input) {
        // Saves the new token, optionally announces it, and returns Q5.l_2.e(token) whatever the
        // outcome.
        FirebaseMessaging self = (FirebaseMessaging)target;
        String subtype1 = (String)payload;
        com.google.firebase.messaging.a_2.a_3 cachedToken = (com.google.firebase.messaging.a_2.a_3)callback;
        String token = (String)input;
        com.google.firebase.messaging.a_2 tokenStore = FirebaseMessaging.e(self.c);
        String senderId = self.f();
        String cryptoKey = self.k.a();
        // The write runs while holding the store's lock, so concurrent writers serialize. commit()
        // writes synchronously before the lock is released.
        synchronized (tokenStore) {
            String str1 = com.google.firebase.messaging.a_2.a_3.a(System.currentTimeMillis(), token, cryptoKey);
            // When a_3.a returns null, nothing is stored, but the announcement check below still
            // runs.
            if (str1 != null) {
                SharedPreferences.Editor editor = tokenStore.a.edit();
                editor.putString(com.google.firebase.messaging.a_2.a(senderId, subtype1), str1);
                editor.commit();
            }
        }
        // Example: with self.e.a() false and a cached "t1", a new token "t1" sends no intent,
        // while "t2" does. A missing cached token always qualifies.
        if (self.e.a() || cachedToken == null || !token.equals(cachedToken.a)) {
            A6.f_2 app1 = self.a;
            app1.a();
            String appName = app1.b;
            // Only the app named "[DEFAULT]" sends the intent. Other apps store the token
            // silently.
            if ("[DEFAULT]".equals(appName)) {
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    app1.a();
                    Log.d("FirebaseMessaging", "Invoking onNewToken for app: " + appName);
                }
                // The same self.e.a() value that helped open this branch now picks the intent
                // action.
                boolean bool = self.e.a();
                Intent intent = new Intent();
                intent.putExtra("token", token);
                if (bool) {
                    intent.setAction("com.google.firebase.messaging.FCM_REGISTERED");
                } else {
                    intent.setAction("com.google.firebase.messaging.NEW_TOKEN");
                }
                new k(self.c).b(intent);
            }
        }
        return Q5.l_2.e(token);
    }

    @Override
    public Object o(Q5.i_2 task) {
        // Kind 3 forwards a task outcome, kind 5 decides whether a fetched remote config is newer
        // than the active one, and any other kind opens a realtime HTTP connection.
        switch (kind) {
            case 3: {
                Q5.j_2 callback = (Q5.j_2)this.target;
                AtomicBoolean atomicBoolean = (AtomicBoolean)this.payload;
                W4.n_2 partialAccumulator = (W4.n_2)this.callback;
                // Success goes to callback.d and a failure with an exception goes to callback.c. A
                // task with neither triggers partialAccumulator.d() only when the flag was already
                // set, because getAndSet returns the old value. The first such call just sets the
                // flag, and the second runs d(). The returned value is the same in every case.
                if (task.m()) {
                    callback.d(task.i());
                } else if (task.h() != null) {
                    callback.c(task.h());
                } else if (atomicBoolean.getAndSet(true)) {
                    partialAccumulator.d();
                }
                return Q5.l_2.e(null);
            }
            case 5: {
                T7.h_2 remoteConfig = (T7.h_2)this.target;
                Q5.i_2 fetchedTask = (Q5.i_2)this.payload;
                Q5.i_2 activatedTask = (Q5.i_2)this.callback;
                // A failed or null fetch returns false without touching the active config.
                if (!fetchedTask.m() || fetchedTask.i() == null)
                    return Q5.l_2.e(Boolean.valueOf(false));
                com.google.firebase.remoteconfig.internal.b_2 fetchedConfig = (com.google.firebase.remoteconfig.internal.b_2)fetchedTask.i();
                if (activatedTask.m()) {
                    com.google.firebase.remoteconfig.internal.b_2 activatedConfig = (com.google.firebase.remoteconfig.internal.b_2)activatedTask.i();
                    // When the fetched and active configs have equal c fields, false is returned
                    // and nothing is written.
                    if (activatedConfig != null && fetchedConfig.c
                            .equals(activatedConfig.c))
                        return Q5.l_2.e(Boolean.valueOf(false));
                }
                // Otherwise fetchedConfig is passed to remoteConfig.d.d, and the result is chained
                // on remoteConfig.b with a B1.I_2 holding remoteConfig.
                return remoteConfig.d.d(fetchedConfig)
                        .f(remoteConfig.b, new B1.I_2(13, remoteConfig));
            }
            default: {
                com.google.firebase.remoteconfig.internal.d_2 realtimeClient = (com.google.firebase.remoteconfig.internal.d_2)this.target;
                Q5.i_2 tokenTask = (Q5.i_2)this.payload;
                Q5.i_2 idTask = (Q5.i_2)this.callback;
                // The token task is checked before the ID task. Each failure becomes a T7.i_2
                // failure that keeps the task's exception as its cause.
                if (!tokenTask.m())
                    return Q5.l_2.d(new T7.i_2("Firebase Installations failed to get installation auth token for config update listener connection.", tokenTask
                            .h(), 0));
                if (!idTask.m())
                    return Q5.l_2.d(new T7.i_2("Firebase Installations failed to get installation ID for config update listener connection.", idTask
                            .h(), 0));
                try {
                    URL url = null;
                    try {
                        // A MalformedURLException is caught and logged here, so it never reaches
                        // the IOException handler below.
                        url = new URL(realtimeClient.c(realtimeClient.n));
                    } catch (MalformedURLException malformedURLException) {
                        Log.e("FirebaseRemoteConfig", "URL is malformed");
                    }
                    HttpURLConnection httpURLConnection = (HttpURLConnection)url.openConnection();
                    String authToken = ((y7.h_2)tokenTask.i()).a();
                    // The connection is configured with the installation ID and auth token before
                    // it is returned. Any IOException from opening or configuring it becomes a
                    // T7.i_2 failure.
                    realtimeClient.i(httpURLConnection, (String)idTask.i(), authToken);
                    return Q5.l_2.e(httpURLConnection);
                } catch (IOException ioException) {
                    T7.i_2 streamException = new T7.i_2("Failed to open HTTP stream connection", ioException, 0);
                    return Q5.l_2.d(streamException);
                }
            }
        }
    }

    @Override
    public void u(Exception exception) {
        // Turns a credential-request failure into a D0 exception and delivers it to the stored
        // callback on the stored executor.
        CancellationSignal cancellationSignal = (CancellationSignal)this.target;

        Executor executor2 = (Executor)this.payload;

        C0.m_2 resultCallback = (C0.m_2)this.callback;

        // An s5.w_2 goes to H_2.I with its message, and this method continues no further for it.
        if (exception instanceof s5.w_2) {
            com.google.firebase.firestore.H_2.I(exception.getMessage(), null);
            throw null;
        }

        D0.m_2 getCredentialException;

        if (exception instanceof b5.b_2) {
            b5.b_2 apiException = (b5.b_2)exception;
            // Example: status code 16 always yields D0.k, because it is checked before the set in
            // I0.a_2.b. A code in that set yields D0.n_2, and any other code yields D0.p_2
            // carrying the exception's text.
            int i = (apiException.a.a);
            if (i == 16) {
                getCredentialException = new D0.k(exception.getMessage());
            } else {
                if (I0.a_2.b.contains(Integer.valueOf(i))) {
                    getCredentialException = new D0.n_2(exception.getMessage());
                } else {
                    getCredentialException = new D0.p_2("Get digital credential failed, failure: " + exception);
                }
            }
        } else {
            getCredentialException = new D0.p_2("Get digital credential failed, failure: " + exception);
        }
        // When CredentialProviderPlayServicesImpl.a_2.a returns true for the stored signal,
        // nothing is delivered.
        if (CredentialProviderPlayServicesImpl.a_2.a(cancellationSignal))
            return;
        executor2.execute(new D.b_2(28, resultCallback, getCredentialException));
        Ea.o_2 unit = Ea.o_2.a;
    }

    /**
     * General form used by the other paths. Arguments must be placed in the slots the target
     * method reads, and kind comes last here, unlike its position in the field order.
     */
    public CallbackDispatcher(Object target, Object payload, Object callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.callback = callback;
    }
}
