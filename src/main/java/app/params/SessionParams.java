/*
 * Holds what a camera capture session is opened with. The operating mode, outputs, executor and
 * state callback are fixed when it is constructed, while the reprocessing input and session
 * parameters start null and may be set later. The outer class only wraps one Impl, which callers
 * read and change directly.
 */
package app.params;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * What a capture session is opened with: operating mode, outputs, the executor and state callback
 * of the session, and optionally a reprocessing input and session parameters.
 */
public final class SessionParams {
    public final Impl impl;

    /**
     * The output list is stored as given, not copied, so later changes to the caller's list show
     * through impl.outputs.
     */
    public SessionParams(int operatingMode, List<OutputConfig> outputs, Executor executor, CameraCaptureSession.StateCallback stateCallback) {
        impl = new Impl(operatingMode, outputs, executor, stateCallback);
    }

    public static final class Impl {
        public final int operatingMode;
        public final List<OutputConfig> outputs;
        public final Executor executor;
        public final CameraCaptureSession.StateCallback stateCallback;
        /**
         * Stays null unless setInputConfig is called, as for a session with no reprocessing input.
         */
        public InputConfig inputConfig;
        public CaptureRequest sessionParameters;

        Impl(int operatingMode, List<OutputConfig> outputs, Executor executor, CameraCaptureSession.StateCallback stateCallback) {
            this.operatingMode = operatingMode;
            this.outputs = outputs;
            this.executor = executor;
            this.stateCallback = stateCallback;
        }

        public void setInputConfig(InputConfig inputConfig) {
            this.inputConfig = inputConfig;
        }

        public void setSessionParameters(CaptureRequest sessionParameters) {
            this.sessionParameters = sessionParameters;
        }
    }
}
