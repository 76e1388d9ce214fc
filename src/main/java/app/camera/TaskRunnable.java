/*
 * Bundles many unrelated deferred actions into one Runnable type. The constructor stores a kind
 * number and two untyped objects, and run() switches on kind, casts both objects to the types that
 * branch expects and performs that branch's action. Most branches forward a value or an error to a
 * callback, and some replace a null or empty error before doing so. A few do several steps, such
 * as converting a postview image or waiting for a surface to terminate. Instances share no state,
 * and each action runs on whatever thread executes the runnable.
 */
package app.camera;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.StrictMode;
import android.view.Surface;

import audio.AudioEventDispatcher;
import audio.AudioRenderer;
import audio.AudioSink;
import bridge.Bridge;
import callbacks.ContextCallback;
import capture.ProcessingNode;
import capture.ProcessingRequest;
import capture.RequestCallback;
import capture.TakePictureRequest;
import capturecore.CaptureOutput;
import clearing.ClearController;
import components.OptionalProvider;
import credentialerrors.ClearError;
import credentialerrors.CreateError;
import credentialerrors.ErrorEvent;
import credentialerrors.GenericError;
import credentials.CredentialCallback;
import credentials.CredentialResult;
import dispatch.Dispatcher;
import errortypes.ErrorType;
import events.Event;
import events.EventHandler;
import executor.Executors;
import failures.Failure;
import flags.FlagStore;
import flags.Registry;
import functions.Consumer;
import app.futures.FutureAdapter;
import gauges.Collector;
import handlers.HandlerTask;
import iid.InstanceId;
import app.bridge2.DeferredSurface;
import impl.ImageReaderProxy;
import impl.Observable;
import inject.ComponentProvider;
import inject.Deferred;
import metrics.ApplicationState;
import metrics.Metric;
import metrics.Span;
import packets.Packet;
import platform.Util;
import player.PlayerImpl;
import player.ResultDelivery;
import providerdata.ProviderDataController;
import providers.Provider;
import publickey.PublicKeyController;
import records.Registration;
import referral.Holder;
import referral.Log;
import referral.Settings;
import referral.Store;
import requests.Request;
import service.ServiceOwner;
import signin.SignInController;
import tasks.ResponseCallback;
import threads.PriorityThreadFactory;
import app.callbacks.MainThread;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.metrics.AppStartTrace;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one of several small tasks; {@code kind} selects which one.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); each value from 0 to 28 has its own case, and any other value
     * falls through to the default dispatcher branch.
     */
    public final int kind;
    /**
     * Object the action works on; its expected type depends on kind, and a mismatched type fails
     * with ClassCastException when run() casts it.
     */
    public final Object target;
    /**
     * Payload given to the target, such as a listener, error, surface or nested runnable; it is
     * cast per kind in the same way as target.
     */
    public final Object argument;

    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch(kind) {
            case 0:
                // Calls the listener with this wrapper as the reader whose image is ready.
                ImageReaderWrapper imageReaderWrapper = (ImageReaderWrapper)target;
                ((ImageReaderProxy.OnImageAvailableListener)argument).onImageAvailable(imageReaderWrapper);
                break;
            case 3:
                ((Consumer)target).accept(new Message(2, (Surface)argument));
                break;
            case 6:
                FirebaseMessaging messaging = (FirebaseMessaging)target;
                ResponseCallback responseCallback = (ResponseCallback)argument;
                // Deletes the instance token and reports success with a null result; any exception
                // from these steps goes to onError instead, and the return skips the break.
                try {
                    com.google.firebase.messaging.a_2 value = FirebaseMessaging.o;
                    InstanceId instanceId = messaging.b;
                    Bridge.resolve(messaging.a);
                    instanceId.deleteToken();
                    responseCallback.onResult(null);
                    break;
                } catch (Exception ex) {
                    responseCallback.onError(ex);
                    return;
                }
            case 7:
                Request request = (Request)target;
                ((ContextCallback)argument).onContext(request.context);
                break;
            case 8:
                String partnerValue = (String)argument;
                // Writes the partner value into the stored metadata under the configured partner
                // key; with no key nothing is written, and putOpt also skips a null value.
                Holder holder = Holder.getInstance(((Request)target).context);
                String partnerKey = Settings.partner.getKey();
                Store store = holder.store;
                if(partnerKey != null) {
                    try {
                        JSONObject metadata = store.metadata;
                        metadata.putOpt(partnerKey, partnerValue);
                    } catch (JSONException ex) {
                        Log.error(ex.getMessage());
                        return;
                    }
                }
                break;
            case 9:
                ((CredentialCallback)target).onError(argument);
                break;
            case 13:
                Observable observable = (Observable)target;
                FutureAdapter.Completer completer = (FutureAdapter.Completer)argument;
                // Completes the future with the current wrapped value, or fails it when the live
                // data has not yet received a result.
                Observable.Result result = (Observable.Result)observable.liveData.getValue();
                if (result == null) {
                    completer.setException(new IllegalStateException("Observable has not yet been initialized with a value."));
                } else {
                    completer.set(result.value);
                }
                break;
            case 16:
                ((EventHandler)(((Map.Entry) target).getKey())).handle((Event)argument);
                break;
            case 22:
                ((ServiceOwner)target).getCallback().onError((CreateError)argument);
                break;
            case 26:
                ((FlagStore)target).setFlag((String)argument, Boolean.FALSE);
                break;
            case 28:
                ((CredentialCallback)target).onError((ClearError)argument);
                break;
            case 1:
                ((CameraHost.ResultSink)target).deliver((UseCase)argument);
                break;
            case 2:
                UseCase.SurfaceProvider surfaceProvider = (UseCase.SurfaceProvider)target;
                SurfaceRequest surfaceRequest = (SurfaceRequest)argument;
                ((PreviewSurfaceProvider)surfaceProvider).onSurfaceRequested(surfaceRequest);
                break;
            case 4:
                AudioEventDispatcher audioDispatcher = (AudioEventDispatcher)target;
                AudioSink.TrackConfig trackConfig = (AudioSink.TrackConfig)argument;
                PlayerImpl.ComponentListener componentListener = audioDispatcher.listener;
                int sdkInt = Util.SDK_INT;
                // Reaches the owning player through the listener and reports the initialized track
                // to its analytics.
                componentListener.this$0.analytics.onAudioTrackInitialized(trackConfig);
                break;
            case 10:
                ProcessingNode processingNode = (ProcessingNode)target;
                ProcessingNode.InputPacket inputPacket = (ProcessingNode.InputPacket)argument;
                // Converts the postview input into an image packet, checks its format, turns it
                // into a bitmap and then delivers the bitmap for the request on the main thread.
                ProcessingRequest processingRequest = inputPacket.getRequest();
                try {
                    Packet imagePacket = (Packet)processingNode.inputToPacket.apply(inputPacket);
                    int format = imagePacket.getFormat();
                    // 35, 256 and 4101 are the YUV_420_888, JPEG and JPEG_R image formats
                    boolean supported = format == 35 || format == 256 || format == 4101;
                    com.google.firebase.firestore.H_2.c("Postview only supports to convert YUV, JPEG and JPEG_R format image to the postview output bitmap. Image format: "
                            + format, supported);
                    Bitmap bitmap = (Bitmap)processingNode.imageToBitmap.convert(imagePacket);
                    Executors.mainThreadExecutor().execute(new CallbackRunnable(8, processingRequest, bitmap));
                } catch (Exception ex) {
                    // On any failure the input image is closed here so that it is not held open,
                    // and the error is only logged and not reported to the request.
                    inputPacket.getImage().close();
                    CameraLog.error("ProcessingNode", "process postview input packet failed.", ex);
                }
                break;
            case 11:
                ProcessingRequest finishedRequest = (ProcessingRequest)target;
                CaptureOutput output = (CaptureOutput)argument;
                RequestCallback requestCallback = finishedRequest.callback;
                // This must run on the main thread, and an aborted request receives no final
                // result.
                MainThread.check();
                if(!requestCallback.aborted) {
                    com.google.firebase.firestore.H_2.p("onImageCaptured() must be called before onFinalResult()",
                            requestCallback.capture.future.isDone());
                    // The request is marked complete before the result is handed to the app's
                    // executor, so delivery happens on that executor and not inside this call.
                    requestCallback.markComplete();
                    MainThread.check();
                    TakePictureRequest takePictureRequest = requestCallback.request;
                    takePictureRequest.getAppExecutor().execute(new ResultDelivery(takePictureRequest, output));
                }
                break;
            case 12:
                DeferredSurface surface = (DeferredSurface)target;
                String stackTrace = (String)argument;
                try {
                    // Blocks until the surface's termination future finishes, then decrements the
                    // count of live surfaces and logs it together with the count in use.
                    surface.terminationFuture.get();
                    surface.logCounts(DeferredSurface.totalCount.decrementAndGet(), "Surface terminated", DeferredSurface.usedCount.get());
                    break;
                } catch (Exception ex) {
                    // A failed termination is logged with the stack trace captured earlier, then
                    // rethrown with the surface state read under the surface's lock, so that
                    // closed and useCount are read together.
                    CameraLog.error("DeferrableSurface",
                            "Unexpected surface termination for " + surface + "\nStack Trace:\n" + stackTrace);
                    synchronized (surface.lock) {
                        Object[] formatArgs = new Object[3];
                        Boolean closed = surface.closed;
                        int useCount = surface.useCount;
                        formatArgs[0] = surface;
                        formatArgs[1] = closed;
                        formatArgs[2] = useCount;
                        String terminationMessage = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                formatArgs);
                        throw new IllegalArgumentException(terminationMessage, ex);
                    }
                }
            case 14:
                ((ClearController)target).getCallback().onError((ClearError)argument);
                break;
            case 15:
                OptionalProvider optionalProvider = (OptionalProvider)target;
                ComponentProvider provided = (ComponentProvider)argument;
                // A provider can be supplied only once; any delegate other than EMPTY means one is
                // already set.
                if (optionalProvider.delegate != OptionalProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                Deferred.DeferredHandler deferredHandler;
                // The pending handler is taken out and the delegate is set in one step under the
                // provider's lock, and the handler is called after the lock is released, so its
                // code never runs while holding that lock.
                synchronized (optionalProvider) {
                    deferredHandler = optionalProvider.handler;
                    optionalProvider.handler = null;
                    optionalProvider.delegate = provided;
                }
                deferredHandler.handle(provided);
                break;
            case 17:
                AppStartTrace appStartTrace = (AppStartTrace)target;
                com.google.protobuf.w_2.a_2 builder = (Metric.Builder)argument;
                appStartTrace.b.c((Metric)builder.o(), ApplicationState.FOREGROUND_BACKGROUND);
                break;
            case 18:
                CredentialCallback<CredentialResult, ErrorEvent> signInCallback = ((SignInController) target).callback;
                signInCallback.onError((ErrorEvent) argument);
                break;
            case 19:
                // Runs as the body of a thread from this factory: it sets the current thread's
                // priority and, if one is configured, its StrictMode policy, then runs the wrapped
                // task, so the task runs with both settings.
                android.os.Process.setThreadPriority(((PriorityThreadFactory) target).priority);
                StrictMode.ThreadPolicy threadPolicy = ((PriorityThreadFactory) target).threadPolicy;
                if(threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) argument).run();
                break;
            case 20:
                ((PublicKeyController)target).callback.onError((ErrorEvent)argument);
                break;
            case 21:
                JSONException jsonException = (JSONException) argument;
                CredentialCallback<CredentialResult, ErrorEvent> errorCallback = ((PublicKeyController)target).callback;
                String errorMessage = jsonException.getMessage();
                // A null or empty message becomes "Unknown error"; in either case the callback
                // receives a Failure built with error type 0.
                if(errorMessage != null && errorMessage.length() > 0) {
                    ErrorType errorType = new ErrorType(0);
                    Failure failure = new Failure(errorType, errorMessage);
                    errorCallback.onError(failure);
                }  else {
                    ErrorType errorType = new ErrorType(0);
                    Failure failure = new Failure(errorType, "Unknown error");
                    errorCallback.onError(failure);
                }
                break;
            case 23:
                CredentialCallback configurationCallback = ((Provider)target).getCallback();
                ErrorEvent configurationError = (ErrorEvent) argument;
                ErrorEvent reportedConfigurationError;
                // A null error is replaced with a generic error with code 1, so the callback is
                // never given null.
                if (configurationError == null) {
                    reportedConfigurationError = new GenericError("Unexpected configuration error", 1);
                }else{
                    reportedConfigurationError = configurationError;
                }
                configurationCallback.onError(reportedConfigurationError);
                break;
            case 24:
                // collect can return null, and in that case no reading is added.
                Span span = ((Collector)target).collect((com.google.firebase.perf.util.l_2)argument);
                if (span != null) {
                    ((Collector)target).readings.add(span);
                }
                break;
            case 25:
                CredentialCallback<CredentialResult, ErrorEvent> providerCallback = ((ProviderDataController)target).callback;
                ErrorEvent providerError = (ErrorEvent) argument;
                ErrorEvent reportedProviderError;
                // As with the configuration error, a null value is replaced with a generic error
                // with code 1 before the callback runs.
                if (providerError == null) {
                    reportedProviderError = new GenericError("No provider data returned", 1);
                }else{
                    reportedProviderError = providerError;
                }
                providerCallback.onError(reportedProviderError);
                break;
            case 27:
                ((Registry)target).register((Registration)argument);
                break;
            case 5:
                AudioSink.Listener sinkListener = (AudioSink.Listener)target;
                AudioSink.TrackConfig initializedConfig = (AudioSink.TrackConfig)argument;
                // Reaches the renderer's event dispatcher through the sink listener; the cast
                // fails for any other listener type.
                AudioEventDispatcher eventDispatcher = ((AudioRenderer.SinkListener)sinkListener).this$0.eventDispatcher;
                Handler handler = eventDispatcher.handler;
                // With no handler the event is dropped; otherwise it is posted as a HandlerTask
                // and runs on the handler's thread.
                if (handler != null) {
                    handler.post(new HandlerTask(2, eventDispatcher, initializedConfig));
                }
                break;
            default:
                // Every kind outside 0 to 28 arrives here and passes the list to the dispatcher's
                // listener along with the dispatcher's key.
                Dispatcher dispatcher = (Dispatcher)target;
                dispatcher.listener.dispatch(dispatcher.key, (List)argument);
        }
    }
}
