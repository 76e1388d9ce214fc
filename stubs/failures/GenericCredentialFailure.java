// Stand-in for androidx.credentials' unknown-error exception (a message only), written from its callers.
package failures;

import credentialerrors.ErrorEvent;

public class GenericCredentialFailure extends ErrorEvent {
    public GenericCredentialFailure(String message) {
        super(message);
    }
}
