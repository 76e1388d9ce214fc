package app.inapp;

/**
 * Whether in-app display is enabled and whether one is on screen now.
 */
public final class InAppState {
    public static boolean enabled = true;
    public static boolean isShowing;
}
