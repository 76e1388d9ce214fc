package app.links;

/**
 * Why a link could not be made: an error code and its message.
 */
public final class LinkError {
    public final int code;
    public final String message;

    public LinkError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
