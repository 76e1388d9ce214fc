package app.inapp;

/**
 * The window's soft-input adjust modes, by the name the manifest gives them.
 */
public enum InsetsMode {
    ADJUST_RESIZE("adjustResize"),
    ADJUST_PAN("adjustPan"),
    ADJUST_NOTHING("adjustNothing"),
    ADJUST_UNSPECIFIED("adjustUnspecified");

    private final String code;

    InsetsMode(String code) {
        this.code = code;
    }

    public final String getCode() {
        return code;
    }
}
