package app.bridge2;

/**
 * A capture result's auto-focus state.
 */
public enum AfState {
    PASSIVE_FOCUSED, PASSIVE_NOT_FOCUSED, LOCKED_FOCUSED, LOCKED_NOT_FOCUSED
}
