// Stand-in for Flutter's MessageCodec, written from its callers.
package W9;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.ByteBuffer;

/** Carries values (lists, numbers, strings) in Java serialization's form. */
public class i_2 {
    /** encodeMessage. */
    public ByteBuffer a(Object message) {
        // Writes Java serialization, unlike Flutter's StandardMessageCodec, whose own binary
        // format this does not match.
        try (ByteArrayOutputStream bytes = new ByteArrayOutputStream(); ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(message);
            out.flush();
            return ByteBuffer.wrap(bytes.toByteArray());
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** decodeMessage. */
    public Object b(ByteBuffer message) {
        byte[] bytes = new byte[message.remaining()];
        message.get(bytes);
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return in.readObject();
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }
}
