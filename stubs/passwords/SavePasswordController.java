// Stand-in for androidx.credentials' save-password controller, written from its callers.
package passwords;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

import exceptions.ErrorEvent;

public final class SavePasswordController {
    /** Where the caller's callback runs. */
    public final Executor executor;
    /** The caller's callback for a failed save. */
    public final Consumer<ErrorEvent> callback;

    public SavePasswordController(Executor executor, Consumer<ErrorEvent> callback) {
        this.executor = executor;
        this.callback = callback;
    }
}
