// Stand-in for androidx.credentials' get-sign-in-intent controller, written from its callers.
package signin;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

import exceptions.ResultEvent;

public final class GetHolder {
    private final Executor executor;
    /** The caller's callback for a failed request. */
    public final Consumer<ResultEvent> callback;

    public GetHolder(Executor executor, Consumer<ResultEvent> callback) {
        this.executor = executor;
        this.callback = callback;
    }

    /** Where the caller's callback runs. */
    public Executor getExecutor() {
        return executor;
    }
}
