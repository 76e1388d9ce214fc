package app.tasks;

/**
 * A failure raised by a player component while it handles a message.
 */
public final class PlayerException extends Exception {
    public PlayerException(String message, Throwable cause) {
        super(message, cause);
    }
}
