// Stand-in for a key-management-service client interface, written from its callers.
package crypto;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.Aead;

public interface KeyManagementClient {
    /** Whether this client handles keys named by keyUri. */
    boolean supports(String keyUri);

    /** An AEAD that uses the key named by keyUri. */
    Aead getAead(String keyUri) throws GeneralSecurityException;
}
