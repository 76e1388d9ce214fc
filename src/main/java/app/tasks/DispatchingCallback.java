/*
 * One class stands in for many small callback types: each instance holds an index and a payload,
 * and every interface method casts the payload to the type its branch expects and forwards work to
 * it. Methods that switch on index choose a branch by it, so an instance only works for the method
 * and index pair it was built for; a mismatched pair fails on a cast with ClassCastException.
 * Several branches bridge completion: pending results are relayed into reply or outcome callbacks,
 * and attach wires a completer into camera, surface, deferred-job or plain future paths. Both
 * fields are final, so an instance never changes after construction.
 */
package app.tasks;

import android.os.Bundle;
import android.os.Looper;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.perf.config.RemoteConfigManager;

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;
import io.sentry.IScope;
import io.sentry.ScopeCallback;
import io.sentry.android.replay.ReplayIntegration;
import io.sentry.hints.DiskFlushNotification;
import io.sentry.transport.RateLimiter;
import io.sentry.util.HintUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;

import kotlin.jvm.functions.Function1;

import app.adapters.CompletionHandler;
import app.dispatch2.Sessions;
import app.bridge.HostPlugin;
import app.bridge.ListReply;
import app.bridge.Messages;
import app.bundles.BundleEvents;
import app.camera.IndexedTask;
import app.camera.ResultHolder;
import app.cameras.CameraHandle;
import app.cameras.CameraRegistry;
import app.cameras.SurfaceResource;
import app.tasks2.ClientState;
import app.codec.CodecInfo;
import app.codec.CodecSelector;
import app.components.ComponentHolder;
import app.config.ConfigFetcher;
import app.continuations.MergeContinuation;
import app.coroutines.DeferredJob;
import app.dispatch.TaskRunnable;
import app.dispatchers.CompletionDispatcher;
import app.documents.EditableDocument;
import app.documents.StoredDocument;
import app.eventbus.ListenerQueue;
import app.executors.ExecutorPool;
import app.functional.Mapper;
import app.futures.FutureAdapter;
import app.futureutils.FutureChains;
import app.futureutil.ImmediateFutures;
import app.inject.LazyValue;
import app.lambdas.Action;
import app.location.LocationTracker;
import app.media.PlayerControl;
import media.TrackFormat;
import app.media.VideoSize;
import app.messaging.MessageChannel;
import app.messaging.ReplyChannel;
import kotlin.Unit;
import core.Result;
import app.pending.CompletionListener;
import app.pending.FailureListener;
import app.pending.PendingResult;
import app.pending.PendingResults;
import app.pending.ResultSource;
import app.pending.SuccessListener;
import app.pending.SuccessStep;
import app.plugin.OutcomeCallback;
import app.plugin.ReplyCallback;
import app.plugin.TaskBridge;
import app.plugin.VoidCallback;
import app.positioning.LocationClient;
import app.reflection.ObjectFactory;
import app.refs.ValueRef;
import app.relay.BundleRelay;
import app.results.ReplyHelper;
import app.serialization.SerializationException;
import app.service.PluginService;
import app.text.CueGroup;

import v4.DocumentViews;

public final class DispatchingCallback
        implements ListenerQueue.Event, FutureAdapter.Attacher, SuccessListener, CodecSelector.Scorer,
        BundleEvents.Listener, LazyValue, FailureListener,
        SuccessStep, CompletionListener, MessageChannel.MessageHandler, Mapper, ObjectFactory,
        ScopeCallback, HintUtils.SentryConsumer {

    /**
     * Target object for whichever branch runs; its required type depends on the method called and,
     * where a method switches, on index.
     */
    public final Object payload;
    // Selects which behaviour the shared callback methods perform.
    public final int index;

    public DispatchingCallback(int index, Object payload) {
        this.index = index;
        this.payload = payload;
    }

    /**
     * The middle argument is not kept; only index and payload are stored.
     */
    public DispatchingCallback(int index, Object unused, Object payload) {
        this.index = index;
        this.payload = payload;
    }

    /**
     * The function becomes the payload and the helper is not stored, so the function must suit
     * whichever branch the index selects.
     */
    public DispatchingCallback(Function1 function, ReplyHelper helper, int index) {
        this.index = index;
        this.payload = function;
    }

    @Override
    public void accept(Object value) {
        // Payload must be a RateLimiter and the value a DiskFlushNotification, or the casts throw.
        RateLimiter.j((RateLimiter) payload, (DiskFlushNotification) value);
    }

    @Override
    public Object apply(Object value) {
        // Payload is cast to the query type Y_2, and the stored document is wrapped as an editable
        // view before it is passed to b.
        com.google.firebase.firestore.Y_2 query = (com.google.firebase.firestore.Y_2) payload;
        StoredDocument document = (StoredDocument) value;
        // Returns true when b yields a non-empty collection for the wrapped document and false
        // when it is empty.
        return !query.b(DocumentViews.wrap((EditableDocument) document)).isEmpty();
    }

    @Override
    public void onSuccess(Object value) {
        // Index 15 hands the value to an Action; every other index treats the payload as a
        // LocationTracker and ignores the value.
        switch (index) {
            case 15: {
                ((Action) payload).invoke(value);
                break;
            }
            default: {
                LocationTracker tracker = (LocationTracker) payload;
                // The NMEA listener is registered first, whether or not a location client exists,
                // with a null handler argument.
                tracker.locationManager.addNmeaListener(tracker.nmeaListener, null);
                LocationClient client = tracker.locationClient;
                // Updates are requested only when a client is present, delivered on the calling
                // thread's Looper; with no client only the NMEA listener is active.
                if (client != null) {
                    client.requestUpdates(tracker.locationRequest, tracker.locationCallback, Looper.myLooper());
                    break;
                }
                break;
            }
        }
    }

    @Override
    public void onComplete(PendingResult task) {
        // Indexes 18 and 19 delegate to TaskBridge, 20 reports to a Messages.Result, and 23 and
        // every other index report to an OutcomeCallback.
        int kind = index;
        Object target = payload;
        switch (kind) {
            case 18: {
                VoidCallback callback = (VoidCallback) target;
                TaskBridge.forwardVoid(task, callback);
                break;
            }
            case 19: {
                ReplyCallback callback = (ReplyCallback) target;
                TaskBridge.forwardReply(task, callback);
                break;
            }
            case 20: {
                Messages.Result result = (Messages.Result) target;
                HashMap instances = HostPlugin.instances;
                // Exactly one of success or error is called: the task's result on success, its
                // error otherwise.
                if (task.succeeded()) {
                    result.success(task.result());
                    break;
                } else {
                    result.error(task.error());
                    break;
                }
            }
            case 23: {
                OutcomeCallback callback = (OutcomeCallback) target;
                if (task.succeeded()) {
                    // Index 23 discards the task's result and reports Unit, for callers that
                    // expect no value.
                    Unit unit = Unit.INSTANCE;
                    callback.invoke(new Result<>(unit));
                    break;
                } else {
                    ReplyHelper.fail(callback, task.error());
                    break;
                }
            }
            default: {
                OutcomeCallback callback = (OutcomeCallback) target;
                if (task.succeeded()) {
                    Object result = task.result();
                    callback.invoke(new Result<>(result));
                    break;
                } else {
                    // Failures go through ReplyHelper.fail with the task's error instead of a
                    // Result built here.
                    ReplyHelper.fail(callback, task.error());
                    break;
                }
            }
        }
    }

    @Override
    public int score(Object value) {
        // Returns 1 when the codec both matches and supports the format, else 0, so the score acts
        // as a yes or no filter.
        TrackFormat format = (TrackFormat) payload;
        CodecInfo codecInfo = (CodecInfo) value;
        String mimeType = codecInfo.mimeType;
        // The codec's MIME type must equal the format's sample MIME type or the alternate type
        // CodecSelector derives for the format; a codec matching neither scores 0 without the
        // support check.
        if (!mimeType.equals(format.sampleMimeType) && !mimeType.equals(CodecSelector.alternateMimeType(format))) {
            return 0;
        }
        // Support is checked with false as the second argument; an unsupported format scores 0.
        if ((codecInfo.isFormatSupported(format, false) ? 1 : 0) == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public Object attach(FutureAdapter.Completer completer) {
        // Each branch arranges for the completer to be finished later and returns a label string
        // for the future, fixed per branch.
        switch (index) {
            case 3: {
                ClientState state = (ClientState) payload;
                // The work is queued on the client state's scheduler together with the completer,
                // so the future completes from that task.
                state.mScheduler.execute(new TaskRunnable(1, state, completer));
                return "addCaptureRequestOptions";
            }
            case 6: {
                ResultHolder resultHolder = (ResultHolder) payload;
                // The scheduler is shut down before the camera registry is released.
                resultHolder.scheduler.shutdown();
                CameraRegistry registry = resultHolder.registry;
                ListenableFuture future;
                // The registry lock covers reading or creating the deinit future and draining the
                // camera map, so concurrent shutdowns share one future.
                synchronized (registry.lock) {
                    // With no cameras, an existing deinit future is reused, or an already-finished
                    // null future when there is none.
                    if (registry.cameras.isEmpty()) {
                        future = registry.deinitFuture;
                        if (future == null) {
                            future = ImmediateFutures.NullFuture.INSTANCE;
                        }
                    } else {
                        FutureAdapter.SafeFuture pending = registry.deinitFuture;
                        // The deinit future is created only once; its attach (index 8 below)
                        // stores the completer on the registry for later completion.
                        if (pending == null) {
                            pending = FutureAdapter.create(new DispatchingCallback(8, registry));
                            registry.deinitFuture = pending;
                        }
                        // Cameras are moved into the releasing set before each release starts, and
                        // each release's listener (IndexedTask 11) gets the registry and that
                        // camera.
                        registry.releasing.addAll(registry.cameras.values());
                        for (CameraHandle camera : registry.cameras.values()) {
                            camera.release().addListener(new IndexedTask(11, registry, camera), ExecutorPool.executor());
                        }
                        // Clearing the map means a later call finds no cameras and returns the
                        // same pending deinit future.
                        registry.cameras.clear();
                        future = pending;
                    }
                }
                // The outer completer is finished on the holder's executor once the registry
                // deinit future is done.
                future.addListener(new IndexedTask(0, resultHolder, completer), resultHolder.executor);
                return "CameraX shutdownInternal";
            }
            case 8: {
                CameraRegistry registry = (CameraRegistry) payload;
                synchronized (registry.lock) {
                    // Only stores the completer under the lock; finishing the future is left to
                    // whatever later reads deinitCompleter.
                    registry.deinitCompleter = completer;
                }
                return "CameraRepository-deinit";
            }
            case 9: {
                SurfaceResource surface = (SurfaceResource) payload;
                synchronized (surface.lock) {
                    // Stores the completer under the surface lock for whatever later reads
                    // terminationCompleter; the label embeds the surface's toString.
                    surface.terminationCompleter = completer;
                }
                return "DeferrableSurface-termination(" + surface + ")";
            }
            case 11: {
                DeferredJob job = (DeferredJob) payload;
                // The completer goes into a CompletionHandler registered on the job, so the future
                // follows the job's completion.
                job.onCompletion(new CompletionHandler(completer, job));
                return "Deferred.asListenableFuture";
            }
            default: {
                ListenableFuture listenableFuture = (ListenableFuture) payload;
                // Payload is a ListenableFuture whose outcome FutureChains.propagate forwards to
                // the completer, with false as the flag; the label names the wrapped future.
                FutureChains.propagate(false, listenableFuture, completer, ExecutorPool.executor());
                return "nonCancellationPropagating[" + listenableFuture + "]";
            }
        }
    }

    @Override
    public void onEvent(Bundle bundle) {
        ((BundleRelay) payload).listener.onEvent(bundle);
    }

    @Override
    public PendingResult then(Object value) {
        // Both loads start before any waiting, and the array feeds whenAll while first and second
        // keep direct references for the merge.
        PendingResult[] pending = new PendingResult[2];
        ConfigFetcher fetcher = (ConfigFetcher) payload;
        PendingResult first = pending[0] = fetcher.primary.load();
        PendingResult second = pending[1] = fetcher.secondary.load();
        // The incoming value is ignored; the merge runs on the fetcher's executor after whenAll
        // completes over both results.
        return PendingResults.whenAll(pending).continueWith(fetcher.executor, new MergeContinuation(fetcher, first, second, 5));
    }

    @Override
    public void invoke(Object value) {
        // For indexes 0 to 2 the value is a PlayerControl.Listener. For 4 and any other index it
        // is an analytics listener.
        switch (index) {
            case 0: {
                PlaybackState state = (PlaybackState) payload;
                PlayerControl.Listener listener = (PlayerControl.Listener) value;
                boolean loading = state.loading;
                listener.onLoadingChanged(state.loading);
                break;
            }
            case 1: {
                PlayerCore core = (PlayerCore) payload;
                ((PlayerControl.Listener) value).onMediaMetadataChanged(core.mediaMetadata);
                break;
            }
            case 2: {
                ((PlayerControl.Listener) value).onCueGroup((CueGroup) payload);
                break;
            }
            case 4: {
                PlaybackStats stats = (PlaybackStats) payload;
                ((Sessions) value).onStatsUpdated(stats);
                break;
            }
            default: {
                // Payload is a VideoSize reported to the Sessions listener.
                VideoSize videoSize = (VideoSize) payload;
                ((Sessions) value).onVideoSizeChanged(videoSize);
                int width = videoSize.width;
                break;
            }
        }
    }

    @Override
    public void handleMessage(Object value, ReplyChannel reply) {
        // Index 21 runs a host call on a thread pool; any other index submits a reply callback to
        // a PluginService.
        switch (index) {
            case 21: {
                Messages.HostApi api = (Messages.HostApi) payload;
                ArrayList arrayList = new ArrayList();
                ArrayList arguments = (ArrayList) value;
                // The message is an ArrayList holding a String at 0 and a Boolean at 1; a shorter
                // list throws IndexOutOfBoundsException.
                String name = (String) arguments.get(0);
                Boolean flag = (Boolean) arguments.get(1);
                ListReply listReply = new ListReply(arrayList, reply);
                ResultSource source = new ResultSource<>();
                // The work runs on FlutterFirebasePlugin's cached thread pool with the source, and
                // the reply reaches the channel through the listener added next.
                FlutterFirebasePlugin.cachedThreadPool.execute(new DeferredRunnable(name, flag, source, 10));
                source.pendingResult.addListener(new CompletionDispatcher(18, listReply));
                break;
            }
            default: {
                ((PluginService) payload).submit(new ReplyCallback(reply, 3));
                break;
            }
        }
    }

    @Override
    public Object construct() {
        // Builds an empty EnumMap from a generic type: for EnumMap<Color, String> the first type
        // argument, Color, must be a Class and becomes the key type.
        Type type = (Type) payload;
        // A type with no type arguments is rejected because its key class cannot be known.
        if (!(type instanceof ParameterizedType)) {
            throw new SerializationException("Invalid EnumMap type: " + type.toString());
        }
        Type[] typeArguments = ((ParameterizedType) type).getActualTypeArguments();
        Type keyType = typeArguments[0];
        // A key argument that is not a Class, such as a type variable or wildcard, is rejected the
        // same way.
        if (!(keyType instanceof Class)) {
            throw new SerializationException("Invalid EnumMap type: " + type.toString());
        }
        return new EnumMap((Class) keyType);
    }

    @Override
    public Object get() {
        // Reads the holder's value on every call; nothing is cached here.
        return ((ComponentHolder) payload).value();
    }

    @Override
    public void run(IScope iScope) {
        // Payload must be a ValueRef; it is passed to j together with the scope.
        ReplayIntegration.j((ValueRef) payload, iScope);
    }

    @Override
    public void onFailure(Exception exception) {
        // Payload must be a RemoteConfigManager; it is passed to a together with the failure.
        RemoteConfigManager.a((RemoteConfigManager) payload, exception);
    }
}
