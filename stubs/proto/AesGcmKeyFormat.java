// Stand-in for Tink's AesGcmKeyFormat proto, written from its callers.
package proto;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import com.google.crypto.tink.shaded.protobuf.h_2;
import com.google.crypto.tink.shaded.protobuf.o_2;
import com.google.crypto.tink.shaded.protobuf.z_2;

public final class AesGcmKeyFormat extends Message {
    int keySize;
    int version;

    /** A format for keys of this size. */
    public static AesGcmKeyFormat of(int keySize) {
        AesGcmKeyFormat format = new AesGcmKeyFormat();
        format.keySize = keySize;
        return format;
    }

    /**
     * The registry argument is ignored here, while the real parseFrom hands it to the parser for
     * extensions.
     */
    public static AesGcmKeyFormat parseFrom(h_2 bytes, o_2 registry) throws z_2 {
        return new AesGcmKeyFormat().parse(bytes.r());
    }

    public int getKeySize() {
        return keySize;
    }

    public int getVersion() {
        return version;
    }

    @Override
    void writeTo(ByteArrayOutputStream out) {
        Wire.writeVarint(out, 2, keySize);
        Wire.writeVarint(out, 3, version);
    }

    @Override
    AesGcmKeyFormat parse(byte[] bytes) throws z_2 {
        Map<Integer, Object> fields = Wire.read(bytes);
        AesGcmKeyFormat message = new AesGcmKeyFormat();
        message.keySize = Wire.intField(fields, 2);
        message.version = Wire.intField(fields, 3);
        return message;
    }
}
