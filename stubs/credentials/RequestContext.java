// Stand-in for androidx.credentials' clear-state request (its cancellation signal, executor and callback), written from its callers.
package credentials;

import android.os.CancellationSignal;

import java.util.concurrent.Executor;

public final class RequestContext {
    public final CancellationSignal cancellationSignal;
    public final Executor executor;
    public final CredentialCallback callback;

    public RequestContext(CancellationSignal cancellationSignal, Executor executor, CredentialCallback callback) {
        this.cancellationSignal = cancellationSignal;
        this.executor = executor;
        this.callback = callback;
    }
}
