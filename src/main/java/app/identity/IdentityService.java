/*
 * Declares the single remote credential call; it returns nothing, so any result must come back
 * through the callback binder passed in.
 */
package app.identity;

import com.google.android.gms.identitycredentials.GetCredentialRequest;

import app.options.RequestOptions;

/** The remote identity-credentials service. */
public interface IdentityService {
    void getCredential(CredentialCallback callback, GetCredentialRequest request, RequestOptions options);
}
