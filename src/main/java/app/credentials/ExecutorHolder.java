package app.credentials;

import android.content.Context;
import android.os.ResultReceiver;

import java.util.concurrent.Executor;

import credentials.CredentialCallback;

/**
 * What a credential-saving flow keeps: the context that starts the hidden activity, the receiver
 * its result comes back to, and the executor results and errors are delivered on (set once the
 * request starts).
 */
public final class ExecutorHolder {
    public final Context context;
    public final ResultReceiver resultReceiver;
    public Executor executor;
    /** Told the outcome of the request; set once the request starts. */
    public CredentialCallback callback;

    public ExecutorHolder(Context context, ResultReceiver resultReceiver) {
        this.context = context;
        this.resultReceiver = resultReceiver;
    }
}
