// Stand-in for androidx.credentials' the clear-credential-state controller (its callback and executor), written from its callers.
package clearing;

import credentials.CredentialCallback;

import java.util.concurrent.Executor;

public class ClearController {
    private final CredentialCallback callback;
    private final Executor executor;

    public ClearController(CredentialCallback callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    public CredentialCallback getCallback() {
        return callback;
    }

    public Executor getExecutor() {
        return executor;
    }
}
