// Stand-in for androidx.credentials' CredentialManagerCallback (its failure side), written from its callers.
package C0;

public interface m_2 {
    void onError(D0.m_2 error);
}
