package app.camera;

/**
 * A camera's state: its type and the error that brought it there, if any.
 */
public abstract class StateBase {
    public enum Type {
        PENDING_OPEN, OPENING, OPEN, CLOSING, CLOSED
    }

    /** An error code and its cause. */
    public static final class Error {
        public final int code;
        public final Throwable cause;

        public Error(int code, Throwable cause) {
            this.code = code;
            this.cause = cause;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Error && ((Error) o).code == code && java.util.Objects.equals(((Error) o).cause, cause);
        }

        @Override
        public int hashCode() {
            return code * 31 + java.util.Objects.hashCode(cause);
        }

        @Override
        public String toString() {
            return "StateError{code=" + code + ", cause=" + cause + "}";
        }
    }

    public abstract Type getType();

    public abstract Error getError();
}
