package app.dispatch2;

/**
 * The player was released; token says when.
 */
public final class ReleaseEvent {
    public final Sessions.Token token;

    public ReleaseEvent(Sessions.Token token) {
        this.token = token;
    }
}
