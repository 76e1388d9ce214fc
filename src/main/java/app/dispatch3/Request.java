package app.dispatch3;

/**
 * A request whose data the app handles.
 */
public final class Request {
    public static final Companion Companion = new Companion();

    public final Object data;

    public Request(Object data) {
        this.data = data;
    }

    /** The class's static side. */
    public static final class Companion {
        private Companion() {
        }
    }
}
