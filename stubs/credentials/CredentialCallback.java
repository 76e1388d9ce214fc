// Stand-in for androidx.credentials' CredentialManagerCallback (a request's result or its error), written from its callers.
package credentials;

public interface CredentialCallback<R, E> {
    void onResult(R result);

    void onError(E error);
}
