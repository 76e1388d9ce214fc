package app.events;

/** The connection to the measurement service being bound for a controller. */
public final class RemoteServiceConnection {
    /** True while the bind is under way. */
    public volatile boolean connecting;
    public final ConsentController controller;

    public RemoteServiceConnection(ConsentController controller) {
        this.controller = controller;
    }
}
