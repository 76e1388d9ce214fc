package app.host;

/**
 * The in-app controller a shake is reported to.
 */
public final class InAppHost {
    public final Object controller;

    public InAppHost(Object controller) {
        this.controller = controller;
    }
}
