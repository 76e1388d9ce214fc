package app.callbacks.pending;

import android.content.Context;
import android.os.ResultReceiver;

import java.util.concurrent.Executor;

import credentials.CredentialCallback;

/**
 * One begin-sign-in request: the context that starts the hidden activity, the receiver its result
 * comes back to, and the executor and callback its outcome is delivered with.
 */
public final class SignInSession {
    public final Context context;
    public final ResultReceiver resultReceiver;
    public Executor executor;
    public CredentialCallback callback;

    public SignInSession(Context context, ResultReceiver resultReceiver) {
        this.context = context;
        this.resultReceiver = resultReceiver;
    }

    public Executor getExecutor() {
        return executor;
    }
}
