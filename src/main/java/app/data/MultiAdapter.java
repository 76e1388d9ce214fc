/*
 * Packs many unrelated behaviours into one class: an int kind fixed at construction plus two
 * untyped slots, primary and secondary. Each method casts the slots to the types it needs, so an
 * instance must be built with the kind and objects matching the methods that will be called;
 * otherwise the casts throw ClassCastException. The groups are: binder requests and async wrapping
 * (accept, call, toString); database dependency queries and insert (the WorkDatabase_Impl
 * constructor); and two sorted-set indexes of document ids (kind 9). The rest are single-purpose
 * callbacks: analytics event routing, the listing event, marker-file creation and callback
 * unregistration. accept, toString and the kind-switching constructor branch on kind; the other
 * methods ignore it and trust the slots.
 */
package app.data;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk;
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.internal.measurement.H3_2;
import com.google.android.gms.internal.measurement.Ia_2;
import com.google.android.gms.internal.measurement.La_2;
import com.google.android.gms.internal.measurement.cb_2;
import com.google.android.gms.internal.measurement.db_2;
import com.google.android.gms.internal.measurement.jc;
import com.google.android.gms.internal.measurement.v3_2;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.firestore.local.c_2;

import analytics.EventReceiver;
import api.CallbackRegistry;
import api.RemoteInvocation;
import app.inapp.BaseMessage;
import app.inapp.Callback;
import app.inapp.Event;
import app.inapp.InsiderLogger;
import app.inapp.LogMessage;
import com.google.common.util.concurrent.AsyncCallable;
import binder.ServiceProxy;
import client.BaseClient;
import collection.SortedKeySet;
import common.CallMetadata;
import app.persist.FileStore;
import dependency.Dependency;
import dependency.DependencyAccess;
import dependency.DependencyInsertAdapter;
import functions.SwitchFunction;
import handlers.DefaultEventReceiver;
import identity.IdentityClient;
import identity.IdentityClientImpl;
import app.remote.ParcelCodec;
import identity.IdentityProxy;
import identity.IdentityResultCallback;
import identity.IdentityServiceInterface;
import javax.inject.Provider;
import metadata.MetadataFactory;
import model.DocumentId;
import parcels.ParcelWriter;
import app.inapp.LazyValue;
import app.quirks.QuirkRegistry;
import receivers.OriginEventReceiver;
import room.Database;
import room.SqlQuery;
import runtime.DefaultDependency;
import kotlin.jvm.internal.Intrinsics;
import service.ResultCallback;
import service.ServiceClient;
import service.ServiceClientImpl;
import service.ServiceInterface;
import service.ServiceRequest;
import tasks.CompletionListener;
import tasks.ResponseCallback;
import gmstasks.Task;
import transport.Component;
import transport.ComponentDependency;
import O4.e_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class MultiAdapter implements
        Provider,
        CompletionListener,
        H3_2,
        AsyncCallable,
        RemoteInvocation,
        Callback,
        DependencyAccess
{
    public final int kind;
    public Object primary;
    public Object secondary;

    /**
     * Nothing is checked here; the two slots must already hold what the later-called methods cast
     * them to.
     */
    public MultiAdapter(final int kind, final Object primary, final Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public MultiAdapter(int kind) {
        this.kind = kind;
        // Kinds other than 4, 9 and 10 leave both slots null.
        switch (kind) {
            case 4:
                this.primary = QuirkRegistry.quirks.get(ImageCaptureFailedForSpecificCombinationQuirk.class);
                this.secondary = QuirkRegistry.quirks.get(PreviewGreenTintQuirk.class);
                break;
            case 9: {
                final List list = Collections.EMPTY_LIST;
                // Both sets start empty but use different comparators, c_2.c for primary and c_2.d
                // for secondary, so the same entries are kept in two orders. containsDocument
                // reads primary, while the target methods read secondary.
                this.primary = new SortedKeySet<>(list, c_2.c);
                this.secondary = new SortedKeySet<>(list, c_2.d);
                break;
            }
            case 10: {
                this.primary = new ReentrantLock();
                this.secondary = new LinkedHashMap<>();
                break;
            }
        }
    }

    public MultiAdapter(final WorkDatabase_Impl database) {
        this.kind = 15;
        this.primary = database;
        // The database serves the three dependency queries. The insert adapter, built on the same
        // database, serves insertInTransaction.
        this.secondary = new DependencyInsertAdapter(database, 0);
    }

    public MultiAdapter(final CallbackRegistry registry, final ResponseCallback callback) {
        this.kind = 6;
        this.primary = callback;
        // registry must be non-null. Together with the callback, it is used later by unregister.
        Objects.requireNonNull(registry);
        this.secondary = registry;
    }

    @Override
    public void accept(final Object clientObject, final Object callbackObject) {
        // Kind 11 sends a service request. Every other kind takes the identity path, so its slots
        // must hold an IdentityClient and an identity request.
        switch (this.kind) {
            case 11: {
                final ServiceClient serviceClient = (ServiceClient) this.primary;
                final ResponseCallback callback = (ResponseCallback) callbackObject;
                final BaseClient baseClient = (ServiceClientImpl) clientObject;
                final ResultCallback resultCallback = new ResultCallback(serviceClient, callback);
                final ServiceProxy proxy = (ServiceInterface) baseClient.getService();
                final ServiceRequest request = (ServiceRequest) this.secondary;
                // The parcel carries the callback binder, then the request, then a null binder.
                // This order has to match what the receiving side reads, and 2 is passed as the
                // transaction code.
                final Parcel parcel = proxy.obtainData();
                ParcelWriter.writeBinder(parcel, resultCallback);
                ParcelWriter.writeParcelable(parcel, request);
                ParcelWriter.writeBinder(parcel, null);
                proxy.transact(parcel, 2);
                break;
            }
            default: {
                final IdentityClient identityClient = (IdentityClient) this.primary;
                final ResponseCallback callback = (ResponseCallback) callbackObject;
                final BaseClient baseClient = (IdentityClientImpl) clientObject;
                final IdentityResultCallback resultCallback = new IdentityResultCallback(identityClient, callback);
                final IdentityProxy proxy = (IdentityServiceInterface) baseClient.getService();
                final com.google.android.gms.auth.api.identity.d_2 request = (com.google.android.gms.auth.api.identity.d_2) this.secondary;
                // On this path fresh call metadata follows the request, there is no trailing null
                // binder, and the code is 3.
                final CallMetadata metadata = MetadataFactory.create();
                final Parcel parcel2 = proxy.obtainData();
                parcel2.writeStrongBinder(resultCallback);
                ParcelCodec.writeParcelable(parcel2, request);
                ParcelCodec.writeParcelable(parcel2, metadata);
                proxy.transact(parcel2, 3);
            }
        }
    }

    @Override
    public void onFinished() {
        // primary supplies the values sent under "ta"; secondary supplies extra attributes. A null
        // or empty array sends nothing.
        final String[] values = (String[]) this.primary;
        final Map parameters = (Map) this.secondary;
        if (values != null) {
            try {
                if (values.length != 0) {
                    final ConcurrentHashMap<String, String[]> concurrentHashMap = new ConcurrentHashMap<String, String[]>();
                    concurrentHashMap.put("ta", values);
                    // The "ta" map becomes the event params and the extra parameters become
                    // attributes before sending. The same map is then logged.
                    final Event event = com.useinsider.insider.a_2.f.Z("listing_page_view");
                    event.setParams(concurrentHashMap);
                    BaseMessage.addAttributes(event, parameters);
                    event.send();
                    InsiderLogger.trackEventMap(LogMessage.visitListingPage, 4, concurrentHashMap);
                    return;
                }
            }
            catch (Exception ex) {
                com.useinsider.insider.a_2.f.K(ex);
            }
        }
    }

    public boolean containsDocument(final DocumentId key) {
        // The walker starts at the first entry ordered at or after the probe built from key and 0.
        // The document counts as present only if that entry carries the same key.
        final c_2 reference = new c_2(key, 0);
        final SortedKeySet.Walker walker = ((SortedKeySet) this.primary).iteratorFrom(reference);
        return walker.delegate.hasNext() && ((c_2) walker.next()).a.equals(key);
    }

    @Override
    public ArrayList getDependentIds(final String s) {
        final Database database = (WorkDatabase_Impl) this.primary;
        // acquire is given 1, the number of bind arguments. A null id is bound as SQL NULL, which
        // matches no row under =, so the result is then empty.
        final SqlQuery query = SqlQuery.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        if (s == null) {
            query.bindNull(1);
        }
        else {
            query.bindString(1, s);
        }
        database.checkNotSuspending();
        final Cursor cursor = database.query(query);
        try {
            // Capacity comes from the row count. NULL column values are kept as null list entries
            // rather than skipped.
            final ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String string;
                if (cursor.isNull(0)) {
                    string = null;
                }
                else {
                    string = cursor.getString(0);
                }
                list.add(string);
            }
            return list;
        }
        finally {
            // The cursor is closed and the query released even if reading throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public boolean hasDependents(final String s) {
        final Database database = (WorkDatabase_Impl) this.primary;
        // COUNT(*)>0 yields 1 or 0, so a nonzero int means true. If no row comes back, the answer
        // stays false.
        final SqlQuery query = SqlQuery.acquire(1, "SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
        if (s == null) {
            query.bindNull(1);
        }
        else {
            query.bindString(1, s);
        }
        database.checkNotSuspending();
        final Cursor cursor = database.query(query);
        try {
            boolean b2 = false;
            if (cursor.moveToFirst()) {
                b2 = cursor.getInt(0) != 0;
            }
            return b2;
        }
        finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insertInTransaction(final Dependency dependency) {
        final Database database = (WorkDatabase_Impl) this.primary;
        database.checkNotSuspending();
        database.beginTransaction();
        try {
            ((DependencyInsertAdapter) this.secondary).insert(dependency);
            // markSuccessful is reached only when insert returns normally. If insert throws,
            // endTransaction still runs, but without it.
            database.markSuccessful();
        }
        finally {
            database.endTransaction();
        }
    }

    @Override
    public Object get() {
        // Each call builds a new Component. The lazy primary is resolved now, while secondary is
        // passed on unresolved.
        final DefaultDependency dependency = new DefaultDependency();
        final SwitchFunction function = new SwitchFunction(12);
        final e_2 setting = e_2.a;
        // A null e_2.a stops here with the provider-contract message instead of building a
        // component.
        if (setting == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new Component(dependency, function, setting, (ComponentDependency) ((LazyValue) this.primary).get(), (LazyValue) this.secondary);
    }

    public SortedKeySet getKeysForTarget(final int n) {
        final DocumentId empty = DocumentId.empty();
        // Probing with the empty id and n places the walk at the first entry for n under
        // secondary's order. The loop then gathers ids until an entry with another number appears.
        // For example, entries numbered 3, 3, 5 walked with n=3 return two ids and stop at the 5.
        final c_2 start = new c_2(empty, n);
        final SortedKeySet.Walker walker = ((SortedKeySet) this.secondary).iteratorFrom(start);
        // Results accumulate through insert starting from DocumentId.EMPTY_SET, so neither index
        // is changed.
        SortedKeySet keys = DocumentId.EMPTY_SET;
        while (walker.delegate.hasNext()) {
            final c_2 reference = (c_2) walker.next();
            if (reference.b != n) {
                break;
            }
            keys = keys.insert(reference.a);
        }
        return keys;
    }

    public SortedKeySet removeTargetEntries(final int targetId) {
        c_2 reference = new c_2(DocumentId.empty(), targetId);
        final SortedKeySet.Walker walker = ((SortedKeySet) this.secondary).iteratorFrom(reference);
        SortedKeySet keys = DocumentId.EMPTY_SET;
        while (walker.delegate.hasNext()) {
            reference = (c_2) walker.next();
            if (reference.b != targetId) {
                break;
            }
            keys = keys.insert(reference.a);
            // Each matched entry is dropped from both sets, with both slots reassigned to the sets
            // that remove returns, so the two orderings stay in step.
            this.primary = ((SortedKeySet) this.primary).remove(reference);
            this.secondary = ((SortedKeySet) this.secondary).remove(reference);
        }
        return keys;
    }

    public void createMarkerFile() {
        final String markerName = (String) this.primary;
        try {
            final FileStore fileStore = (FileStore) this.secondary;
            // getClass() throws NullPointerException when no store is set; that is not an
            // IOException, so it escapes the catch.
            fileStore.getClass();
            // createNewFile returns false if the marker already exists, and that result is not
            // treated as an error.
            new File(fileStore.filesDir, markerName).createNewFile();
        }
        catch (IOException ex) {
            Log.e("FirebaseCrashlytics", "Error creating marker: ".concat(markerName), ex);
        }
    }

    public void onEvent(final int id, final Bundle bundle) {
        final String message = "Analytics listener received message. ID: " + id + ", Extras: " + bundle;
        // The message string is built even when verbose logging is off.
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        // Bundles without a name are ignored. A missing params bundle is replaced by an empty one,
        // so the origin check below cannot hit null.
        final String string = bundle.getString("name");
        if (string == null) {
            return;
        }
        Bundle values;
        if ((values = bundle.getBundle("params")) == null) {
            values = new Bundle();
        }
        // Events that originate from Crashlytics ("clx") go to the primary receiver.
        EventReceiver receiver;
        if ("clx".equals(values.getString("_o"))) {
            receiver = (OriginEventReceiver) this.primary;
        } else {
            receiver = (DefaultEventReceiver) this.secondary;
        }
        // If the receiver for the chosen branch is null, the event is dropped.
        if (receiver != null) {
            receiver.receive(string, values);
            return;
        }
    }

    /**
     * The task argument is ignored; only the callback held in primary is removed from the
     * registry's listeners.
     */
    @Override
    public void unregister(final Task task) {
        ((CallbackRegistry) this.secondary).listeners.remove((ResponseCallback) this.primary);
    }

    @Override
    public boolean hasNoUnfinishedPrerequisites(final String s) {
        final Database database = (WorkDatabase_Impl) this.primary;
        // COUNT(*)=0 is 1 when no prerequisite of s matches a workspec row whose state is not 2.
        // Prerequisite ids missing from workspec do not count. With no row returned, the method
        // gives false.
        final SqlQuery query = SqlQuery.acquire(1, "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
        if (s == null) {
            query.bindNull(1);
        }
        else {
            query.bindString(1, s);
        }
        database.checkNotSuspending();
        final Cursor cursor = database.query(query);
        try {
            boolean b = false;
            if (cursor.moveToFirst()) {
                final int int1 = cursor.getInt(0);
                if (int1 != 0) {
                    b = true;
                }
            }
            return b;
        }
        finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 8: {
                final AsyncCallable callable = (AsyncCallable) this.secondary;
                final int length = callable.toString().length();
                // Capacity is the callable's text length plus 14, the length of "propagating=["
                // and "]". For example, a 20-char text gives 34. toString is called on the
                // callable twice.
                return new StringBuilder(length + 14).append("propagating=[").append(callable).append("]").toString();
            }
            default:
                return super.toString();
        }
    }

    @Override
    public jc a(final v3_2 value) {
        final jc copy = ((jc) this.primary).c();
        copy.f((String) this.secondary, value);
        return copy;
    }

    @Override
    public ListenableFuture call() throws Exception {
        final db_2 trace = (db_2) this.primary;
        final cb_2 holder = La_2.c();
        // Whatever b returns when installing the trace is handed back to b on both the success
        // path and the throwing path. This limits the trace to the span of callable.call().
        final db_2 previous = La_2.b(holder, trace);
        final AsyncCallable callable = (AsyncCallable) this.secondary;
        ListenableFuture future;
        try {
            future = callable.call();
        }
        catch (Throwable cause) {
            try {
                // A throwable from the callable goes to Ia_2.a and is then rethrown unchanged.
                Ia_2.a(cause);
                throw cause;
            }
            finally {
                La_2.b(holder, previous);
            }
        }
        La_2.b(holder, previous);
        // Runs after the restore; a null future throws NullPointerException carrying the
        // expression text.
        Intrinsics.checkNotNullExpressionValue(future, "wrapInTrace(...)");
        return future;
    }
}
