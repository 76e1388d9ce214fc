// Stand-in for androidx.credentials' get-credential controller (the callback its outcome goes to), written from its callers.
package providers;

import credentials.Credential;
import credentials.ResultCallback;

import credentialerrors.ErrorEvent;

public final class ExecutorOwner {
    public ResultCallback<Credential, ErrorEvent> callback;
}
