// Stand-in for Flutter's BinaryMessenger, written from its callers.
package W9;

import java.nio.ByteBuffer;
import java.util.function.Consumer;

public interface c_2 {
    /** send: the encoded message goes to the named channel; its encoded reply comes back to the callback. */
    void a(String channel, ByteBuffer message, Consumer<ByteBuffer> reply);
}
