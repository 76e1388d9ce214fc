// Stand-in for Tink's AesEaxKeyFormat proto, written from its callers.
package proto;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import com.google.crypto.tink.shaded.protobuf.z_2;

public final class AesEaxKeyFormat extends Message {
    AesEaxParams params = new AesEaxParams(0);
    int keySize;

    public static Builder<AesEaxKeyFormat> newBuilder() {
        return new Builder<>(new AesEaxKeyFormat());
    }

    /**
     * A null params is stored here unchecked, while protobuf-lite's generated setter throws
     * NullPointerException on null.
     */
    public static void setParams(AesEaxKeyFormat message, AesEaxParams params) {
        message.params = params;
    }

    public static void setKeySize(AesEaxKeyFormat message, int keySize) {
        message.keySize = keySize;
    }

    @Override
    void writeTo(ByteArrayOutputStream out) {
        Wire.writeBytes(out, 1, params.a().r());
        Wire.writeVarint(out, 2, keySize);
    }

    @Override
    AesEaxKeyFormat parse(byte[] bytes) throws z_2 {
        Map<Integer, Object> fields = Wire.read(bytes);
        AesEaxKeyFormat message = new AesEaxKeyFormat();
        message.params = new AesEaxParams(0).parse(Wire.bytesField(fields, 1));
        message.keySize = Wire.intField(fields, 2);
        return message;
    }
}
