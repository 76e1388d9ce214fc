// Stand-in for androidx.credentials' the sign-in controller (its callback), written from its callers.
package signin;

import credentialerrors.ErrorEvent;
import credentials.CredentialCallback;
import credentials.CredentialResult;

public class SignInController {
    public CredentialCallback<CredentialResult, ErrorEvent> callback;

    public SignInController(CredentialCallback<CredentialResult, ErrorEvent> callback) {
        this.callback = callback;
    }
}
