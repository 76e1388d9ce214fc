// Stand-in for androidx.credentials' Play services get-credential controller (the callback its answer goes to), written from its callers.
package provider;

import credentials.CredentialCallback;

public final class ProviderController {
    public CredentialCallback callback;
}
