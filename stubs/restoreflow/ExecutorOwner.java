// Stand-in for androidx.credentials' create-restore-credential controller (executor and callback of one request), written from its callers.
package restoreflow;

import java.util.concurrent.Executor;

import credentials.CredentialCallback;

public class ExecutorOwner {
    /** Set once the request starts. */
    public Executor executor;
    public CredentialCallback callback;
}
