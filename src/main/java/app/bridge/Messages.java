package app.bridge;

/** The host side of the plugin's generated channel API. */
public final class Messages {
    private Messages() {
    }

    /** The answer to one call. */
    public interface Result {
        void success(Object value);

        void error(Throwable error);
    }

    /** The host API a call is made on. */
    public interface HostApi {
    }
}
