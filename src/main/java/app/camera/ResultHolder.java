package app.camera;

import java.util.concurrent.Executor;

/**
 * The camera library's instance: the executor its camera work runs on.
 */
public final class ResultHolder {
    public final Executor executor;

    public ResultHolder(Executor executor) {
        this.executor = executor;
    }
}
