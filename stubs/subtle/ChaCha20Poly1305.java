// Stand-in for Tink's pure-Java ChaCha20-Poly1305 AEAD (RFC 8439), written from its callers.
package subtle;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import com.google.crypto.tink.Aead;

public final class ChaCha20Poly1305 implements Aead {
    private static final BigInteger P = BigInteger.ONE.shiftLeft(130).subtract(BigInteger.valueOf(5));
    private static final BigInteger CLAMP = new BigInteger("0ffffffc0ffffffc0ffffffc0fffffff", 16);

    private final int[] key = new int[8];
    private final byte[] prefix;

    /**
     * Unlike Tink's, which throws when Tink runs in FIPS mode, this constructor checks only the
     * key length.
     */
    public ChaCha20Poly1305(byte[] key, byte[] prefix) throws GeneralSecurityException {
        if (key.length != 32) {
            throw new GeneralSecurityException("The key length in bytes must be 32.");
        }
        for (int i = 0; i < 8; i++) {
            this.key[i] = littleEndian(key, 4 * i);
        }
        this.prefix = prefix.clone();
    }

    /** The prefix, the 12-byte nonce, then the ciphertext and its tag. */
    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] nonce = new byte[12];
        new SecureRandom().nextBytes(nonce);
        byte[] ciphertext = xor(nonce, plaintext, 0, plaintext.length);
        byte[] tag = tag(nonce, associatedData, ciphertext);
        byte[] out = Arrays.copyOf(prefix, prefix.length + 12 + ciphertext.length + 16);
        System.arraycopy(nonce, 0, out, prefix.length, 12);
        System.arraycopy(ciphertext, 0, out, prefix.length + 12, ciphertext.length);
        System.arraycopy(tag, 0, out, prefix.length + 12 + ciphertext.length, 16);
        return out;
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        int start = prefix.length + 12;
        if (ciphertext.length < start + 16 || !Arrays.equals(prefix, Arrays.copyOf(ciphertext, prefix.length))) {
            throw new GeneralSecurityException("ciphertext too short or wrong prefix");
        }
        byte[] nonce = Arrays.copyOfRange(ciphertext, prefix.length, start);
        byte[] sealed = Arrays.copyOfRange(ciphertext, start, ciphertext.length - 16);
        if (!MessageDigest.isEqual(tag(nonce, associatedData, sealed),
                Arrays.copyOfRange(ciphertext, ciphertext.length - 16, ciphertext.length))) {
            throw new GeneralSecurityException("invalid MAC");
        }
        return xor(nonce, sealed, 0, sealed.length);
    }

    /** The data XORed with the key stream, which starts at block counter 1. */
    private byte[] xor(byte[] nonce, byte[] data, int offset, int length) {
        byte[] out = new byte[length];
        for (int i = 0; i < length; i += 64) {
            byte[] stream = block(nonce, 1 + i / 64);
            for (int j = 0; j < 64 && i + j < length; j++) {
                out[i + j] = (byte) (data[offset + i + j] ^ stream[j]);
            }
        }
        return out;
    }

    /** Poly1305 over the padded associated data and ciphertext and their lengths, keyed by block 0. */
    private byte[] tag(byte[] nonce, byte[] associatedData, byte[] ciphertext) {
        byte[] ad = associatedData == null ? new byte[0] : associatedData;
        int adPadded = (ad.length + 15) / 16 * 16;
        int ctPadded = (ciphertext.length + 15) / 16 * 16;
        byte[] macData = new byte[adPadded + ctPadded + 16];
        System.arraycopy(ad, 0, macData, 0, ad.length);
        System.arraycopy(ciphertext, 0, macData, adPadded, ciphertext.length);
        putLong(macData, adPadded + ctPadded, ad.length);
        putLong(macData, adPadded + ctPadded + 8, ciphertext.length);
        byte[] polyKey = block(nonce, 0);
        BigInteger r = number(polyKey, 0, 16).and(CLAMP);
        BigInteger s = number(polyKey, 16, 16);
        BigInteger accumulator = BigInteger.ZERO;
        for (int i = 0; i < macData.length; i += 16) {
            BigInteger n = number(macData, i, 16).setBit(128);
            accumulator = accumulator.add(n).multiply(r).mod(P);
        }
        byte[] big = accumulator.add(s).toByteArray();
        byte[] tag = new byte[16];
        for (int i = 0; i < 16 && i < big.length; i++) {
            tag[i] = big[big.length - 1 - i];
        }
        return tag;
    }

    /** One 64-byte ChaCha20 block for the nonce and counter. */
    private byte[] block(byte[] nonce, int counter) {
        int[] state = {
            0x61707865, 0x3320646e, 0x79622d32, 0x6b206574,
            key[0], key[1], key[2], key[3], key[4], key[5], key[6], key[7],
            counter, littleEndian(nonce, 0), littleEndian(nonce, 4), littleEndian(nonce, 8)
        };
        int[] x = state.clone();
        for (int round = 0; round < 10; round++) {
            quarterRound(x, 0, 4, 8, 12);
            quarterRound(x, 1, 5, 9, 13);
            quarterRound(x, 2, 6, 10, 14);
            quarterRound(x, 3, 7, 11, 15);
            quarterRound(x, 0, 5, 10, 15);
            quarterRound(x, 1, 6, 11, 12);
            quarterRound(x, 2, 7, 8, 13);
            quarterRound(x, 3, 4, 9, 14);
        }
        byte[] out = new byte[64];
        for (int i = 0; i < 16; i++) {
            int word = x[i] + state[i];
            for (int j = 0; j < 4; j++) {
                out[4 * i + j] = (byte) (word >>> (8 * j));
            }
        }
        return out;
    }

    private static void quarterRound(int[] x, int a, int b, int c, int d) {
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 16);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 12);
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 8);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 7);
    }

    private static int littleEndian(byte[] in, int offset) {
        return (in[offset] & 0xFF) | (in[offset + 1] & 0xFF) << 8 | (in[offset + 2] & 0xFF) << 16 | (in[offset + 3] & 0xFF) << 24;
    }

    private static void putLong(byte[] out, int offset, long value) {
        for (int i = 0; i < 8; i++) {
            out[offset + i] = (byte) (value >>> (8 * i));
        }
    }

    /** The little-endian unsigned number in the bytes. */
    private static BigInteger number(byte[] in, int offset, int length) {
        byte[] big = new byte[length + 1];
        for (int i = 0; i < length; i++) {
            big[length - i] = in[offset + i];
        }
        return new BigInteger(big);
    }
}
