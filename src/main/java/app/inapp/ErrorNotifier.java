/*
 * Runnable that reports one fixed failure to a DeleteItemsCallback, choosing the InsiderException
 * by errorType.
 */
package app.inapp;

import app.listeners.DeleteItemsCallback;

public final class ErrorNotifier implements Runnable {

    public final int errorType;
    public final DeleteItemsCallback callback;

    public ErrorNotifier(DeleteItemsCallback callback, int errorType) {
        this.errorType = errorType;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Type 0 reports SDK_NOT_INITIALIZED. Any other value reports INVALID_PARAMETER for null
        // or empty card IDs. Either way, onComplete is called exactly once per run.
        switch (errorType) {
            case 0: {
                InsiderException exception = new InsiderException(InsiderException.ErrorType.SDK_NOT_INITIALIZED, "Insider SDK is not initialized, frozen, or not GDPR compliant.");
                callback.onComplete(exception);
                break;
            }
            default: {
                InsiderException exception = new InsiderException(InsiderException.ErrorType.INVALID_PARAMETER, "App card IDs must not be null or empty.");
                callback.onComplete(exception);
            }
        }
    }
}
