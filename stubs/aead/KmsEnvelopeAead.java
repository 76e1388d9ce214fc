// Stand-in for Tink's KmsEnvelopeAead (a fresh AES-GCM data key per message, itself encrypted by the KMS key), written from its callers.
package aead;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.google.crypto.tink.shaded.protobuf.o_2;

import com.google.crypto.tink.Aead;
import proto.AesGcmKeyFormat;
import proto.KeyTemplate;

/**
 * Only AES-GCM data keys work in this stub, and the template's type URL is checked on each
 * encryption. Tink's class also takes other data-key types, such as ChaCha20-Poly1305 and AES-EAX.
 */
public final class KmsEnvelopeAead implements Aead {
    private static final byte[] NO_DATA = new byte[0];

    private final KeyTemplate dekTemplate;
    private final Aead remote;

    public KmsEnvelopeAead(KeyTemplate dekTemplate, Aead remote) {
        this.dekTemplate = dekTemplate;
        this.remote = remote;
    }

    /** The encrypted data key's length, the encrypted data key, then the IV and the data's ciphertext. */
    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        if (!"type.googleapis.com/google.crypto.tink.AesGcmKey".equals(dekTemplate.getTypeUrl())) {
            throw new GeneralSecurityException("unsupported DEK key type: " + dekTemplate.getTypeUrl());
        }
        byte[] dek = new byte[parseKeySize()];
        SecureRandom random = new SecureRandom();
        random.nextBytes(dek);
        byte[] encryptedDek = remote.encrypt(dek, NO_DATA);
        byte[] iv = new byte[12];
        random.nextBytes(iv);
        byte[] ciphertext = gcm(Cipher.ENCRYPT_MODE, dek, iv, associatedData).doFinal(plaintext);
        return ByteBuffer.allocate(4 + encryptedDek.length + iv.length + ciphertext.length)
                .putInt(encryptedDek.length).put(encryptedDek).put(iv).put(ciphertext).array();
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        try {
            ByteBuffer in = ByteBuffer.wrap(ciphertext);
            byte[] encryptedDek = new byte[in.getInt()];
            in.get(encryptedDek);
            byte[] iv = new byte[12];
            in.get(iv);
            byte[] rest = new byte[in.remaining()];
            in.get(rest);
            return gcm(Cipher.DECRYPT_MODE, remote.decrypt(encryptedDek, NO_DATA), iv, associatedData).doFinal(rest);
        } catch (RuntimeException e) {
            throw new GeneralSecurityException("invalid ciphertext", e);
        }
    }

    private int parseKeySize() throws GeneralSecurityException {
        try {
            return AesGcmKeyFormat.parseFrom(dekTemplate.getValue(), o_2.a()).getKeySize();
        } catch (java.io.IOException e) {
            throw new GeneralSecurityException(e);
        }
    }

    private static Cipher gcm(int mode, byte[] key, byte[] iv, byte[] associatedData) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        if (associatedData != null) {
            cipher.updateAAD(associatedData);
        }
        return cipher;
    }
}
