// Stand-in for CameraX's Camera2CameraImpl (internal state, published state, cleanups, the open device), written from its callers.
package cameraimpl;

import android.hardware.camera2.CameraDevice;
import android.util.Log;

import cameras.CameraStatus;
import errors.StateError;

public class CameraController {
    public volatile InternalState state = InternalState.INITIALIZED;
    public volatile StateError error;
    public final StateObserver stateObserver = new StateObserver();
    public final Cleanup primaryCleanup = new Cleanup();
    public final Cleanup secondaryCleanup = new Cleanup();
    public CameraDevice activeDevice;

    public enum InternalState {
        INITIALIZED,
        OPENING,
        OPENED,
        CLOSING,
        RELEASING,
        RELEASED
    }

    /** Session configs applied again since the camera opened. */
    public int reconfigurations;

    /** Applies the use cases' session config again. */
    public void reconfigure() {
        reconfigurations++;
    }

    /** The camera device's state callback, inner to the camera. */
    public static final class StateCallback {
        public final CameraController outer;

        public StateCallback(CameraController outer) {
            this.outer = outer;
        }
    }

    public void debugLog(String message, Throwable error) {
        Log.d("CameraController", message, error);
    }

    public void setState(InternalState state, StateError error, boolean notify) {
        this.state = state;
        this.error = error;
    }

    public void closeActiveDevice() {
        activeDevice.close();
        activeDevice = null;
        completeRelease();
    }

    public void completeRelease() {
        state = InternalState.RELEASED;
    }

    /** The camera state as published to observers. */
    public static final class StateObserver {
        public volatile CameraStatus.State state;
        public volatile StateError error;

        public void publish(CameraStatus.State state, StateError error) {
            this.state = state;
            this.error = error;
        }
    }

    /** A pending reopen attempt count that a reset clears. */
    public static final class Cleanup {
        public int attempts;

        public void reset() {
            attempts = 0;
        }
    }
}
