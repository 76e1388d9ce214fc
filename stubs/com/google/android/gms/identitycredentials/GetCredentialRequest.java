// Stand-in for Play services' identity-credentials GetCredentialRequest, written from its callers.
package com.google.android.gms.identitycredentials;

/** A request for a credential; passed whole to the identity service. */
public final class GetCredentialRequest {
}
