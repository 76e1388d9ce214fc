// Stand-in for Tink's AesGcmSivKey proto, written from its callers.
package proto;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import com.google.crypto.tink.shaded.protobuf.h_2;
import com.google.crypto.tink.shaded.protobuf.z_2;

public final class AesGcmSivKeyProto extends Message {
    int version;
    byte[] keyValue = new byte[0];

    public static Builder<AesGcmSivKeyProto> newBuilder() {
        return new Builder<>(new AesGcmSivKeyProto());
    }

    public static void setKeyValue(AesGcmSivKeyProto message, h_2 keyValue) {
        message.keyValue = keyValue.r();
    }

    @Override
    void writeTo(ByteArrayOutputStream out) {
        Wire.writeVarint(out, 1, version);
        Wire.writeBytes(out, 3, keyValue);
    }

    @Override
    AesGcmSivKeyProto parse(byte[] bytes) throws z_2 {
        Map<Integer, Object> fields = Wire.read(bytes);
        AesGcmSivKeyProto message = new AesGcmSivKeyProto();
        message.version = Wire.intField(fields, 1);
        message.keyValue = Wire.bytesField(fields, 3);
        return message;
    }
}
