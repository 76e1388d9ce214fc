// Stand-in for androidx.credentials' GetCredential exception of a type, written from its callers.
package failures;

import credentialerrors.ErrorEvent;
import errortypes.ErrorType;

public class Failure extends ErrorEvent {
    public final ErrorType type;

    public Failure(ErrorType type, String message) {
        super(message);
        this.type = type;
    }
}
