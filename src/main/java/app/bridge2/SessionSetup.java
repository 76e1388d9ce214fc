package app.bridge2;

import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * A session config: the camera, the use case's config and streams, and who is told of its errors.
 */
public final class SessionSetup {
    /** Told when the session fails. */
    public interface Listener {
        void onEvent(SessionSetup session, Event event);
    }

    public enum Event {
        SESSION_ERROR_SURFACE_NEEDS_RESET, SESSION_ERROR_UNKNOWN
    }

    public final String cameraId;
    public final Object config;
    public final StreamSettings streamSettings;
    public final Listener errorListener;
    /** The capture session's outputs, its repeating request's config, its own state callbacks, operating mode and reprocessing input. */
    public final ArrayList<OutputSpec> outputConfigs = new ArrayList<>();
    public Config repeatingCaptureConfig;
    public final List sessionStateCallbacks = new ArrayList();
    public int operatingMode;
    public InputConfiguration inputConfiguration;

    /** One output: its surface, the group of outputs it shares a stream with (-1 for none) and its physical camera. */
    public static final class OutputSpec {
        public final DeferredSurface surface;
        public final int groupId;
        public final String physicalCameraId;

        public OutputSpec(DeferredSurface surface, int groupId, String physicalCameraId) {
            this.surface = surface;
            this.groupId = groupId;
            this.physicalCameraId = physicalCameraId;
        }

        /** The output's surface, which per-output values are kept under. */
        public DeferredSurface key() {
            return surface;
        }
    }

    SessionSetup(String cameraId, Object config, StreamSettings streamSettings, Listener errorListener) {
        this.cameraId = cameraId;
        this.config = config;
        this.streamSettings = streamSettings;
        this.errorListener = errorListener;
    }

    /** Tells the listener of an error. */
    public void fail(Event event) {
        if (errorListener != null) {
            errorListener.onEvent(this, event);
        }
    }

    public static final class Builder {
        public final String cameraId;
        public final Object config;
        public final StreamSettings streamSettings;
        public Listener errorListener;

        public Builder(String cameraId, Object config, StreamSettings streamSettings) {
            this.cameraId = cameraId;
            this.config = config;
            this.streamSettings = streamSettings;
        }

        public SessionSetup build() {
            return new SessionSetup(cameraId, config, streamSettings, errorListener);
        }
    }
}
