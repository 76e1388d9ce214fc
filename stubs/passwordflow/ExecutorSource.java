// Stand-in for androidx.credentials' create-password controller (executor and callback of one request), written from its callers.
package passwordflow;

import java.util.concurrent.Executor;

import credentials.CredentialCallback;

public class ExecutorSource {
    /** Set once the request starts. */
    public Executor executor;
    public CredentialCallback callback;
}
