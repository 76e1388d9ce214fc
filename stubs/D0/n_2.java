// Stand-in for androidx.credentials' GetCredentialInterruptedException, written from its callers.
package D0;

public class n_2 extends m_2 {
    public n_2(String message) {
        super(message);
    }
}
