// Stand-in for a secure random byte source, written from its callers.
package bytes;

import java.security.SecureRandom;

public final class ByteGenerator {
    private static final SecureRandom RANDOM = new SecureRandom();

    private ByteGenerator() {
    }

    public static byte[] generate(int length) {
        byte[] bytes = new byte[length];
        RANDOM.nextBytes(bytes);
        return bytes;
    }
}
