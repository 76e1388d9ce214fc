/*
 * Session-setup listener that rebuilds a use case's capture session when an event arrives,
 * choosing the path by type: 0 for a still-capture use case, any other value for a stream use
 * case. Both paths do nothing unless a camera is currently attached. The still-capture path pauses
 * the request queue, aborts and retries any unfinished in-flight capture, resets the pipeline,
 * builds and installs a fresh session configuration, notifies the reset and finally unpauses the
 * queue and asks it to process the next request.
 */
package app.camera;

import app.bridge2.CaptureConfig;
import app.bridge2.SessionSetup;
import app.bridge2.StreamConfig;
import app.bridge2.StreamSettings;
import app.callbacks.MainThread;
import app.capture.CaptureQueue;
import app.capture.PendingCapture;
import app.futures.ChainedFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class StateCallback implements SessionSetup.Listener {
    public final int type;
    public final UseCase target;

    public StateCallback(UseCase target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onEvent(SessionSetup session, SessionSetup.Event event) {
        switch (type) {
            case 0:
                StillCaptureUseCase controller = (StillCaptureUseCase) target;
                if (controller.currentCamera() != null) {
                    CaptureQueue queue = (CaptureQueue) controller.requestQueue;
                    queue.getClass();
                    MainThread.check();
                    // The queue stays paused for the whole rebuild and is unpaused only at the end
                    // of this branch.
                    queue.paused = true;
                    PendingCapture pending = queue.current;
                    if (pending != null) {
                        MainThread.check();
                        // Only a capture whose completion future is not yet done is aborted. It is
                        // marked aborted, its capture future is cancelled, its capture resolver
                        // fails with CaptureException, its completion resolver gets null, and its
                        // request is handed back to retryControl.
                        if (!pending.captureCompletion.future.isDone()) {
                            CaptureException exception = new CaptureException("The request is aborted silently and retried.", null);
                            MainThread.check();
                            pending.aborted = true;
                            ChainedFuture future = pending.captureFuture;
                            Objects.requireNonNull(future);
                            future.cancel(true);
                            pending.captureResolver.setException(exception);
                            pending.completionResolver.set(null);
                            pending.retryControl.retry(pending.request);
                        }
                    }
                    controller.resetPipeline(true);
                    String cameraId = controller.cameraId();
                    CaptureConfig config = (CaptureConfig) controller.currentConfig;
                    StreamSettings streamSettings = controller.streamSettings;
                    Objects.requireNonNull(streamSettings);
                    // The new session builder is stored on the controller before build() is called
                    // on it.
                    Object sessionConfig = (controller.sessionBuilder = controller.createSessionBuilder(cameraId, config, streamSettings)).build();
                    ArrayList list = new ArrayList<>(1);
                    Objects.requireNonNull(sessionConfig);
                    list.add(sessionConfig);
                    // The single built config is passed as an unmodifiable one-element list.
                    controller.updateSessionConfigs(Collections.unmodifiableList(list));
                    controller.notifyReset();
                    CaptureQueue queue2 = (CaptureQueue) controller.requestQueue;
                    queue2.getClass();
                    MainThread.check();
                    queue2.paused = false;
                    // processNext() is called right after unpausing so queued work continues
                    // without waiting for a new submission.
                    queue2.processNext();
                }
                break;
            default:
                StreamUseCase useCase = (StreamUseCase) target;
                if (useCase.currentCamera() != null) {
                    // Rebuilds with the use case's current config and stream settings, then
                    // notifies the reset.
                    useCase.rebuildSession((StreamConfig) useCase.currentConfig, useCase.streamSettings);
                    useCase.notifyReset();
                }
                break;
        }
    }
}
