// Stand-in for a logging session (its channels and debug flag), written from its callers.
package session;

public final class Session {
    public final Channels channels = new Channels();
    public boolean debugMode;
}
