// Stand-in for androidx.credentials' GetCredentialCancellationException, written from its callers.
package D0;

public class k extends m_2 {
    public k(String message) {
        super(message);
    }
}
