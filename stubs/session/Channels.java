// Stand-in for a session's two log channels (each on or off), written from its callers.
package session;

public final class Channels {
    public final Channel primary = new Channel();
    public final Channel secondary = new Channel();

    public static final class Channel {
        public boolean enabled;

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
