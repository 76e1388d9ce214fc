package app.errors;

/**
 * Image analysis could not hand a frame on.
 */
public final class AnalysisException extends Exception {
    public AnalysisException(String message) {
        super(message);
    }
}
