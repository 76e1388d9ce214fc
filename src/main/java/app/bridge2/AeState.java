package app.bridge2;

/**
 * A capture result's auto-exposure state.
 */
public enum AeState {
    CONVERGED, FLASH_REQUIRED, UNKNOWN
}
