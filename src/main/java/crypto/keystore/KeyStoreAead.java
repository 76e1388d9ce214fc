package crypto.keystore;

import android.util.Log;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;

import javax.crypto.BadPaddingException;

import com.google.crypto.tink.Aead;

/** Implementation of the {@link Aead} interface, based on the Android Keystore service. */
public final class KeyStoreAead implements Aead {
    public final KeyStoreCiphers.AliasCipher delegate;

    /**
     * Loads the Android Keystore without a load parameter. An IOException from loading is rethrown
     * as GeneralSecurityException, so callers handle a single exception type.
     */
    public KeyStoreAead(String keyUri) throws GeneralSecurityException {
        KeyStore store;
        try {
            store = KeyStore.getInstance("AndroidKeyStore");
            store.load(null);
        } catch (IOException ex) {
            throw new GeneralSecurityException(ex);
        }
        this.delegate = new KeyStoreCiphers.AliasCipher(keyUri, store);
    }

    // A failed Keystore call is retried once, after a random delay of up to 100 ms.
    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData)
            throws GeneralSecurityException {
        try {
            return delegate.encrypt(plaintext, associatedData);
        } catch (ProviderException | GeneralSecurityException ex) {
            Log.w("c", "encountered a potentially transient KeyStore error, will wait and retry", ex);
            // Math.random() is below 1.0, so the int cast gives a delay from 0 to 99 ms.
            long delayMs = (int) (Math.random() * 100.0);
            try {
                Thread.sleep(delayMs);
            } catch (InterruptedException interruptedException) {
                // Keep going
            }
            // The second attempt is not guarded, so a second failure goes straight to the caller.
            return delegate.encrypt(plaintext, associatedData);
        }
    }

    // Same retry as encrypt, but a bad padding error is passed on at once.
    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData)
            throws GeneralSecurityException {
        try {
            return delegate.decrypt(ciphertext, associatedData);
        } catch (BadPaddingException ex) {
            // This catch must come before the broader one. BadPaddingException is a
            // GeneralSecurityException, so without it a bad padding error would be retried like a
            // transient one.
            throw ex;
        } catch (ProviderException | GeneralSecurityException ex) {
            Log.w("c", "encountered a potentially transient KeyStore error, will wait and retry", ex);
            long delayMs = (int) (Math.random() * 100.0);
            try {
                Thread.sleep(delayMs);
            } catch (InterruptedException interruptedException) {
                // Keep going
            }
            return delegate.decrypt(ciphertext, associatedData);
        }
    }
}
