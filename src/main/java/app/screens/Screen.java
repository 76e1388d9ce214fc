package app.screens;

/**
 * A part of the UI attached to a host.
 */
public class Screen {
    public ScreenHost host;

    public ScreenHost requireHostActivity() {
        if (host == null) {
            throw new IllegalStateException("Screen " + this + " not attached to an activity.");
        }
        return host;
    }
}
