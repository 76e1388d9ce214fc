// Stand-in for androidx.credentials' request callback (told the outcome: a result R or an error E), written from its callers.
package credentials;

public interface ResultCallback<R, E> {
    void onResult(Object outcome);
}
