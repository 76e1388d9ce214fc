// Stand-in for androidx.credentials' GetCredentialException, written from its callers.
package D0;

public abstract class m_2 extends Exception {
    protected m_2(String message) {
        super(message);
    }
}
