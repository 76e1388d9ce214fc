// Stand-in for Tink's KmsClients (the app's key-management clients, looked up by key URI), written from its callers.
package tink;

import java.security.GeneralSecurityException;
import java.util.List;

import crypto.KeyManagementClient;
import crypto.keystore.KeyStoreKmsClient;

public final class KmsClients {
    private static final List<KeyManagementClient> clients = List.of(new KeyStoreKmsClient());

    private KmsClients() {
    }

    /** The first client that supports the key URI. */
    public static KeyManagementClient get(String keyUri) throws GeneralSecurityException {
        for (KeyManagementClient client : clients) {
            if (client.supports(keyUri)) {
                return client;
            }
        }
        throw new GeneralSecurityException("No KMS client does support: " + keyUri);
    }
}
