package app.errortypes;

/**
 * A credential error's code.
 */
public final class ErrorCode {
    public final int code;

    public ErrorCode(int code) {
        this.code = code;
    }
}
