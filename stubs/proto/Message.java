// Stand-in for protobuf-lite's GeneratedMessageLite (a message and its bytes), written from its callers.
package proto;

import java.io.ByteArrayOutputStream;

import com.google.crypto.tink.shaded.protobuf.h_2;
import com.google.crypto.tink.shaded.protobuf.z_2;

public abstract class Message {
    abstract void writeTo(ByteArrayOutputStream out);

    abstract Message parse(byte[] bytes) throws z_2;

    /** toByteString: the message in the wire format. */
    public h_2 a() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeTo(out);
        return Wire.bytes(out);
    }

    Message copy() {
        try {
            return parse(a().r());
        } catch (z_2 e) {
            throw new IllegalStateException(e);
        }
    }
}
