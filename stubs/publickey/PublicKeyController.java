// Stand-in for androidx.credentials' the public-key credential controller (its callback), written from its callers.
package publickey;

import credentialerrors.ErrorEvent;
import credentials.CredentialCallback;
import credentials.CredentialResult;

public class PublicKeyController {
    public CredentialCallback<CredentialResult, ErrorEvent> callback;

    public PublicKeyController(CredentialCallback<CredentialResult, ErrorEvent> callback) {
        this.callback = callback;
    }
}
