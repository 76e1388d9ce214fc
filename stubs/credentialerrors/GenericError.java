// Stand-in for androidx.credentials' unknown-error exception (a message and an error type), written from its callers.
package credentialerrors;

public class GenericError extends ErrorEvent {
    public final int type;

    public GenericError(String message, int type) {
        super(message);
        this.type = type;
    }
}
