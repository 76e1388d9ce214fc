package app.inapp;

/**
 * Why session data is sent; getValue is what the payload's "reason" carries.
 */
public enum SyncReason {
    SESSION_STOP("session_stop"),
    FLUSH("flush");

    private final String value;

    SyncReason(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
