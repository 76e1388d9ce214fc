/*
 * Bundles unrelated callback and helper roles in one class: the int kind picks a role and sets
 * what the untyped slots first and second hold. Constructors fill those slots, for example an
 * operator lookup table (7), a reusable byte buffer with a data stream (13), click-tracking
 * collections (12), a database with its insert adapter (17) or a file channel with its lock (15).
 * Apart from accept, which switches on kind, each method casts the slots without checking kind. So
 * it must only be called on an instance built for its role. Two static helpers build
 * recommendation events and record them.
 */
package app.support.core;

import android.content.Context;
import android.database.Cursor;
import android.os.Parcel;
import android.util.Log;

import androidx.work.impl.WorkDatabase;

import common.CallMetadata;
import metadata.MetadataFactory;
import identity.IdentityProxy;
import app.remote.ParcelCodec;
import identity.IdentityResultCallback;
import identity.IdentityClient;
import identity.IdentityClientImpl;
import identity.IdentityServiceInterface;
import client.BaseClient;
import app.components.Config;
import app.components.ConfiguredStore;
import app.components.Store;
import app.crashlytics.CrashlyticsController;
import app.crashlytics.DataCollectionArbiter;
import app.data.MultiAdapter;
import app.events.EventStore;
import app.inapp.BaseMessage;
import app.inapp.Callback;
import app.inapp.CampaignEvent;
import app.inapp.Event;
import app.inapp.IdentityCallback;
import app.inapp.SessionDataStore;
import app.inapp.SessionStartReason;
import app.inject.ProviderRef;
import app.inject.ScopedProvider;
import api.CallbackRegistry;
import app.media.EventMessage;
import app.persist.FileStore;
import app.crashlytics.Reports;
import app.registry.Registry;
import api.RemoteInvocation;
import room.Database;
import room.SqlQuery;
import app.stream.StreamListener;
import streams.StreamSource;
import tasks.CompletionListener;
import tasks.ResponseCallback;
import gmstasks.Task;
import app.tasks.TaskContinuation;
import gmstasks.Tasks;
import app.workmodel.Preference;
import app.workmodel.PreferenceDao;
import app.workmodel.PreferenceInsertAdapter;
import com.useinsider.insider.a_2;
import com.useinsider.insider.c_2;

import com.google.android.gms.auth.api.identity.RevokeAccessRequest;
import com.google.android.gms.internal.measurement.C3_2;
import com.google.android.gms.internal.measurement.D3_2;
import com.google.android.gms.internal.measurement.D5_2;
import com.google.android.gms.internal.measurement.E3_2;
import com.google.android.gms.internal.measurement.F3_2;
import com.google.android.gms.internal.measurement.I3_2;
import com.google.android.gms.internal.measurement.J3_2;
import com.google.android.gms.internal.measurement.K3_2;
import com.google.android.gms.internal.measurement.L3;
import com.google.android.gms.internal.measurement.N3_2;
import com.google.android.gms.internal.measurement.N6_2;
import com.google.android.gms.internal.measurement.O6_2;
import com.google.android.gms.internal.measurement.T6_2;
import com.google.android.gms.internal.measurement.U6_2;
import com.google.android.gms.internal.measurement.jc;
import com.google.android.gms.internal.measurement.v3_2;
import com.google.android.gms.internal.measurement.w3_2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class TaskHolder implements TaskContinuation, CompletionListener, ProviderRef, RemoteInvocation, StreamListener, Callback, IdentityCallback, PreferenceDao {
    /**
     * Selects the role; only accept() reads it, and every other method trusts that the slots hold
     * the types it casts them to.
     */
    public final int kind;
    /**
     * first and second have no fixed type; the constructor that was used decides what they hold,
     * and some roles leave one of them null.
     */
    public Object first;
    public Object second;

    /**
     * The parameter order is (kind, second, first), the reverse of the four-argument constructor,
     * so swapping arguments silently swaps the slots.
     */
    public TaskHolder(int kind, Object second, Object first) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Only kinds 7, 12, 13 and 16 get prefilled slots; any other kind leaves both slots null. Kind
     * 16 leaves second null on purpose, because getUnmodifiableMap fills it lazily.
     */
    public TaskHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                // For kind 7, first maps a name string to the group that handles it, and second is
                // the fallback used by resolveValue when a name is not in the map.
                this.first = new HashMap();
                this.second = new F3_2(1);
                final D3_2 bitwiseGroup = new C3_2();
                bitwiseGroup.a.add(K3_2.BITWISE_AND);
                bitwiseGroup.a.add(K3_2.BITWISE_LEFT_SHIFT);
                bitwiseGroup.a.add(K3_2.BITWISE_NOT);
                bitwiseGroup.a.add(K3_2.BITWISE_OR);
                bitwiseGroup.a.add(K3_2.BITWISE_RIGHT_SHIFT);
                bitwiseGroup.a.add(K3_2.BITWISE_UNSIGNED_RIGHT_SHIFT);
                bitwiseGroup.a.add(K3_2.BITWISE_XOR);
                // Registration order matters: registerOperatorGroup uses HashMap.put, so a later
                // group replaces an earlier one for any key they share.
                this.registerOperatorGroup(bitwiseGroup);
                this.registerOperatorGroup(new E3_2(0));
                this.registerOperatorGroup(new F3_2(0));
                this.registerOperatorGroup(new E3_2(1));
                final D3_2 loopGroup = new I3_2();
                loopGroup.a.add(K3_2.FOR_IN);
                loopGroup.a.add(K3_2.FOR_IN_CONST);
                loopGroup.a.add(K3_2.FOR_IN_LET);
                loopGroup.a.add(K3_2.FOR_LET);
                loopGroup.a.add(K3_2.FOR_OF);
                loopGroup.a.add(K3_2.FOR_OF_CONST);
                loopGroup.a.add(K3_2.FOR_OF_LET);
                loopGroup.a.add(K3_2.WHILE);
                this.registerOperatorGroup(loopGroup);
                this.registerOperatorGroup(new E3_2(2));
                final D3_2 statementGroup = new J3_2();
                statementGroup.a.add(K3_2.ASSIGN);
                statementGroup.a.add(K3_2.CONST);
                statementGroup.a.add(K3_2.CREATE_ARRAY);
                statementGroup.a.add(K3_2.CREATE_OBJECT);
                statementGroup.a.add(K3_2.EXPRESSION_LIST);
                statementGroup.a.add(K3_2.GET);
                statementGroup.a.add(K3_2.GET_INDEX);
                statementGroup.a.add(K3_2.GET_PROPERTY);
                statementGroup.a.add(K3_2.NULL);
                statementGroup.a.add(K3_2.SET_PROPERTY);
                statementGroup.a.add(K3_2.TYPEOF);
                statementGroup.a.add(K3_2.UNDEFINED);
                statementGroup.a.add(K3_2.VAR);
                this.registerOperatorGroup(statementGroup);
                break;
            case 13:
                // second wraps first, so every write through the data stream lands in this buffer,
                // which serialize() resets and then reads back; 512 is only the starting capacity.
                final ByteArrayOutputStream first = new ByteArrayOutputStream(512);
                this.first = first;
                this.second = new DataOutputStream(first);
                break;
            case 12:
                // For kind 12, first maps a partner id to the set of recommendation ids clicked
                // for it, and second lists the ids that recordClick will accept.
                this.first = new ConcurrentHashMap();
                this.second = new ArrayList();
                break;
            case 16:
                this.first = new HashMap();
                break;
        }
    }

    /**
     * This one takes first before second; createProcessLock passes the channel as first and the
     * lock as second, which is the layout release2 casts to.
     */
    public TaskHolder(final int kind, final Object o, final Object o2, final boolean b) {
        this.kind = kind;
        this.first = o;
        this.second = o2;
    }

    public TaskHolder(EventStore second) {
        this.kind = 2;
        this.second = second;
    }

    public TaskHolder(WorkDatabase first) {
        this.kind = 17;
        this.first = first;
        this.second = new PreferenceInsertAdapter(first);
    }

    /**
     * The stream source is stored in first and the new adapter in second, despite the local
     * variable's name.
     */
    public TaskHolder(final StreamSource second) {
        this.kind = 9;
        final MultiAdapter first = new MultiAdapter(10);
        this.first = second;
        this.second = first;
    }

    public TaskHolder(Registry first) {
        this.kind = 4;
        // A synchronized wrapper is used, so single map operations on second are serialized across
        // threads.
        this.second = Collections.synchronizedMap(new HashMap());
        this.first = first;
    }

    /**
     * Sends one event with the recommendation id and action, then applies the campaign's own
     * properties and the request URL when present. Any exception is caught and passed to a_2.f.K,
     * so the caller never sees a failure.
     */
    public static void logRecommendationEvent(int n, final String str, final CampaignEvent campaignEvent, final String s) {
        try {
            final ConcurrentHashMap<Object, Object> concurrentHashMap = new ConcurrentHashMap<Object, Object>();
            concurrentHashMap.put("recommendation_id", n);
            concurrentHashMap.put("action", str);
            // The event is created, filled and sent in one pass; campaign properties are applied
            // after the id/action map, and a null campaign or URL simply skips that step.
            final Event event = a_2.f.Z("mobile_recommendation_log");
            event.setParams(concurrentHashMap);
            if (campaignEvent != null) {
                event.setParams(campaignEvent.properties);
            }
            if (s != null) {
                event.putString("request_url", s);
            }
            event.send();
        }
        catch (final Exception ex) {
            a_2.f.K(ex);
        }
    }

    /**
     * Takes an exclusive lock on a file in the app's files directory so that only one process at a
     * time runs the guarded work. channel.lock() blocks until the lock is granted. On any failure
     * it logs and returns null, so callers must handle null and go on without the lock. On
     * success, release2 on the returned holder frees the lock.
     */
    public static TaskHolder createProcessLock(final Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            final File file = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(file, "rw").getChannel();
            lock = channel.lock();
            return new TaskHolder(15, channel, lock, false);
        } catch (IOException | Error | OverlappingFileLockException cause) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", cause);
            // Whatever was obtained is undone, the lock before its channel, and secondary failures
            // are swallowed so the method still returns null.
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ignored) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    /**
     * Builds a product record for the click, sends the log event, then appends the record to the
     * session's recommendationLogs, but only when insider.T() returns true. Nested try blocks send
     * each failure to the handler at its own depth, and nothing is thrown to the caller.
     */
    public static void trackRecommendation(final int n, final String s, final CampaignEvent campaignEvent, final String s2) {
        final ConcurrentHashMap<Object, Object> concurrentHashMap;
        final a_2 insider;
        try {
            concurrentHashMap = new ConcurrentHashMap<Object, Object>();
            concurrentHashMap.put("recommendation_id", n);
            concurrentHashMap.put("action", s);
            // ConcurrentHashMap rejects null values. That is why the group code is put only when
            // non-null, and why looked-up properties go through String.valueOf (a missing key
            // becomes the text "null"). A null partner id, unit price or customer id throws, and
            // the outer catch then returns before the event is sent.
            if (campaignEvent != null) {
                concurrentHashMap.put("product", campaignEvent.properties);
                concurrentHashMap.put("product_id", campaignEvent.getPartnerId());
                concurrentHashMap.put("name", String.valueOf(campaignEvent.properties.get("na")));
                concurrentHashMap.put("price", campaignEvent.getUnitPrice());
                // The "ta" property must be a String[]; any other type throws ClassCastException,
                // which also ends the method in the outer catch.
                concurrentHashMap.put("taxonomy", Arrays.toString((String[])campaignEvent.properties.get("ta")));
                concurrentHashMap.put("currency", campaignEvent.getCustomerId());
                concurrentHashMap.put("image_url", String.valueOf(campaignEvent.properties.get("piu")));
                if (campaignEvent.getGroupCode() != null) {
                    concurrentHashMap.put("groupcode", campaignEvent.getGroupCode());
                }
            }
            // The event is sent before the T() check, so it goes out even when the record is not
            // stored.
            logRecommendationEvent(n, s, campaignEvent, s2);
            insider = a_2.f;
        }
        catch (Exception ex) {
            a_2.f.K(ex);
            return;
        }
        // Failures while storing go to core.x; if core.x itself throws, a_2.f.K gets that second
        // exception.
        try {
            if (!insider.T()) {
                return;
            }
            final c_2 core = insider.a;
            try {
                final SessionDataStore dataStore = core.g;
                try {
                    dataStore.recommendationLogs.add(concurrentHashMap);
                }
                catch (Exception ex) {
                    dataStore.logException(ex);
                }
            }
            catch (Exception ex) {
                core.x(ex);
            }
        }
        catch (Exception ex) {
            try {
                insider.a.x(ex);
            }
            catch (Exception ex2) {
                a_2.f.K(ex2);
            }
        }
    }

    /**
     * Kind 17 only. The finally always ends the transaction, and markSuccessful is reached only if
     * the insert returned normally.
     */
    @Override
    public final void insertPreference(final Preference preference) {
        final Database database = (Database)this.first;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            ((PreferenceInsertAdapter)this.second).insert(preference);
            database.markSuccessful();
        }
        finally {
            database.endTransaction();
        }
    }

    /**
     * Kind 8 and every other kind write different parcels. The write order in each branch must
     * match what the remote service reads, and the int passed to transact (1 or 3) selects the
     * remote call.
     */
    @Override
    public final void accept(final Object o, final Object o2) {
        switch (this.kind) {
            case 8: {
                final ResponseCallback callback = (ResponseCallback)o2;
                final BaseClient client = (U6_2)o;
                final int marker = O6_2.l;
                final N6_2 binderCallback = new N6_2(callback);
                final L3 service = (T6_2)client.getService();
                // For kind 8, first is a single name and second a string array; the 0 written
                // after the name and the null byte array written last are fixed fields of this
                // call.
                final String[] names = (String[])this.second;
                final String name = (String)this.first;
                final Parcel parcel = service.h();
                N3_2.c(parcel, binderCallback);
                parcel.writeString(name);
                parcel.writeInt(0);
                parcel.writeStringArray(names);
                parcel.writeByteArray(null);
                service.j(parcel, 1);
                return;
            }
            default: {
                // In the default branch, first is the client API object and second the
                // revoke-access request. The request is written after the callback binder and
                // before fresh call metadata.
                final IdentityClient api = (IdentityClient)this.first;
                final ResponseCallback callback = (ResponseCallback)o2;
                final BaseClient client = (IdentityClientImpl)o;
                final IdentityResultCallback revokeCallback = new IdentityResultCallback(api, callback);
                final IdentityProxy service = (IdentityServiceInterface)client.getService();
                final RevokeAccessRequest request = (RevokeAccessRequest)this.second;
                final CallMetadata metadata = MetadataFactory.create();
                final Parcel parcel = service.obtainData();
                final int marker = ParcelCodec.marker;
                parcel.writeStrongBinder(revokeCallback);
                ParcelCodec.writeParcelable(parcel, request);
                ParcelCodec.writeParcelable(parcel, metadata);
                service.transact(parcel, 3);
                return;
            }
        }
    }

    @Override
    public final void onFinished() {
        // Passes the held campaign events (first) and map (second) to processProducts, with null
        // as the middle argument.
        BaseMessage.processProducts((CampaignEvent[])this.first, null, (Map)this.second);
    }

    /**
     * Returns null both when no row has this key and when the row's long_value is SQL NULL, so a
     * caller cannot tell the two apart. For example, an unknown key and a stored NULL both give
     * null.
     */
    @Override
    public final Long getLongPreference(final String s) {
        final Database database = (Database)this.first;
        // The query declares one bind argument; bind indexes start at 1.
        final SqlQuery query = SqlQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?");
        query.bindString(1, s);
        database.assertNotMainThread();
        final Cursor cursor = database.query(query);
        try {
            Long value;
            if (cursor.moveToFirst()) {
                Long n2;
                if (cursor.isNull(0)) {
                    n2 = null;
                }
                else {
                    n2 = cursor.getLong(0);
                }
                value = n2;
            }
            else {
                value = null;
            }
            return value;
        }
        finally {
            // The cursor is closed before the query is released, on both the return and the
            // exception paths.
            cursor.close();
            query.release();
        }
    }

    /**
     * Removes the held callback while holding registry.lock, so the removal is serialized with any
     * other code that locks the same object.
     */
    @Override
    public final void unregister(final Task task) {
        final CallbackRegistry registry = (CallbackRegistry)this.first;
        final ResponseCallback callback = (ResponseCallback)this.second;
        synchronized (registry.lock) {
            registry.listeners.remove(callback);
        }
    }

    /**
     * Returns null when the partner has no set yet. It also returns null on any exception, such as
     * a null campaign or a null partner id, since ConcurrentHashMap.get(null) throws.
     */
    public Set getRecommendationSet(final CampaignEvent campaignEvent) {
        try {
            return (Set)((ConcurrentHashMap)this.first).get(campaignEvent.getPartnerId());
        }
        catch (final Exception ex) {
            a_2.f.K(ex);
            return null;
        }
    }

    /**
     * Only ids in the second list count, and contains(i) boxes i to Integer, so the list must hold
     * Integers. For example, with list [5, 7], a click on 7 for partner "p1" with no set stores p1
     * -> {7} and tracks the click, while a click on 3 does nothing.
     */
    public void recordClick(final int i, final CampaignEvent campaignEvent) {
        try {
            if (((ArrayList)this.second).contains(i)) {
                try {
                    final String partnerId = campaignEvent.getPartnerId();
                    Set recommendationSet;
                    if ((recommendationSet = this.getRecommendationSet(campaignEvent)) == null) {
                        recommendationSet = new HashSet();
                    }
                    recommendationSet.add(i);
                    ((ConcurrentHashMap)this.first).put(partnerId, recommendationSet);
                }
                catch (final Exception ex) {
                    a_2.f.K(ex);
                }
                // Tracking runs even when updating the set failed, because the inner catch does
                // not leave the method.
                trackRecommendation(i, "click", campaignEvent, null);
            }
        }
        catch (final Exception ex2) {
            a_2.f.K(ex2);
        }
    }

    @Override
    public final void onIdentityReceived(final String s) {
        ((c_2)this.second).E((SessionStartReason)this.first, null);
    }

    @Override
    public final Object get() {
        // Builds a new ConfiguredStore on every call from whatever the two providers return at
        // that moment.
        return new ConfiguredStore((Config)((ScopedProvider)this.first).get(), (Store)((ScopedProvider)this.second).get());
    }

    /**
     * o must be a non-null Boolean, since unboxing null throws NullPointerException. With false,
     * the method deletes the cached session files and all three report directories, marks unsent
     * reports handled and returns a completed task. With true, it resolves the data-collection
     * task and chains the send step on the task held in first, using the background executor.
     */
    @Override
    public final Task sendCachedReports(final Object o) {
        final Boolean enabled = (Boolean)o;
        final CrashlyticsController second = (CrashlyticsController)this.second;
        if (!enabled) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", (Throwable)null);
            }
            final Iterator iterator = FileStore.safeList(second.fileStore.filesDir.listFiles(CrashlyticsController.sessionFileFilter)).iterator();
            while (iterator.hasNext()) {
                ((File)iterator.next()).delete();
            }
            final FileStore reportStore = second.reportingCoordinator.reportPersistence.fileStore;
            Reports.deleteFiles(FileStore.safeList(reportStore.reportsDir.listFiles()));
            Reports.deleteFiles(FileStore.safeList(reportStore.priorityReportsDir.listFiles()));
            Reports.deleteFiles(FileStore.safeList(reportStore.nativeReportsDir.listFiles()));
            second.unsentReportsHandled.trySetResult((Object)null);
            return Tasks.forResult((Object)null);
        }
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", (Throwable)null);
        }
        // Reached only with true, so the true branch always runs here.
        final boolean enabledValue = enabled;
        final DataCollectionArbiter arbiter = second.dataCollectionArbiter;
        if (enabledValue) {
            arbiter.dataCollectionTask.trySetResult((Object)null);
            return ((Task)this.first).onSuccessTask(second.backgroundWorker.executor, new CrashlyticsController.SendReports(second));
        }
        throw new IllegalStateException("An invalid data collection token was used.");
    }

    /**
     * Writes scheme, a 0 byte, value (or "" when null), a 0 byte, duration and id as 8-byte
     * big-endian longs, then the raw data. For scheme "urn:x", value null and empty data, that
     * gives 5 + 1 + 0 + 1 + 8 + 8 = 23 bytes. writeBytes keeps only the low 8 bits of each char.
     */
    public byte[] serialize(final EventMessage message) {
        final DataOutputStream second = (DataOutputStream) this.second;
        final ByteArrayOutputStream first = (ByteArrayOutputStream) this.first;
        // The buffer is shared by every call, so it is cleared first to drop the previous message;
        // toByteArray then copies the result out.
        first.reset();
        try {
            second.writeBytes(message.scheme);
            second.writeByte(0);
            String value;
            if ((value = message.value) == null) {
                value = "";
            }
            second.writeBytes(value);
            second.writeByte(0);
            second.writeLong(message.duration);
            second.writeLong(message.id);
            second.write(message.data);
            second.flush();
            return first.toByteArray();
        }
        catch (final IOException cause) {
            // IOException is rethrown unchecked, so callers do not declare it.
            throw new RuntimeException(cause);
        }
    }

    /**
     * Kind 16. The first call copies the map in first into an unmodifiable snapshot and caches it
     * in second. Changes made to first after that are not seen. synchronized makes concurrent
     * first calls build only one snapshot.
     */
    public final synchronized Map getUnmodifiableMap() {
        if (this.second == null) {
            this.second = Collections.unmodifiableMap((Map<?, ?>)new HashMap((HashMap<?, ?>)this.first));
        }
        return (Map)this.second;
    }

    /**
     * The lock is released before its channel is closed; an IOException is logged, not thrown.
     */
    public final void release2() {
        try {
            ((FileLock)this.second).release();
            ((FileChannel)this.first).close();
        }
        catch (final IOException ex) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", (Throwable)ex);
        }
    }

    /**
     * Each member of the group is keyed by the string form of its f() result; a key already
     * present is overwritten by this group.
     */
    public void registerOperatorGroup(final D3_2 group) {
        final Iterator<K3_2> iterator = group.a.iterator();
        while (iterator.hasNext()) {
            ((HashMap)this.first).put(iterator.next().f().toString(), group);
        }
    }

    /**
     * A w3_2 is handed to the group registered under call.a, or to the fallback in second when no
     * group has that key, together with jc and the call's argument list. Any other value is
     * returned unchanged. For example, if call.a equals the key registered for BITWISE_AND, the
     * bitwise group handles it.
     */
    public v3_2 resolveValue(final jc jc, final v3_2 value) {
        D5_2.k(jc);
        if (value instanceof w3_2) {
            final w3_2 call = (w3_2)value;
            final ArrayList arguments = call.b;
            final String name = call.a;
            final HashMap groups = (HashMap)this.first;
            return (groups.containsKey(name) ? (D3_2)groups.get(name) : ((F3_2)this.second)).a(name, jc, arguments);
        }
        return value;
    }
}
