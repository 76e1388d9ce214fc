// Stand-in for Tink's AesCmacKey proto, written from its callers.
package proto;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import com.google.crypto.tink.shaded.protobuf.h_2;
import com.google.crypto.tink.shaded.protobuf.z_2;

public final class AesCmacKeyProto extends Message {
    int version;
    byte[] keyValue = new byte[0];
    AesCmacParamsProto params = new AesCmacParamsProto();

    public static Builder<AesCmacKeyProto> newBuilder() {
        return new Builder<>(new AesCmacKeyProto());
    }

    /**
     * Unlike protobuf-lite's generated setter, which throws NullPointerException for null, this
     * stores null params without a check.
     */
    public static void setParams(AesCmacKeyProto message, AesCmacParamsProto params) {
        message.params = params;
    }

    public static void setKeyValue(AesCmacKeyProto message, h_2 keyValue) {
        message.keyValue = keyValue.r();
    }

    @Override
    void writeTo(ByteArrayOutputStream out) {
        Wire.writeVarint(out, 1, version);
        Wire.writeBytes(out, 2, keyValue);
        Wire.writeBytes(out, 3, params.a().r());
    }

    @Override
    AesCmacKeyProto parse(byte[] bytes) throws z_2 {
        Map<Integer, Object> fields = Wire.read(bytes);
        AesCmacKeyProto message = new AesCmacKeyProto();
        message.version = Wire.intField(fields, 1);
        message.keyValue = Wire.bytesField(fields, 2);
        message.params = new AesCmacParamsProto().parse(Wire.bytesField(fields, 3));
        return message;
    }
}
