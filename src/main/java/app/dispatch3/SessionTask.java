/*
 * The same three-slot pattern holds here: the slots are cast according to the interface method
 * called, so each instance fits only one method. onResult has the same success/error map logic as
 * RemoteEventTask and delivers the map to a ResultSink. apply takes surfaces that have been
 * resolved for a CaptureSession. Under the session lock it builds output configurations and
 * optional session parameters, then returns the opener's future, or an already-failed future. d
 * starts a call on a channel and sends one message. get re-registers a target's valid document
 * keys and hands every document to the store. applyCursor reads event rows into StoredEvent
 * objects, rebuilding chunked payloads from a second table.
 */
package app.dispatch3;

import app.request.JsonRequest;
import app.links.LinkError;

import app.camera.CameraLog;

import app.bridge2.Config;
import app.bridge2.DeferredSurface;
import app.bridge2.MutableOptions;
import app.bridge2.MutableTagBundle;
import app.bridge2.FrozenOptions;
import app.bridge2.SessionSetup;
import app.bridge2.Extras;

import app.maps.SortedMapView;
import b7.e_2;
import app.config.CaptureRequestHook;
import app.config.ConfigHolder;
import H4.o_2.Encoding;
import app.events.EventStore;
import app.events.StoredEvent;
import java.util.concurrent.Executor;
import app.futures2.AsyncTransform;
import app.futures2.ImmediateFuture;
import app.model.Doc;
import app.model.DocKey;
import app.config.CameraOptions;
import app.params.InputConfig;
import app.params.OutputConfig;
import app.params.SessionParams;
import app.remote.CallListener;
import remote.GrpcChannel;
import rpc.ChannelHandle;
import app.supply.ValueSupplier;
import Q5.d_2;
import Q5.i_2;
import Q5.j_2;
import app.transport.EventContext;
import app.transport.EventRecord;
import H4.o_2.Payload;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.InputConfiguration;
import android.os.Build;
import android.util.ArrayMap;
import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.firestore.local.h0_2;
import com.google.firebase.firestore.local.i0_2;
import com.google.protobuf.w_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import org.json.JSONException;
import org.json.JSONObject;

import app.capture.CaptureRequests;
import app.camera2.CaptureSession;
import app.capture.CompositeStateCallback;
import app.capture.SessionOpener;
import app.capture.SessionStateForwarder;
import app.capture.SyncCaptureSession;

public final class SessionTask implements JsonRequest.Callback, EventStore.CursorFunction, ValueSupplier,
        d_2, AsyncTransform {

    public final Object first;
    public final Object second;
    public final Object third;

    public SessionTask(Object obj,
            Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void onResult(JSONObject jsonObject,
            LinkError error) {
        // The map is filled in place. If the nested JSON put throws, "success" stays true and no
        // "data" is added. In every case the map is delivered to the sink exactly once.
        LinkPlugin handler = (LinkPlugin) this.first;
        HashMap hashMap = (HashMap) this.second;
        ResultSink sink = (ResultSink) this.third;
        LinkPlugin.Companion companion = LinkPlugin.Companion;
        if (null == error) {
            hashMap.put("success",
                    true);
            JSONObject jsonObject2 = new JSONObject();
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
        sink.deliver(hashMap);
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        CaptureSession session = (CaptureSession) this.first;
        SessionSetup openConfig = (SessionSetup) this.second;
        CameraDevice cameraDevice = (CameraDevice) this.third;
        List surfaces = (List) obj;
        // The state check, the surface mapping and setState(OPENING) all run under session.lock,
        // so the state cannot change between check and update.
        synchronized (session.lock) {
            int ordinal = session.state.ordinal();
            // Ordinals 0, 7 and 2 fail with IllegalStateException. Only ordinal 3 goes on to open.
            // Any other ordinal fails with CancellationException.
            if (ordinal != 0 && ordinal != 7) {
                if (ordinal == 2) {
                    return new ImmediateFuture.Failed<>(
                            new IllegalStateException("openCaptureSession() should not be possible in state: " + session.state));
                }
                if (ordinal != 3) {
                    return new ImmediateFuture.Failed<>(new CancellationException(
                            "openCaptureSession() not execute in state: " + session.state));
                }
                // The mapping is positional: the i-th deferred surface is paired with the i-th
                // resolved surface. Surfaces must come in deferredSurfaces order and must not
                // outnumber them, or get(i) throws.
                session.configuredSurfaces.clear();
                for (int i = 0; i < surfaces.size(); i++) {
                    session.configuredSurfaces.put((DeferredSurface) session.deferredSurfaces.get(i), (Surface) surfaces.get(i));
                }
                // The state changes before any configuration is built. A CameraAccessException
                // further down returns a failed future, but the state stays OPENING.
                session.setState(CaptureSession.State.OPENING);
                CameraLog.debug("CaptureSession", "Opening capture session.");
                CaptureSession.Callback sessionCallback = session.stateCallback;
                // The session's own callback comes first, followed by one adapter that wraps all
                // of the setup's session state callbacks.
                CompositeStateCallback compositeCallback = new CompositeStateCallback(Arrays.asList(
                        new SyncCaptureSession.StateCallback[]{sessionCallback,
                                new CompositeStateCallback.Adapter(openConfig.sessionStateCallbacks)}));
                Object baseOption = CameraOptions.BASE_OPTION;
                Config sessionConfig = openConfig.repeatingCaptureConfig;
                FrozenOptions captureConfigAdapter = sessionConfig.options;
                // configHolder is used only to read the camera id passed to createOutputConfig.
                ConfigHolder configHolder = new CameraOptions(captureConfigAdapter);
                HashSet hashSet = new HashSet();
                MutableOptions.create();
                ArrayList arrayList = new ArrayList();
                MutableTagBundle.create();
                // The repeating config's surfaces, options, template, callbacks, postview flag,
                // tags and repeating-surface flag are copied here. They are used later to build a
                // separate Config for the session-parameter request.
                hashSet.addAll(sessionConfig.surfaces);
                MutableOptions captureConfig = MutableOptions.copyOf(sessionConfig.options);
                int sessionConfigValidSurfaceNum = sessionConfig.template;
                arrayList.addAll(sessionConfig.callbacks);
                boolean isUseHardwarePreview = sessionConfig.postviewEnabled;
                Extras tags = sessionConfig.tags;
                // Tags are copied entry by entry into a new ArrayMap, so tagsCopy does not share
                // its map with sessionConfig.tags.
                ArrayMap tagMap = new ArrayMap();
                for (String onEnableStr : (Set<String>) tags.values.keySet()) {
                    tagMap.put(onEnableStr, tags.values.get(onEnableStr));
                }
                Extras tagsCopy = new MutableTagBundle(tagMap);
                boolean extraFlag = sessionConfig.useRepeatingSurface;
                Map map = new HashMap();
                // Prebuilt output configs are looked up only when useApi35Outputs is set and the
                // SDK is 35 or higher. Otherwise the map stays empty and every spec is built in
                // the loop below.
                if (session.useApi35Outputs
                        && Build.VERSION.SDK_INT >= 35) {
                    map = CaptureSession.buildOutputConfigMap(
                            CaptureSession.indexOutputConfigs(
                                    openConfig.outputConfigs),
                            session.configuredSurfaces);
                }
                ArrayList arrayList2 = new ArrayList();
                final String cameraId = configHolder.config.retrieveOption(CameraOptions.ID_OPTION,
                        null);
                for (SessionSetup.OutputSpec output : openConfig.outputConfigs) {
                    final OutputConfig outputConfig = (session.useApi35Outputs
                            && Build.VERSION.SDK_INT >= 35)
                            ? (OutputConfig) map.get(output)
                            : null;
                    // When no prebuilt config exists, one is built from the configured surfaces
                    // and cameraId. Any long value stored for the spec's key is then applied to it.
                    if (outputConfig == null) {
                        OutputConfig created = session.createOutputConfig(
                                output, session.configuredSurfaces,
                                cameraId);
                        // Values are keyed by output.key(). A spec with no stored value gets no
                        // setValue call.
                        if (session.outputValues.containsKey(output.key())) {
                            final long longValue = session.outputValues
                                    .get(output.key());
                            created.impl.setValue(longValue);
                        }
                        arrayList2.add(created);
                    } else {
                        arrayList2.add(outputConfig);
                    }
                }

                // The grouped list, not the flat one, is what SessionParams receives.
                ArrayList groupedOutputConfig = CaptureSession.groupOutputConfigs(arrayList2);
                SessionOpener opener = session.opener;
                int operatingMode = openConfig.operatingMode;
                // The composite callback is set on the opener before openCaptureSession below is
                // called.
                opener.sessionCallback = compositeCallback;
                Executor executor = opener.executor;
                SessionStateForwarder stateCallback = new SessionStateForwarder(opener);
                SessionParams addSessionConfig = new SessionParams(operatingMode,
                        groupedOutputConfig, executor, stateCallback);
                // An input configuration is attached only when the repeating template is 5 and the
                // setup actually has one.
                if (openConfig.repeatingCaptureConfig.template == 5) {
                    InputConfiguration inputConfiguration = openConfig
                            .inputConfiguration;
                    if (inputConfiguration != null) {
                        addSessionConfig.impl.setInputConfig(InputConfig.wrap(inputConfiguration));
                    }
                }
                try {
                    Object optionKey = Config.OPTION_KEY;
                    Extras emptyTags = Extras.EMPTY;
                    ArrayMap tagMapCopy = new ArrayMap();
                    for (String tagKey : (Set<String>) tagsCopy.values.keySet()) {
                        tagMapCopy.put(tagKey, tagsCopy.values.get(tagKey));
                    }
                    // The request is built from a fresh Config over the copied surfaces, options
                    // and tags, together with the device and the session's capture options.
                    CaptureRequest build = CaptureRequests.build(new Config(new ArrayList(hashSet),
                            FrozenOptions.copyOf(captureConfig), sessionConfigValidSurfaceNum, extraFlag,
                            new ArrayList(arrayList), isUseHardwarePreview,
                            new Extras(tagMapCopy), null),
                            cameraDevice, session.captureOptions);
                    // A null request means no session parameters are set and the hook is not
                    // called. The session still opens.
                    if (build != null) {
                        CaptureRequestHook hook = session.captureRequestHook;
                        if (hook != null) {
                            hook.onRequest();
                        }
                        addSessionConfig.impl.setSessionParameters(build);
                    }
                } catch (
                        CameraAccessException e) {
                    return new ImmediateFuture.Failed<>(e);
                }
                return session.opener.openCaptureSession(cameraDevice,
                        addSessionConfig, session.deferredSurfaces);
            }
            return new ImmediateFuture.Failed<>(
                    new IllegalStateException("openCaptureSession() should not be possible in state: " + session.state));
        }

    }

    @Override
    public void d(i_2 session) {
        GrpcChannel channel = (GrpcChannel) this.first;
        j_2 callback = (j_2) this.second;
        w_2 message = (w_2) this.third;

        // The call receives a CallListener over the channel and callback, along with the channel's
        // request headers. It then asks for two messages, sends the single message, and
        // half-closes, in that order.
        ChannelHandle.Call publishingCall = (ChannelHandle.Call) session.result();
        publishingCall.start(
                new CallListener(channel, callback),
                channel.requestHeaders());
        publishingCall.request(2);
        publishingCall.sendMessage(message);
        publishingCall.halfClose();
    }

    @Override
    public Object get() {
        com.google.firebase.firestore.local.n_2 store = (com.google.firebase.firestore.local.n_2) this.first;
        SortedMapView documents = (SortedMapView) this.second;
        i0_2 targetData = (i0_2) this.third;

        h0_2 cache = store.i;
        // h starts from DocKey.EMPTY_KEYS and gains only the keys of documents whose isValid() is
        // true. Every document, valid or not, goes into c.
        e_2 h = DocKey.EMPTY_KEYS;
        HashMap<DocKey, Doc> c = new HashMap<>();
        Iterator it = documents.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            DocKey key = (DocKey) entry.getKey();
            Doc document = (Doc) entry.getValue();
            if (document.isValid()) {
                h = h.d(key);
            }
            c.put(key, document);
        }

        // i and then a are called on the cache with targetData.b, and a receives only the valid
        // keys gathered above.
        cache.i(targetData.b);
        cache.a(h, targetData.b);

        // store.d receives all documents, including invalid ones, and its two results feed
        // store.f.f.
        com.google.firebase.firestore.local.n_2.b_2 v = store
                .d(c);
        return store.f.f(v.a, v.b);

    }

    @Override
    public final Object applyCursor(Object obj) {
        EventStore store = (EventStore) this.first;
        ArrayList arrayList = (ArrayList) this.second;
        EventContext eventContext = (EventContext) this.third;
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            // A non-zero column 7 means the payload is stored inline in column 5. Zero means it
            // sits in chunks in event_payloads.
            boolean inlinePayload = cursor.getInt(7) != 0;
            EventRecord.Builder builder = new EventRecord.Builder();
            builder.metadata = new HashMap<>();
            String transportName = cursor.getString(1);
            // A null transport name throws and stops reading, but rows added before it stay in the
            // list.
            if (transportName == null) {
                throw new NullPointerException("Null transportName");
            }
            builder.transportName = transportName;
            builder.eventTime = cursor.getLong(2);
            builder.uptime = cursor.getLong(3);
            if (inlinePayload) {
                // A null encoding column falls back to EventStore.DEFAULT_ENCODING, for both
                // inline and chunked payloads.
                String string = cursor.getString(4);
                builder.payload = new Payload(
                        string == null ? EventStore.DEFAULT_ENCODING : new Encoding(string),
                        cursor.getBlob(5));
            } else {
                String string2 = cursor.getString(4);
                Encoding encoding = string2 == null ? EventStore.DEFAULT_ENCODING
                        : new Encoding(string2);

                // The payload is stored in chunks; join them in sequence order.
                SQLiteDatabase db = store.database();
                // Ordering by sequence_num puts the chunks in their stored order before they are
                // joined.
                Cursor query = db.query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num");
                byte[] payloadBytes;
                try {
                    ArrayList arrayList2 = new ArrayList();
                    // Chunks are joined in two passes: the first gathers them and totals their
                    // lengths, and the second copies each at a running offset. For example, chunks
                    // of 3 and 2 bytes give a 5-byte array with the second chunk at offset 3. No
                    // rows gives an empty array.
                    int total = 0;
                    while (query.moveToNext()) {
                        byte[] blob = query.getBlob(0);
                        arrayList2.add(blob);
                        total += blob.length;
                    }
                    payloadBytes = new byte[total];
                    int offset = 0;
                    for (int index = 0; index < arrayList2.size(); index++) {
                        byte[] chunk = (byte[]) arrayList2.get(index);
                        System.arraycopy(chunk, 0, payloadBytes, offset, chunk.length);
                        offset += chunk.length;
                    }
                } finally {
                    // The chunk query is closed even when reading or copying throws.
                    query.close();
                }
                builder.payload = new Payload(encoding, payloadBytes);
            }
            // Optional columns are set only when they are non-null; otherwise those builder fields
            // keep their defaults.
            if (!cursor.isNull(6)) {
                builder.code = cursor.getInt(6);
            }
            if (!cursor.isNull(8)) {
                builder.extraCode = cursor.getInt(8);
            }
            if (!cursor.isNull(9)) {
                builder.note = cursor.getString(9);
            }
            if (!cursor.isNull(10)) {
                builder.extras = cursor.getBlob(10);
            }
            if (!cursor.isNull(11)) {
                builder.secondaryExtras = cursor.getBlob(11);
            }
            // Each event is stored with its row id and the shared EventContext from the third
            // slot.
            arrayList.add(new StoredEvent(eventId,
                    eventContext, builder.build()));
        }
        return null;
    }
}
