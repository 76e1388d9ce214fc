// Stand-in for Tink's ChaCha20Poly1305Jce (ChaCha20-Poly1305 through the platform's JCE), written from its callers.
package aeadimpl;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.google.crypto.tink.Aead;

public final class ChaCha20Poly1305Jce implements Aead {
    private final byte[] key;
    private final byte[] prefix;
    private final Provider provider;

    /**
     * No check here that the platform has the cipher, unlike Tink, whose create throws
     * GeneralSecurityException when it does not; in this stub that failure comes only at the first
     * encrypt or decrypt.
     */
    public ChaCha20Poly1305Jce(byte[] key, byte[] prefix, Provider provider) {
        this.key = key.clone();
        this.prefix = prefix.clone();
        this.provider = provider;
    }

    /** The platform's ChaCha20-Poly1305 cipher; throws when the platform has none. */
    public static Cipher getCipher() throws GeneralSecurityException {
        return Cipher.getInstance("ChaCha20-Poly1305");
    }

    /** The prefix, the 12-byte nonce, then the ciphertext and its tag. */
    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] nonce = new byte[12];
        new SecureRandom().nextBytes(nonce);
        byte[] sealed = cipher(Cipher.ENCRYPT_MODE, nonce, associatedData).doFinal(plaintext);
        byte[] out = Arrays.copyOf(prefix, prefix.length + 12 + sealed.length);
        System.arraycopy(nonce, 0, out, prefix.length, 12);
        System.arraycopy(sealed, 0, out, prefix.length + 12, sealed.length);
        return out;
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        if (ciphertext.length < prefix.length + 12 + 16
                || !Arrays.equals(prefix, Arrays.copyOf(ciphertext, prefix.length))) {
            throw new GeneralSecurityException("ciphertext too short or wrong prefix");
        }
        byte[] nonce = Arrays.copyOfRange(ciphertext, prefix.length, prefix.length + 12);
        return cipher(Cipher.DECRYPT_MODE, nonce, associatedData)
                .doFinal(ciphertext, prefix.length + 12, ciphertext.length - prefix.length - 12);
    }

    private Cipher cipher(int mode, byte[] nonce, byte[] associatedData) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("ChaCha20-Poly1305", provider);
        cipher.init(mode, new SecretKeySpec(key, "ChaCha20"), new IvParameterSpec(nonce));
        if (associatedData != null) {
            cipher.updateAAD(associatedData);
        }
        return cipher;
    }
}
