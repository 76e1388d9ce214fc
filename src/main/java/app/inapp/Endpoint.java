package app.inapp;

/**
 * Back-end paths of the integration wizard, resolved against the back-end base URL.
 */
public enum Endpoint {
    WIZARD_INIT("/wizard/init"),
    WIZARD_FEED("/wizard/feed"),
    WIZARD_TERMINATE("/wizard/terminate");

    private final String path;

    Endpoint(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
