/*
 * Creates AES-256 GCM keys inside the Android Keystore and encrypts or decrypts with them. Each
 * ciphertext carries the IV the provider chose in front of it, so decryption can recover it. The
 * same associated data must be given to decrypt as to encrypt.
 */
package crypto.keystore;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/** AES-GCM with keys kept in the Android Keystore. */
public final class KeyStoreCiphers {
    /**
     * 12 bytes is the IV length the output layout assumes, and encrypt rejects any other IV length
     * the provider returns.
     */
    static final int IV_SIZE = 12;
    /**
     * The 16-byte tag is passed to GCMParameterSpec as 128 bits.
     */
    static final int TAG_SIZE = 16;

    private KeyStoreCiphers() {
    }

    /** Generates a 256-bit AES-GCM key in the Android Keystore under keyAlias. */
    public static void generateKey(String keyAlias) throws GeneralSecurityException {
        KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(keyAlias,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setKeySize(256)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build();
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        generator.init(spec);
        generator.generateKey();
    }

    /**
     * AES-GCM under the key stored at an alias. The keystore picks each IV; a ciphertext is the
     * 12-byte IV followed by the encrypted data and its 16-byte tag.
     */
    public static final class AliasCipher {
        private final SecretKey key;

        public AliasCipher(String keyAlias, KeyStore keyStore) throws GeneralSecurityException {
            // getKey returns null when nothing is stored under the alias, and that becomes an
            // InvalidKeyException; an entry that is not a secret key fails the cast.
            this.key = (SecretKey) keyStore.getKey(keyAlias, null);
            if (this.key == null) {
                throw new InvalidKeyException("Keystore cannot load the key with ID: " + keyAlias);
            }
        }

        public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // No IV is passed, so the provider generates one, and getIV reads it back after init.
            cipher.init(Cipher.ENCRYPT_MODE, key);
            cipher.updateAAD(associatedData);
            byte[] iv = cipher.getIV();
            if (iv.length != IV_SIZE) {
                throw new GeneralSecurityException("unexpected IV size: " + iv.length);
            }
            // doFinal returns the encrypted data with the tag appended: a 5-byte plaintext gives
            // 21 bytes, so the output is 12 + 21 = 33 bytes.
            byte[] sealed = cipher.doFinal(plaintext);
            byte[] out = new byte[IV_SIZE + sealed.length];
            System.arraycopy(iv, 0, out, 0, IV_SIZE);
            System.arraycopy(sealed, 0, out, IV_SIZE, sealed.length);
            return out;
        }

        public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
            // 28 bytes is the shortest valid input: an IV and a tag around an empty plaintext.
            if (ciphertext.length < IV_SIZE + TAG_SIZE) {
                throw new GeneralSecurityException("ciphertext too short");
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(TAG_SIZE * 8, ciphertext, 0, IV_SIZE));
            cipher.updateAAD(associatedData);
            // Decryption covers everything after the IV. A wrong key, changed bytes or different
            // associated data make the tag check fail with an exception.
            return cipher.doFinal(ciphertext, IV_SIZE, ciphertext.length - IV_SIZE);
        }
    }
}
