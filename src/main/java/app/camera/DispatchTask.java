/*
 * Wraps an int type code and one payload object so that many unrelated short jobs can be passed
 * around as a single Runnable class. run() switches on the type, casts the payload to the class
 * that case expects, and performs one brief action, usually a single call on that payload. A
 * payload whose class does not match its type fails with ClassCastException when run. The cases
 * share no state; only type 10 reschedules itself, by submitting a new DispatchTask(10, same
 * worker) to the worker's own executor so its queue keeps draining one runnable per turn.
 */
package app.camera;

import android.app.Activity;
import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import app.activity.BaseActivity;
import app.activity.PendingAction;
import app.bridge.ContextInitializer;
import app.bridge.ProxySettings;
import app.capture.CaptureQueue;
import app.capture.CaptureSession;
import app.checks.LateinitChecks;
import app.futures.FutureAdapter;
import app.core.AppContextHolder;
import app.createerrors.CreateCredentialError;
import credentialerrors.ErrorEvent;
import app.credentialerrors.SelectorLaunchError;
import app.credentials.CreateResponse;
import credentials.CredentialCallback;
import app.deferred.Deferred;
import app.dispatch3.Delayer;
import app.dispatch3.Request;
import app.errortypes.ErrorCode;
import app.events.Event;
import app.events.EventType;
import app.fido.FidoResponseHandler;
import app.items.Item;
import app.notify.Notifier;
import app.refcount.RefCounter;
import app.render.Effect;
import app.render.EffectRegistry;
import app.render.Layer;
import app.screens.Screen;
import service.ServiceOwner;
import app.serial.SerialExecutors;
import app.ui.Refreshable;

import io.sentry.android.core.internal.util.AndroidConnectionStatusProvider;
import io.sentry.android.replay.RootViewsSpy;
import io.sentry.flutter.SentryFlutterReplayRecorder;
import io.sentry.logger.LoggerBatchProcessor;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

// Runs one of several small tasks on its payload, selected by type.
public final class DispatchTask implements Runnable {
    public final int type;
    public final Object payload;

    /**
     * The caller must pair the type with a payload of the matching class, since nothing is checked
     * until run() casts it; any type above 28 or below 0 falls to the default branch and needs a
     * Notifier.
     */
    public DispatchTask(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                androidx.camera.core.c_2 camera = (androidx.camera.core.c_2) payload;
                // Everything happens under the lock on H: M is cleared, and any held L is detached
                // from the field before being passed to f, so a second run finds L null and does
                // nothing more.
                synchronized (camera.H) {
                    camera.M = null;
                    androidx.camera.core.e_2 imageProxy = camera.L;
                    if (imageProxy != null) {
                        camera.L = null;
                        camera.f(imageProxy);
                    }
                }
                return;
            case 1:
                ((Deferred) payload).complete(null);
                return;
            case 2:
                FirebaseMessaging messaging = (FirebaseMessaging) payload;
                Context context = messaging.c;
                ContextInitializer.init(context);
                // l() is read once here for ProxySettings.apply and again below, and i() is called
                // only when that second read returns true.
                ProxySettings.apply(context, messaging.d, messaging.l());
                if (messaging.l()) {
                    messaging.i();
                    return;
                }
                return;
            case 3:
                final Item item = (Item) payload;
                // Both the holder instance and its context must be non-null, otherwise the view
                // event is dropped without error.
                if (AppContextHolder.instance() != null) {
                    Context context2 = AppContextHolder.instance().context;
                    if (context2 != null) {
                        Event eventBuilder = new Event(EventType.VIEW_ITEM);
                        Item[] items = {item};
                        Collections.addAll(eventBuilder.items, items);
                        eventBuilder.send(context2);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                Request request = (Request) payload;
                Request.Companion companion = Request.Companion;
                // getClass() throws NullPointerException on a null payload before the holder is
                // reached.
                request.getClass();
                AppContextHolder.instance().handle(request.data);
                return;
            case 5:
                Delayer delayer = (Delayer) payload;
                // Any Exception thrown by fire() is caught and goes no further, so a failing
                // target never escapes run().
                try {
                    delayer.target.fire();
                    return;
                } catch (Exception e) {
                    e.getLocalizedMessage();
                    return;
                }
            case 6:
                ((Refreshable) payload).refresh();
                return;
            case 7:
                androidx.camera.core.g_2 imageProxy2 = (androidx.camera.core.g_2) payload;
                // A null payload is tolerated here and simply skipped.
                if (imageProxy2 != null) {
                    imageProxy2.b();
                    return;
                }
                return;
            case 8:
                ((CaptureQueue) payload).processNext();
                return;
            case 9:
                CaptureSession session = (CaptureSession) payload;
                // abort() is called before release(), in that order.
                session.abort();
                session.release();
                return;
            case 10:
                SerialExecutors.Worker task = (SerialExecutors.Worker) payload;
                Executor executor = task.executor;
                ConcurrentLinkedQueue<Runnable> queue = task.queue;
                AtomicBoolean atomicBoolean = task.running;
                // compareAndSet lets only one run per worker proceed at a time; a run that loses
                // returns at once and relies on the winner to reschedule.
                if (atomicBoolean.compareAndSet(false, true)) {
                    try {
                        // At most one queued runnable runs per turn; an empty queue just ends the
                        // turn.
                        Runnable next = queue.poll();
                        if (next != null) {
                            next.run();
                            return;
                        }
                        return;
                    } finally {
                        atomicBoolean.set(false);
                        if (!queue.isEmpty()) {
                            executor.execute(new DispatchTask(10, task));
                        }
                    }
                }
                return;
            case 11:
                FidoResponseHandler responseHandler = (FidoResponseHandler) payload;
                CredentialCallback<CreateResponse, ErrorEvent> callback = responseHandler.callback;
                if (callback == null) {
                    LateinitChecks.fail("callback");
                    // throw null raises NullPointerException, so control never reaches the onError
                    // call below with a null callback.
                    throw null;
                }
                // Reports a create failure with error code 5 through the stored callback.
                callback.onError(new CreateCredentialError(new ErrorCode(5), "Upon handling create public key credential response, fido module giving null bytes indicating internal error"));
                return;
            case 12:
                androidx.media3.exoplayer.rtsp.f_2.b((androidx.media3.exoplayer.rtsp.f_2) payload);
                return;
            case 13:
                ((ServiceOwner) payload).getCallback().onError(new SelectorLaunchError("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
                return;
            case 14:
                ((FutureAdapter.Completer) payload).setException(new Exception("Failed to snapshot: OpenGLRenderer not ready."));
                return;
            case 15:
                Layer layer = (Layer) payload;
                // The flag is set before apply() so that apply() already sees the layer as
                // invalidated.
                layer.invalidated = true;
                layer.apply();
                return;
            case 16:
                EffectRegistry effects = (EffectRegistry) payload;
                AbstractMap entries = effects.entries;
                // Every effect in the map is released; a null map means nothing is released.
                if (entries != null) {
                    for (Effect effect : (Collection<Effect>) entries.values()) {
                        effect.release();
                    }
                    return;
                }
                return;
            case 17:
                ((com.facebook.c_2) payload).a();
                return;
            case 18:
                ((com.facebook.h_2.f_2) (payload)).a();
                return;
            case 19:
                RefCounter counter = (RefCounter) payload;
                // The decremented value is stored before any check. Example: count 1 becomes 0 and
                // the release callback runs once; count 0 becomes -1, which throws
                // IllegalStateException with message "-1"; count 3 becomes 2 and nothing else
                // happens.
                int i = counter.count - 1;
                counter.count = i;
                if (i <= 0) {
                    if (i < 0) {
                        throw new IllegalStateException(String.valueOf(counter.count));
                    }
                    counter.releaseCallback.invoke();
                    return;
                }
                return;
            case 20:
                Screen outer = ((Screen.Refresher) payload).outer;
                // Refresh is skipped while the screen is not visible.
                if (outer.isVisible()) {
                    outer.refresh();
                    return;
                }
                return;
            case 21:
                ((com.google.firebase.firestore.local.n_2) payload).c.start();
                return;
            case 22:
                ((com.google.firebase.firestore.local.d0_2) payload).a.execSQL("CREATE TABLE data_migrations (migration_name TEXT, PRIMARY KEY (migration_name))");
                return;
            case 23:
                Activity activity = (BaseActivity) payload;
                int state = BaseActivity.state;
                activity.invalidateOptionsMenu();
                return;
            case 24:
                PendingAction.execute((PendingAction) payload);
                return;
            case 25:
                AndroidConnectionStatusProvider.j((AndroidConnectionStatusProvider) payload);
                return;
            case 26:
                ((RootViewsSpy.Companion) null).a((RootViewsSpy) payload);
                return;
            case 27:
                SentryFlutterReplayRecorder.i((SentryFlutterReplayRecorder) payload);
                return;
            case 28:
                LoggerBatchProcessor.a((LoggerBatchProcessor) payload);
                return;
            default:
                ((Notifier) payload).notifyResult(null);
                return;
        }
    }

    // The two long arguments are not used.
    public DispatchTask(com.facebook.h_2.f_2 command, long first, long second) {
        // Fixes the type at 18, so run() calls a() on the command.
        this.type = 18;
        this.payload = command;
    }
}
