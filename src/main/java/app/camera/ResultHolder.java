package app.camera;

import java.util.concurrent.Executor;

/**
 * The camera library's instance: the executor its camera work runs on.
 */
public final class ResultHolder {
    public final Executor executor;
    /** What the instance's initialisation produced, once it finished. */
    public Object result;

    public ResultHolder(Executor executor) {
        this.executor = executor;
    }
}
