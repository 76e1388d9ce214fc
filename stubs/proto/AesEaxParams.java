// Stand-in for Tink's AesEaxParams proto, written from its callers.
package proto;

import java.io.ByteArrayOutputStream;

import com.google.crypto.tink.shaded.protobuf.z_2;

public final class AesEaxParams extends Message {
    int ivSize;

    /**
     * Public here; the generated class needs its builder.
     */
    public AesEaxParams(int ivSize) {
        this.ivSize = ivSize;
    }

    @Override
    void writeTo(ByteArrayOutputStream out) {
        Wire.writeVarint(out, 1, ivSize);
    }

    @Override
    AesEaxParams parse(byte[] bytes) throws z_2 {
        return new AesEaxParams(Wire.intField(Wire.read(bytes), 1));
    }
}
