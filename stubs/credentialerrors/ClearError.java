// Stand-in for androidx.credentials' the clear-credential-state exception, written from its callers.
package credentialerrors;

public class ClearError extends ErrorEvent {
    public ClearError(String message) {
        super(message);
    }
}
