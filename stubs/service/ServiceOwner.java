// Stand-in for androidx.credentials' the credential selector service owner (its callback and executor), written from its callers.
package service;

import android.content.Context;
import android.os.ResultReceiver;

import credentials.CredentialCallback;

import java.util.concurrent.Executor;

public class ServiceOwner {
    private final CredentialCallback callback;
    private final Executor executor;
    /** The context the hidden activity is started from, and the receiver its result comes back to. */
    public Context context;
    public ResultReceiver resultReceiver;

    public ServiceOwner(CredentialCallback callback, Executor executor) {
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
