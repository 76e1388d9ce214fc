// Stand-in for Tink's XAesGcmParams proto, written from its callers.
package proto;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import com.google.crypto.tink.shaded.protobuf.z_2;

public final class XAesGcmParams extends Message {
    int saltSize;

    public int getSaltSize() {
        return saltSize;
    }

    @Override
    void writeTo(ByteArrayOutputStream out) {
        Wire.writeVarint(out, 1, saltSize);
    }

    @Override
    XAesGcmParams parse(byte[] bytes) throws z_2 {
        XAesGcmParams message = new XAesGcmParams();
        message.saltSize = Wire.intField(Wire.read(bytes), 1);
        return message;
    }
}
