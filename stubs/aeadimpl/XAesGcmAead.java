// Stand-in for Tink's X-AES-GCM AEAD (a per-message AES-256 key derived with AES-CMAC from a random salt), written from its callers.
package aeadimpl;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.util.Bytes;

public final class XAesGcmAead implements Aead {
    private final byte[] key;
    private final byte[] prefix;
    private final int saltSize;

    /**
     * No salt size is checked here: a saltSize above 12 fails later in derivationBlock with an
     * index exception, and one below 8 is used as given, while Tink's X-AES-GCM parameters accept
     * only 8 to 12 bytes.
     */
    public XAesGcmAead(byte[] key, Bytes prefix, int saltSize) {
        this.key = key.clone();
        this.prefix = prefix.toByteArray();
        this.saltSize = saltSize;
    }

    /** The prefix, the salt, the 12-byte IV, then the ciphertext and its tag. */
    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        SecureRandom random = new SecureRandom();
        byte[] saltAndIv = new byte[saltSize + 12];
        random.nextBytes(saltAndIv);
        byte[] sealed = gcm(Cipher.ENCRYPT_MODE, saltAndIv, associatedData).doFinal(plaintext);
        byte[] out = Arrays.copyOf(prefix, prefix.length + saltAndIv.length + sealed.length);
        System.arraycopy(saltAndIv, 0, out, prefix.length, saltAndIv.length);
        System.arraycopy(sealed, 0, out, prefix.length + saltAndIv.length, sealed.length);
        return out;
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        int start = prefix.length + saltSize + 12;
        if (ciphertext.length < start + 16 || !Arrays.equals(prefix, Arrays.copyOf(ciphertext, prefix.length))) {
            throw new GeneralSecurityException("ciphertext too short or wrong prefix");
        }
        byte[] saltAndIv = Arrays.copyOfRange(ciphertext, prefix.length, start);
        return gcm(Cipher.DECRYPT_MODE, saltAndIv, associatedData).doFinal(ciphertext, start, ciphertext.length - start);
    }

    private Cipher gcm(int mode, byte[] saltAndIv, byte[] associatedData) throws GeneralSecurityException {
        byte[] salt = Arrays.copyOf(saltAndIv, saltSize);
        byte[] derived = new byte[32];
        System.arraycopy(cmac(derivationBlock(1, salt)), 0, derived, 0, 16);
        System.arraycopy(cmac(derivationBlock(2, salt)), 0, derived, 16, 16);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(derived, "AES"),
                new GCMParameterSpec(128, saltAndIv, saltSize, 12));
        if (associatedData != null) {
            cipher.updateAAD(associatedData);
        }
        return cipher;
    }

    /** 0x00, the block's counter, 'X', 0x00, then the salt, zero-padded to one AES block. */
    private static byte[] derivationBlock(int counter, byte[] salt) {
        byte[] block = new byte[16];
        block[1] = (byte) counter;
        block[2] = 'X';
        System.arraycopy(salt, 0, block, 4, salt.length);
        return block;
    }

    /** AES-CMAC of exactly one full block: AES(key, block ^ K1), K1 being AES(key, 0) doubled. */
    private byte[] cmac(byte[] block) throws GeneralSecurityException {
        Cipher aes = Cipher.getInstance("AES/ECB/NoPadding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        byte[] l = aes.doFinal(new byte[16]);
        byte[] k1 = new byte[16];
        for (int i = 0; i < 16; i++) {
            k1[i] = (byte) ((l[i] << 1) | (i < 15 ? (l[i + 1] & 0xFF) >>> 7 : 0));
        }
        if ((l[0] & 0x80) != 0) {
            k1[15] ^= (byte) 0x87;
        }
        byte[] input = new byte[16];
        for (int i = 0; i < 16; i++) {
            input[i] = (byte) (block[i] ^ k1[i]);
        }
        return aes.doFinal(input);
    }
}
