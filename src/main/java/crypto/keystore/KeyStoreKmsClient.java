package crypto.keystore;

import crypto.KeyManagementClient;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.util.Arrays;
import java.util.Locale;

import bytes.ByteGenerator;

import uris.KeyUris;

/** An implementation of {@link KeyManagementClient}, using the Android Keystore as storage. */
public final class KeyStoreKmsClient implements KeyManagementClient {

    /**
     * This is one static lock for every instance, so key creation and getAead never run at the
     * same time.
     */
    public static final Object lock = new Object(); // guards key creation and loading

    /**
     * Creates a key in the Android Keystore under the alias taken from {@code keyUri}, unless one
     * exists already. Returns true if a new key was created.
     */
    public static boolean createKeyIfMissing(String keyUri) throws GeneralSecurityException {
        synchronized (lock) {
            final String keyAlias = KeyUris.toAlias(keyUri);
            KeyStore store;

            try {
                store = KeyStore.getInstance("AndroidKeyStore");
                store.load(null);
            } catch (IOException ex) {
                throw new GeneralSecurityException(ex);
            }

            // The check and the generation both happen under the lock, so two callers holding it
            // cannot both create the key.
            if (!store.containsAlias(keyAlias)) {
                KeyStoreCiphers.generateKey(keyAlias);
                return true;
            }
        }

        // This is reached only when the alias already existed.
        return false;
    }

    /** Checks if {@code keyUri} points to a key in Android Keystore. */
    @Override
    public boolean supports(String keyUri) {
        // The prefix match ignores case. Locale.US keeps the lowercasing independent of the device
        // locale.
        return keyUri.toLowerCase(Locale.US).startsWith("android-keystore://");
    }

    /** Returns a {@link KeyStoreAead} for {@code keyUri}, after checking that it round-trips a test message. */
    @Override
    public KeyStoreAead getAead(String keyUri) throws GeneralSecurityException {
        synchronized (lock) {
            // The alias, not the full URI, is passed to the constructor.
            final KeyStoreAead aead = new KeyStoreAead(KeyUris.toAlias(keyUri));

            // The test uses 10 random bytes and empty associated data. A mismatch, or an exception
            // from either call, stops the AEAD from being returned.
            final byte[] plaintext = ByteGenerator.generate(10);
            final byte[] associatedData = new byte[0];
            if (!Arrays.equals(plaintext, aead.decrypt(aead.encrypt(plaintext, associatedData),
                    associatedData))) {
                throw new KeyStoreException(
                        "cannot use Android Keystore: encryption/decryption of non-empty message and empty aad returns an incorrect result");
            }

            return aead;
        }
    }
}
