package app.camera2;

import app.tasks2.ClientState;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * The camera's control: where capture-request options are applied.
 */
public class CaptureControl {
    /** Where the control's work runs: on the calling thread. */
    public final Executor executor = Runnable::run;
    /** The options set on capture requests. */
    public final Map<Object, Object> requestOptions = new ConcurrentHashMap<>();
    /** The Camera2 control whose options the session's requests take on each update. */
    public final ClientState camera2Control = new ClientState(this, executor::execute);
}
