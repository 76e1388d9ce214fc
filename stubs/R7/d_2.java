// Stand-in for Firebase Performance's ApplicationProcessState, written from its callers.
package R7;

public enum d_2 {
    FOREGROUND,
    BACKGROUND
}
