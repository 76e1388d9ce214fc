// Stand-in for Tink's ChaCha20Poly1305Key proto, written from its callers.
package proto;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import com.google.crypto.tink.shaded.protobuf.h_2;
import com.google.crypto.tink.shaded.protobuf.o_2;
import com.google.crypto.tink.shaded.protobuf.z_2;

public final class ChaCha20Poly1305KeyProto extends Message {
    int version;
    byte[] keyValue = new byte[0];

    public static Builder<ChaCha20Poly1305KeyProto> newBuilder() {
        return new Builder<>(new ChaCha20Poly1305KeyProto());
    }

    public static void setKeyValue(ChaCha20Poly1305KeyProto message, h_2 keyValue) {
        message.keyValue = keyValue.r();
    }

    /**
     * The registry is ignored here, whereas the real parseFrom passes it on to the parser.
     */
    public static ChaCha20Poly1305KeyProto parseFrom(h_2 bytes, o_2 registry) throws z_2 {
        return new ChaCha20Poly1305KeyProto().parse(bytes.r());
    }

    public int getVersion() {
        return version;
    }

    public h_2 getKeyValue() {
        return h_2.f(keyValue, 0, keyValue.length);
    }

    @Override
    void writeTo(ByteArrayOutputStream out) {
        Wire.writeVarint(out, 1, version);
        Wire.writeBytes(out, 2, keyValue);
    }

    @Override
    ChaCha20Poly1305KeyProto parse(byte[] bytes) throws z_2 {
        Map<Integer, Object> fields = Wire.read(bytes);
        ChaCha20Poly1305KeyProto message = new ChaCha20Poly1305KeyProto();
        message.version = Wire.intField(fields, 1);
        message.keyValue = Wire.bytesField(fields, 2);
        return message;
    }
}
