package app.credentialerrors;

import credentialerrors.ErrorEvent;

/**
 * The credential selector could not be shown.
 */
public final class SelectorLaunchError extends ErrorEvent {
    public SelectorLaunchError(String message) {
        super(message);
    }
}
