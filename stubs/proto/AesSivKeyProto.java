// Stand-in for Tink's AesSivKey proto, written from its callers.
package proto;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import com.google.crypto.tink.shaded.protobuf.h_2;
import com.google.crypto.tink.shaded.protobuf.z_2;

public final class AesSivKeyProto extends Message {
    int version;
    byte[] keyValue = new byte[0];

    public static Builder<AesSivKeyProto> newBuilder() {
        return new Builder<>(new AesSivKeyProto());
    }

    public static void setKeyValue(AesSivKeyProto message, h_2 keyValue) {
        message.keyValue = keyValue.r();
    }

    @Override
    void writeTo(ByteArrayOutputStream out) {
        Wire.writeVarint(out, 1, version);
        Wire.writeBytes(out, 2, keyValue);
    }

    @Override
    AesSivKeyProto parse(byte[] bytes) throws z_2 {
        Map<Integer, Object> fields = Wire.read(bytes);
        AesSivKeyProto message = new AesSivKeyProto();
        message.version = Wire.intField(fields, 1);
        message.keyValue = Wire.bytesField(fields, 2);
        return message;
    }
}
