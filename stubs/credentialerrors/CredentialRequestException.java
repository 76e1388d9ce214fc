// Stand-in for androidx.credentials' credential request exception (a message and an error type), written from its callers.
package credentialerrors;

public final class CredentialRequestException extends Exception {
    public final int type;

    public CredentialRequestException(String message, int type) {
        super(message);
        this.type = type;
    }
}
