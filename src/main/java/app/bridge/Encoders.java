package app.bridge;

import java.io.IOException;
import java.io.OutputStream;

/**
 * The encoder transport messages are written with: a message's bytes as they are.
 */
public final class Encoders {
    public static final Encoder encoder = (stream, message) -> stream.write(((messages.Message) message).bytes);

    private Encoders() {
    }

    public interface Encoder {
        void encode(OutputStream stream, Object message) throws IOException;
    }
}
