// Stand-in for androidx.credentials' credential exception (a type and a message), written from its callers.
package credentialerrors;

public class ErrorEvent extends Exception {
    public ErrorEvent(String message) {
        super(message);
    }
}
