// Stand-in for androidx.credentials' the create-credential exception, written from its callers.
package credentialerrors;

public class CreateError extends ErrorEvent {
    public CreateError(String message) {
        super(message);
    }
}
