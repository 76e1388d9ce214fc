package app.events;

/** Carries a service connection to the work posted for it. */
public final class ConnectionHolder {
    public final RemoteServiceConnection connection;

    public ConnectionHolder(RemoteServiceConnection connection) {
        this.connection = connection;
    }
}
