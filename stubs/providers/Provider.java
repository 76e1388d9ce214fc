// Stand-in for androidx.credentials' a credential provider controller (its callback and executor), written from its callers.
package providers;

import credentials.CredentialCallback;

import java.util.concurrent.Executor;

public class Provider {
    private final CredentialCallback callback;
    private final Executor executor;

    public Provider(CredentialCallback callback, Executor executor) {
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
