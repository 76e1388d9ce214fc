// Stand-in for Tink's prefixing AEAD wrapper (the key's output prefix, then the inner ciphertext), written from its callers.
package aeadimpl;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import com.google.crypto.tink.Aead;

public final class PrefixedAead implements Aead {
    private final Aead aead;
    private final byte[] prefix;

    public PrefixedAead(Aead aead, byte[] prefix) {
        this.aead = aead;
        this.prefix = prefix.clone();
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] inner = aead.encrypt(plaintext, associatedData);
        byte[] out = Arrays.copyOf(prefix, prefix.length + inner.length);
        System.arraycopy(inner, 0, out, prefix.length, inner.length);
        return out;
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        if (ciphertext.length < prefix.length || !Arrays.equals(prefix, Arrays.copyOf(ciphertext, prefix.length))) {
            throw new GeneralSecurityException("Decryption failed (OutputPrefix mismatch).");
        }
        return aead.decrypt(Arrays.copyOfRange(ciphertext, prefix.length, ciphertext.length), associatedData);
    }
}
