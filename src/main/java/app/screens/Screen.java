package app.screens;

/**
 * A part of the UI attached to a host.
 */
public class Screen {
    public ScreenHost host;
    public boolean visible;
    public int refreshes;

    public ScreenHost requireHostActivity() {
        if (host == null) {
            throw new IllegalStateException("Screen " + this + " not attached to an activity.");
        }
        return host;
    }

    public boolean isVisible() {
        return visible;
    }

    /** Shows the screen's data again. */
    public void refresh() {
        refreshes++;
    }

    /** Refreshes its screen when run. */
    public static final class Refresher {
        public final Screen outer;

        public Refresher(Screen outer) {
            this.outer = outer;
        }
    }
}
