// Stand-in for androidx.credentials' GetCredentialResponse (the credential got), written from its callers.
package credentials;

public final class CredentialResult {
    public final Object credential;

    public CredentialResult(Object credential) {
        this.credential = credential;
    }
}
