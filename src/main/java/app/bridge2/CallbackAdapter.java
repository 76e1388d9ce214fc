/*
 * Collects several unrelated callback interfaces into one object that carries three untyped values
 * and an integer kind, so one class can be handed to future completers, download builders, a
 * request dispatcher, Sentry hooks and a transport scheduler. Each constructor fixes the kind and
 * fills the three values, and each interface method casts those values back to the types it needs.
 * Only dispatch reads kind; the other methods assume the object was built with matching values,
 * and a mismatch shows up as a ClassCastException when the callback fires.
 */
package app.bridge2;

import android.content.Context;

import io.sentry.ILogger;
import io.sentry.IScopes;
import io.sentry.ITransaction;
import io.sentry.Sentry;
import io.sentry.SentryOptions;
import io.sentry.TransactionFinishedCallback;
import io.sentry.android.core.ANRWatchDog;
import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.android.core.AnrIntegration;
import io.sentry.android.core.ApplicationNotResponding;
import io.sentry.android.core.SentryAndroid;
import io.sentry.android.core.SentryAndroidOptions;

import app.inapp.HttpRequest;
import inapp.ResponseInfo;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class CallbackAdapter implements app.futures.FutureAdapter.Resolver, P4.b_2.a_2, TransactionFinishedCallback, ANRWatchDog.ANRListener, Sentry.OptionsConfiguration, app.async.TaskListener {
    /**
     * Read only by dispatch: 0 links a future to a completer, 2 starts the single-surface
     * renderer, and every other value falls to the dual-surface default branch.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * General constructor; callers must pass the values in the order and types that the receiving
     * method casts them to.
     */
    public CallbackAdapter(Object firstArg, Object secondArg, Object thirdArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Fixes kind 2 so dispatch takes the single-surface renderer branch; the third value is the
     * shared empty map.
     */
    public CallbackAdapter(app.processing.SurfaceProcessor owner, app.camera.ColorRange colorRange) {
        this.kind = 2;
        Map overrides = Collections.EMPTY_MAP;
        this.firstArg = owner;
        this.secondArg = colorRange;
        this.thirdArg = overrides;
    }

    /**
     * Same as the single-surface constructor but with kind 3, which dispatch handles in its
     * default branch.
     */
    public CallbackAdapter(app.effects.DualSurfaceProcessor owner, app.camera.ColorRange colorRange) {
        this.kind = 3;
        Map overrides = Collections.EMPTY_MAP;
        this.firstArg = owner;
        this.secondArg = colorRange;
        this.thirdArg = overrides;
    }

    @Override
    public Object dispatch(app.futures.FutureAdapter.Completer completer) {
        switch (this.kind) {
            case 0: {
                app.futures.FutureAdapter.SafeFuture future = (app.futures.FutureAdapter.SafeFuture) this.firstArg;
                Executor executor = (Executor) this.secondArg;
                Collection surfaces = (Collection) this.thirdArg;
                // When the completer carries a cancellation future, a task built around the source
                // future is queued on the executor once that cancellation future completes;
                // without one, nothing is registered.
                app.runnables.SingleRunnable cancelTask = new app.runnables.SingleRunnable(4, future);
                app.futures.CancellationFuture cancellation = completer.cancellationFuture;
                if (cancellation != null) {
                    cancellation.addListener(cancelTask, executor);
                }
                CompleterCallback completerCallback = new CompleterCallback(completer);
                // The source future's outcome is forwarded to the completer through
                // CompleterCallback, with the listener run on the same executor.
                future.addListener(new app.futureutils.FutureChains.CallbackListener<>(future, completerCallback), executor);
                // The returned string describes the operation; a collection printing as [a, b]
                // yields surfaceList[[a, b]].
                return "surfaceList[" + surfaces + "]";
            }
            case 2: {
                app.processing.SurfaceProcessor processor = (app.processing.SurfaceProcessor) this.firstArg;
                app.camera.ColorRange colorRange = (app.camera.ColorRange) this.secondArg;
                Map overrides = Collections.EMPTY_MAP;
                // The completer goes into RendererInitTask, so dispatch does not complete it; it
                // returns its label at once while runSafely handles the setup.
                processor.runSafely(new app.gl.RendererInitTask(processor, colorRange, completer), new app.handlers.ErrorHandler(5));
                return "Init GlRenderer";
            }
            default: {
                app.effects.DualSurfaceProcessor processor = (app.effects.DualSurfaceProcessor) this.firstArg;
                app.camera.ColorRange colorRange = (app.camera.ColorRange) this.secondArg;
                Map overrides = Collections.EMPTY_MAP;
                processor.runSafely(new app.gl.DualRendererInitTask(processor, colorRange, completer), new app.handlers.ErrorHandler(5));
                return "Init GlRenderer";
            }
        }
    }

    @Override
    public void onBuild(app.async.PendingTask task) {
        app.download.Downloader owner = (app.download.Downloader) this.firstArg;
        app.download.Downloader.SuccessListener onDownloadSuccessListener = (app.download.Downloader.SuccessListener) this.secondArg;
        // The finished builder task must yield a TransferRequest; the fields hold the Downloader,
        // its success listener and the tag.
        app.transfer.TransferRequest request = (app.transfer.TransferRequest) task.getResult();
        request.setListener(new app.download.DownloadListener(onDownloadSuccessListener, request), owner.getExecutor());
        request.setPriority(1);
        request.setTag(this.thirdArg);
        // start runs last, so the listener, priority 1 and tag are all in place before the request
        // begins.
        request.start();
    }

    public void onFinished(String requestId, ResponseInfo response, IOException exception) {
        app.inapp.RequestDispatcher dispatcher = (app.inapp.RequestDispatcher) this.firstArg;
        AtomicReference requestIdRef = (AtomicReference) this.secondArg;
        app.inapp.RequestDispatcher.ResultCallback callback = (app.inapp.RequestDispatcher.ResultCallback) this.thirdArg;
        // The id removed comes from the shared AtomicReference, not from the requestId argument,
        // and both maps drop it before the callback runs.
        String sentry = (String) requestIdRef.get();
        dispatcher.pendingRequests.remove(sentry);
        dispatcher.requestStates.remove(sentry);
        try {
            if (exception != null) {
                callback.onResult(null, exception);
            } else {
                // The parser is created on the first successful response and kept on the
                // dispatcher for later ones.
                if (dispatcher.scheduler == null) {
                    dispatcher.scheduler = new app.core.Scheduler(11);
                }
                callback.onResult(dispatcher.scheduler.parse(response, requestId), null);
            }
        } catch (app.inapp.RequestSerializationException ex) {
            callback.onResult(null, ex);
        }
    }

    @Override
    public void configure(SentryOptions options) {
        // Passes the three captured values and the options in field order; options must be
        // SentryAndroidOptions or the cast throws ClassCastException.
        SentryAndroid.c((ILogger) this.firstArg, (Context) this.secondArg, (Sentry.OptionsConfiguration) this.thirdArg, (SentryAndroidOptions) options);
    }

    @Override
    public void execute(ITransaction transaction) {
        // Forwards the three captured values, then the transaction, in field order.
        ActivityLifecycleIntegration.A((ActivityLifecycleIntegration) this.firstArg, (WeakReference) this.secondArg, (String) this.thirdArg, transaction);
    }

    @Override
    public void onAppNotResponding(ApplicationNotResponding responding) {
        AnrIntegration.i((AnrIntegration) this.firstArg, (IScopes) this.secondArg, (SentryAndroidOptions) this.thirdArg, responding);
    }

    @Override
    public Object runCritical() {
        app.events2.TransportEventDispatcher scheduler = (app.events2.TransportEventDispatcher) this.firstArg;
        H4.j_2 target = (H4.j_2) this.secondArg;
        H4.o_2 event = (H4.o_2) this.thirdArg;
        // The event is persisted before the target is scheduled with 1, so it is already stored
        // when scheduling happens; the method always returns null.
        scheduler.store.persist(target, event);
        scheduler.registry.schedule(target, 1);
        return null;
    }

    /**
     * Fixes kind 7 and keeps the dispatcher, the id holder and the callback that onFinished reads.
     */
    public CallbackAdapter(app.inapp.RequestDispatcher dispatcher, AtomicReference requestIdRef, app.inapp.RequestDispatcher.ResultCallback callback, HttpRequest request) {
        this.kind = 7;
        this.firstArg = dispatcher;
        this.secondArg = requestIdRef;
        this.thirdArg = callback;
    }
}
