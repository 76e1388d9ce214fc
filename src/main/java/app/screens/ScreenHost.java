package app.screens;

/**
 * What a screen is attached to: the activity, with its result registry.
 */
public class ScreenHost {
    public final Object resultRegistry;

    public ScreenHost(Object resultRegistry) {
        this.resultRegistry = resultRegistry;
    }
}
