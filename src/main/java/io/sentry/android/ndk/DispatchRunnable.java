/*
 * Lets one Runnable type carry many unrelated deferred actions, with kind selecting the action and
 * target giving the object it acts on. Most kinds forward to a single method of the target. Kind 7
 * performs a whole HTTPS request, checking for cancellation between its steps. Kind 13 restarts a
 * stream that is waiting in backoff, and the default kind tears down a removed camera. No state is
 * kept beyond the two final fields.
 */
package io.sentry.android.ndk;

import app.dispatch2.TaskDispatcher;

import errors.StateError;

import checks.Checks;

import cameras.CameraStatus;

import pending.PendingResult;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.CoroutineWorker;

import app.listeners.DeleteItemsCallback;

import futures.BaseFuture;

import io.sentry.android.replay.ReplayIntegration;
import io.sentry.android.replay.screenshot.CanvasStrategy;
import io.sentry.flutter.SentryFlutterReplayRecorder;

import app.inapp.HttpRequestExecutor;
import app.inapp.AppLifecycleObserver;
import app.inapp.AsyncCacheListener;
import app.inapp.RemoteLogger;
import app.inapp.InsiderException;
import app.inapp.TaskState;
import inapp.ResponseInfo;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import app.cards.MessagesCallback;

import calls.CallWrapper;
import calls.ChainedCall;

import org.json.JSONObject;

import deferred.DeferredTask;

import streams.ManagedStream;
import streams.StreamSource;
import streams.StreamState;

import cameraimpl.CameraController;

/**
 * Runs one action chosen by kind on target; target must be the type that case casts to, or a
 * ClassCastException is thrown.
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Values 0 to 13 select named cases; any other value, negative ones included, falls through to
     * camera cleanup.
     */
    public final int kind;

    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {

        switch ( this.kind ) {

            case 0: {

                NdkScopeObserver.scopeChanged((NdkScopeObserver)this.target);
                break;
            }

            case 1: {
                ReplayIntegration.i((ReplayIntegration) this.target);
                break;
            }

            case 2: {

                CanvasStrategy.c((CanvasStrategy)this.target);
                break;
            }

            case 3:{

                SentryFlutterReplayRecorder.n((SentryFlutterReplayRecorder)this.target);
                break;
            }

            case 4: {
                ((DeleteItemsCallback)this.target).onComplete(null);
                break;
            }

            case 5:{

                ((MessagesCallback)this.target).onResult(null,new  InsiderException(InsiderException.ErrorType.SDK_NOT_INITIALIZED, "Insider SDK is not initialized, frozen, or not GDPR compliant."));
                break;
            }

            case 6: {

                AppLifecycleObserver appLifecycleObserver = (AppLifecycleObserver) this.target;
                ProcessLifecycleOwner.i.f.a(appLifecycleObserver);
                break;
            }

            case 7:{
                HttpRequestExecutor.Request request = (HttpRequestExecutor.Request)this.target;

                // Sends the request and reports the response or the error to the listener; the connection is always closed afterwards.
                try {

                    // A request cancelled before it starts returns before a connection is opened
                    // and before the listener is called.
                    if ( request.state == TaskState.CANCELLED ) {
                        return;
                    }

                    RemoteLogger.log("http_url_connection_session", "HTTPS request is sending.", request.request.describe(), "InsiderHTTPSURLConnectionSession-executeRequest");

                    request.connection = (HttpsURLConnection) request.request.url.openConnection();
                    request.connection.setRequestMethod(request.request.method);
                    // Each header becomes a request property on the new connection.
                    HashMap map = new HashMap(request.request.headers);

                    Iterator iterator = map.entrySet().iterator();

                    Map.Entry entry;

                    while ( iterator.hasNext() ) {
                        entry = (Map.Entry) iterator.next();
                        request.connection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
                    }

                    // One timeout value, in milliseconds, is used for both connecting and reading.
                    request.connection.setConnectTimeout(request.request.timeout);
                    request.connection.setReadTimeout(request.request.timeout);

                    // Cancellation is checked again after setup; returning from here still runs
                    // the finally block, which logs the termination.
                    if ( request.state == TaskState.CANCELLED) {

                        RemoteLogger.log("http_url_connection_session", "Request is canceled.", request.request.describe(), "InsiderHTTPSURLConnectionSession-executeRequest");
                        request.connection.disconnect();
                        return;
                    }
                    JSONObject body = request.request.body;
                    // The body is sent only when present, written as JSON text in UTF-8;
                    // try-with-resources closes the output stream.
                    if ( body != null ) {
                        request.connection.setDoInput(true);
                        request.connection.setDoOutput(true);
                        try (OutputStream outputStream = request.connection.getOutputStream()) {

                            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8));
                            bufferedWriter.write(request.request.body.toString());
                            bufferedWriter.flush();
                        }
                    }
                    if ( request.state == TaskState.CANCELLED ) {

                        RemoteLogger.log("http_url_connection_session", "Request is canceled.", request.request.describe(), "InsiderHTTPSURLConnectionSession-executeRequest");
                        request.connection.disconnect();
                        return;
                    }
                    // getResponseCode blocks until the server's status line has been read.
                    int responseCode = request.connection.getResponseCode();
                    Map<String, List<String>> headerFields = request.connection.getHeaderFields();
                    ResponseInfo response = new ResponseInfo(responseCode, headerFields);

                    boolean success = true;

                    // Only codes 200 to 299 count as success; for example, 204 reads the input
                    // stream and 404 reads the error stream.
                    if ( responseCode < 200 || responseCode > 299 ) {
                        success = false;
                    }
                    InputStream inputStream =
                        success ? request.connection.getInputStream() : request.connection.getErrorStream();
                    // getErrorStream can return null when there is no error body, and the listener
                    // then gets a null body.
                    String readStream = inputStream != null ? HttpRequestExecutor.Request.readStream(inputStream) : null;
                    // If the request was cancelled while waiting for the response, the listener is
                    // not called; both branches still pass through finally.
                    if ( request.state != TaskState.CANCELLED ) {

                        RemoteLogger.log("http_url_connection_session", "Response is received successfully.", request.request.describe(), "InsiderHTTPSURLConnectionSession-executeRequest");

                        request.listener.onFinished(readStream, response, null);
                        break;
                    } else {
                        break;
                    }
                } catch( IOException e) {
                    // An IOException is reported with a null body and a null response unless the
                    // request has been cancelled.
                    if ( request.state != TaskState.CANCELLED ) {

                        RemoteLogger.log("http_url_connection_session", "An error occurred while retrieving the response.", request.request.describe(), "InsiderHTTPSURLConnectionSession-executeRequest");

                        request.listener.onFinished(null, null, e);
                    }
                } finally {
                    // Whenever a connection was opened, it is disconnected here, including after
                    // the cancellation returns above.
                    if ( request.connection != null ) {

                        RemoteLogger.log("http_url_connection_session", "Request connection terminated.", request.request.describe(), "InsiderHTTPSURLConnectionSession-executeRequest");

                        request.connection.disconnect();
                    }
                }
                break;
            }

            case 8: {
                AsyncCacheListener cacheListener = (AsyncCacheListener) this.target;
                // The delayed tasks of the state listener are cancelled first, then listeners and
                // cache are emptied.
                cacheListener.scheduler.clear();
                cacheListener.listeners.clear();
                cacheListener.cache.clear();

                    break;

            }

            case 9: {
                ChainedCall chainedCall = (ChainedCall) this.target;
                StreamSource source = chainedCall.source;


                // The source's delegate is wrapped, and the factory's PendingResult gets a
                // TaskDispatcher of kind 16 that holds the call and the wrapper and runs on the
                // holder's executor.
                CallWrapper callWrapper = new CallWrapper(source.delegate);

                PendingResult pendingResult = (PendingResult) chainedCall.factory.transform(callWrapper);
                pendingResult.addListener(chainedCall.executorHolder.executor, new TaskDispatcher(16, chainedCall, callWrapper));
                break;
            }

            case 10: {

                ((Toolbar)this.target).m();
                break;
            }

            case 11: {

                CoroutineWorker worker = (CoroutineWorker) this.target;

                // e is cancelled, with a null argument, only when f holds a BaseFuture.Cancelled
                // value.
                if ( worker.f.value instanceof BaseFuture.Cancelled) {
                    worker.e.cancel(null);
                }
                break;
            }

            case 12:{

                DeferredTask.runTask((DeferredTask)this.target);
                break;
            }

            case 13: {

                ManagedStream managedStream = (ManagedStream) this.target;
                StreamState state = managedStream.state;
                // The state must still be Backoff when this runs; it is reset to Initial before
                // start, and isStarted is checked afterwards.
                boolean isBackoff = state == StreamState.Backoff;

                Checks.check("State should still be backoff but was %s", isBackoff, state);
                managedStream.state = StreamState.Initial;
                managedStream.start();
                Checks.check("Stream should have started", managedStream.isStarted());
                break;
            }

            default: {

                CameraController controller = (CameraController) this.target;
                controller.debugLog("Camera is removed. Updating state and cleaning up.", null);
                final CameraController.InternalState currentState = controller.state;
                final CameraController.InternalState releasing = CameraController.InternalState.RELEASING;
                // A camera that is already releasing or released is left untouched, so a repeated
                // run does no further cleanup.
                if (currentState != releasing && controller.state != CameraController.InternalState.RELEASED) {
                    // The same StateError is published together with CLOSED and then passed to
                    // setState.
                    StateError stateError = new StateError(8, null);
                    controller.stateObserver.publish(CameraStatus.State.CLOSED, stateError);
                    controller.setState(releasing, stateError, true);
                    controller.primaryCleanup.reset();
                    controller.secondaryCleanup.reset();
                    // With an active device, the device is closed; otherwise the release is
                    // completed directly.
                    if (controller.activeDevice != null) {
                        controller.closeActiveDevice();
                    } else {

                        controller.completeRelease();
                    }
                }
            }
        }
    }
}
