// Stand-in for Tink's XAesGcmKey proto, written from its callers.
package proto;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import com.google.crypto.tink.shaded.protobuf.h_2;
import com.google.crypto.tink.shaded.protobuf.o_2;
import com.google.crypto.tink.shaded.protobuf.z_2;

public final class XAesGcmKeyProto extends Message {
    int version;
    XAesGcmParams params = new XAesGcmParams();
    byte[] keyValue = new byte[0];

    /**
     * The registry is ignored here; protobuf's parseFrom uses it only to resolve extensions.
     */
    public static XAesGcmKeyProto parseFrom(h_2 bytes, o_2 registry) throws z_2 {
        return new XAesGcmKeyProto().parse(bytes.r());
    }

    public int getVersion() {
        return version;
    }

    public XAesGcmParams getParams() {
        return params;
    }

    public h_2 getKeyValue() {
        return h_2.f(keyValue, 0, keyValue.length);
    }

    @Override
    void writeTo(ByteArrayOutputStream out) {
        Wire.writeVarint(out, 1, version);
        Wire.writeBytes(out, 2, params.a().r());
        Wire.writeBytes(out, 3, keyValue);
    }

    @Override
    XAesGcmKeyProto parse(byte[] bytes) throws z_2 {
        Map<Integer, Object> fields = Wire.read(bytes);
        XAesGcmKeyProto message = new XAesGcmKeyProto();
        message.version = Wire.intField(fields, 1);
        message.params = new XAesGcmParams().parse(Wire.bytesField(fields, 2));
        message.keyValue = Wire.bytesField(fields, 3);
        return message;
    }
}
