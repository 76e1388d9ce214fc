package app.channel;

/**
 * A message channel to the Flutter side.
 */
public final class Channel {
    private Channel() {
    }

    /** The receiving end of a channel. */
    public static final class Sink {
        private Sink() {
        }

        /** Answers one message. */
        public interface Reply {
            void send(Object reply);
        }
    }
}
