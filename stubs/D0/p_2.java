// Stand-in for androidx.credentials' GetCredentialUnknownException, written from its callers.
package D0;

public class p_2 extends m_2 {
    public p_2(String message) {
        super(message);
    }
}
