package app.camera;

import app.bridge2.CaptureConfig;
import app.bridge2.SessionSetup;
import app.bridge2.StreamSettings;
import app.capture.CaptureQueue;

/**
 * The still-capture use case: its request queue and the session it takes pictures in.
 */
public class StillCaptureUseCase extends UseCase {
    public final Object requestQueue = new CaptureQueue();
    public final String id;
    public SessionSetup.Builder sessionBuilder;
    /** How often the capture pipeline was rebuilt. */
    public int pipelineResets;

    public StillCaptureUseCase(String id) {
        this.id = id;
    }

    public String cameraId() {
        return id;
    }

    public void resetPipeline(boolean keepRequests) {
        pipelineResets++;
    }

    public SessionSetup.Builder createSessionBuilder(String cameraId, CaptureConfig config, StreamSettings streamSettings) {
        SessionSetup.Builder builder = new SessionSetup.Builder(cameraId, config, streamSettings);
        builder.errorListener = new StateCallback(this, 0);
        return builder;
    }
}
