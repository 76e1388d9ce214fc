// Stand-in for androidx.credentials' provider controller base (the callback a request's outcome goes to), written from its callers.
package selector;

import credentials.Credential;
import credentials.ResultCallback;

import credentialerrors.ErrorEvent;

public class Selector {
    public ResultCallback<Credential, ErrorEvent> callback;
}
