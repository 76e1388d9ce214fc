package app.camera;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import app.cameras.CameraRegistry;

/**
 * The camera library's instance: the executor its camera work runs on.
 */
public final class ResultHolder {
    public final Executor executor;
    /** The library's scheduler, shut down first when the instance shuts down. */
    public ScheduledExecutorService scheduler;
    public final CameraRegistry registry = new CameraRegistry();
    /** What the instance's initialisation produced, once it finished. */
    public Object result;

    public ResultHolder(Executor executor) {
        this.executor = executor;
    }
}
