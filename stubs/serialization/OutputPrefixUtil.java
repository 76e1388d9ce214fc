// Stand-in for Tink's OutputPrefixUtil (the prefixes ciphertexts start with), written from its callers.
package serialization;

import java.nio.ByteBuffer;

import com.google.crypto.tink.util.Bytes;

public final class OutputPrefixUtil {
    public static final Bytes EMPTY_PREFIX = Bytes.copyFrom(new byte[0]);

    private OutputPrefixUtil() {
    }

    /** 0x00 and the key id, big-endian. */
    public static Bytes legacyPrefix(Integer id) {
        return Bytes.copyFrom(ByteBuffer.allocate(5).put((byte) 0).putInt(id).array());
    }

    /** 0x01 and the key id, big-endian. */
    public static Bytes tinkPrefix(Integer id) {
        return Bytes.copyFrom(ByteBuffer.allocate(5).put((byte) 1).putInt(id).array());
    }
}
