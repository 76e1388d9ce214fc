// Stand-in for Firebase Performance's ApplicationProcessState, written from its callers.
package metrics;

public enum ApplicationState {
    APPLICATION_PROCESS_STATE_UNKNOWN, FOREGROUND, BACKGROUND, FOREGROUND_BACKGROUND
}
