package app.perf;

/**
 * Whether the app's process is on screen when a gauge is taken.
 */
public enum ProcessState {
    UNKNOWN,
    FOREGROUND,
    BACKGROUND
}
