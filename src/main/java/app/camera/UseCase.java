package app.camera;

import app.bridge2.SessionSetup;
import app.bridge2.StreamSettings;

import java.util.Collections;
import java.util.List;

/**
 * A use case bound to a camera: its config, its stream settings and the session configs it
 * gives the camera.
 */
public abstract class UseCase {
    /** Gives a use case the surfaces it draws on. */
    public interface SurfaceProvider {
    }

    public volatile Object camera;
    public Object currentConfig;
    public StreamSettings streamSettings;
    public volatile List<SessionSetup> sessionConfigs = Collections.emptyList();
    /** How often the camera was told the use case was reset. */
    public int resetCount;

    public Object currentCamera() {
        return camera;
    }

    public void updateSessionConfigs(List sessionConfigs) {
        this.sessionConfigs = sessionConfigs;
    }

    public void notifyReset() {
        resetCount++;
    }
}
