// Stand-in for CameraX's TakePictureRequest (the app's executor and what the request got), written from its callers.
package capture;

import java.util.concurrent.Executor;

public class TakePictureRequest {
    private final Executor appExecutor;
    /** The output delivered, once delivered. */
    public volatile Object result;

    public TakePictureRequest(Executor appExecutor) {
        this.appExecutor = appExecutor;
    }

    public Executor getAppExecutor() {
        return appExecutor;
    }
}
