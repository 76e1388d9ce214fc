// Stand-in for androidx.credentials' the provider-data controller (its callback), written from its callers.
package providerdata;

import credentialerrors.ErrorEvent;
import credentials.CredentialCallback;
import credentials.CredentialResult;

public class ProviderDataController {
    public CredentialCallback<CredentialResult, ErrorEvent> callback;

    public ProviderDataController(CredentialCallback<CredentialResult, ErrorEvent> callback) {
        this.callback = callback;
    }
}
