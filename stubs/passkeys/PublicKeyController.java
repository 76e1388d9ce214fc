// Stand-in for androidx.credentials' create-public-key controller, written from its callers.
package passkeys;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

import exceptions.ErrorEvent;

public final class PublicKeyController {
    /** Where the caller's callback runs. */
    public final Executor executor;
    /** The caller's callback for a failed creation. */
    public final Consumer<ErrorEvent> callback;

    public PublicKeyController(Executor executor, Consumer<ErrorEvent> callback) {
        this.executor = executor;
        this.callback = callback;
    }
}
