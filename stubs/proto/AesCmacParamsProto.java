// Stand-in for Tink's AesCmacParams proto, written from its callers.
package proto;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import com.google.crypto.tink.shaded.protobuf.z_2;

public final class AesCmacParamsProto extends Message {
    int tagSize;

    public static Builder<AesCmacParamsProto> newBuilder() {
        return new Builder<>(new AesCmacParamsProto());
    }

    public static void setTagSize(AesCmacParamsProto message, int tagSize) {
        message.tagSize = tagSize;
    }

    public int getTagSize() {
        return tagSize;
    }

    @Override
    void writeTo(ByteArrayOutputStream out) {
        Wire.writeVarint(out, 1, tagSize);
    }

    @Override
    AesCmacParamsProto parse(byte[] bytes) throws z_2 {
        Map<Integer, Object> fields = Wire.read(bytes);
        AesCmacParamsProto message = new AesCmacParamsProto();
        message.tagSize = Wire.intField(fields, 1);
        return message;
    }
}
