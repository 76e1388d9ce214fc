package app.bridge2;

/**
 * A capture result's auto-white-balance state.
 */
public enum AwbState {
    CONVERGED, UNKNOWN
}
