// Stand-in for a merged lambda class (kinds 12 and 15: hand a create-credential error to the controller's callback), written from its callers.
package posting;

import java.util.function.Consumer;

import exceptions.ErrorEvent;
import passkeys.PublicKeyController;
import passwords.SavePasswordController;

public final class ResultPoster implements Runnable {
    public final int kind;
    public final Object controller;
    public final Object error;

    public ResultPoster(int kind, Object controller, Object error) {
        this.kind = kind;
        this.controller = controller;
        this.error = error;
    }

    /** Kind 12: a save-password controller; kind 15: a create-public-key controller. */
    @Override
    public void run() {
        Consumer<ErrorEvent> callback;
        switch (kind) {
            case 12:
                callback = ((SavePasswordController) controller).callback;
                break;
            case 15:
                callback = ((PublicKeyController) controller).callback;
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
        callback.accept((ErrorEvent) error);
    }
}
