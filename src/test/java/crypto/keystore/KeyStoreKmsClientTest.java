/*
 * Exercises keystore-backed AEAD. KeyStoreKmsClient accepts android-keystore URIs whatever the
 * case of the scheme, creates the key under a URI only once, and returns KeyStoreAead objects
 * whose output differs on every call. MultiHandler selector 10 builds envelope encryption that
 * wraps a data key with such a keystore key. KeysetPrefsEditor writes to a named preferences file
 * or to the default one.
 */
package crypto.keystore;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.util.Arrays;

import javax.crypto.AEADBadTagException;

import aead.AesGcmParameters;
import aead.EnvelopeKey;
import aead.EnvelopeParameters;
import app.callbacks2.MultiHandler;
import com.google.crypto.tink.Aead;
import tink.Variant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeyStoreKmsClientTest {
    private static final String URI = "android-keystore://master_key";
    private static final String OTHER_URI = "android-keystore://other_key";

    @Test
    public void anEnvelopeKeyEncryptsWithItsKeyInTheDevicesKeystore() throws Exception {
        String kek = "android-keystore://envelope_kek";
        // The key-encryption key must exist before the envelope Aead can use it.
        KeyStoreKmsClient.createKeyIfMissing(kek);
        // AES-GCM parameters with a 32-byte key for the data key that envelope encryption
        // generates and wraps.
        AesGcmParameters dek = AesGcmParameters.builder().setKeySizeBytes(32).useDefaultIvSize().useDefaultTagSize().build();
        // NO_PREFIX means the Tink ciphertext carries no key-id prefix.
        Aead aead = (Aead) new MultiHandler(10).create(new EnvelopeKey(new EnvelopeParameters(kek, dek, Variant.NO_PREFIX), null));
        byte[] plaintext = "prefs".getBytes(StandardCharsets.UTF_8);
        assertArrayEquals(plaintext, aead.decrypt(aead.encrypt(plaintext, new byte[0]), new byte[0]));
    }

    @Test
    public void keystoreAeadEncryptsAndDecryptsWithAKeyMadeOnce() throws Exception {
        KeyStoreKmsClient client = new KeyStoreKmsClient();
        // Scheme matching ignores case; other KMS schemes are declined.
        assertTrue(client.supports("ANDROID-KEYSTORE://master_key"));
        assertFalse(client.supports("aws-kms://key"));
        // Returns true the first time and false once the alias exists, so a repeated call keeps
        // the same key.
        assertTrue(KeyStoreKmsClient.createKeyIfMissing(URI));
        assertFalse(KeyStoreKmsClient.createKeyIfMissing(URI));

        KeyStoreAead aead = client.getAead(URI);
        byte[] plaintext = "keyset".getBytes(StandardCharsets.UTF_8);
        byte[] aad = "prefs".getBytes(StandardCharsets.UTF_8);
        byte[] ciphertext = aead.encrypt(plaintext, aad);
        // 12 bytes of IV, plus the plaintext length, plus a 16-byte GCM tag: 12 + 6 + 16 = 34 for
        // "keyset".
        assertEquals(12 + plaintext.length + 16, ciphertext.length);
        // Encrypting the same input twice gives different output, so each call uses a new IV.
        assertFalse(Arrays.equals(ciphertext, aead.encrypt(plaintext, aad)));
        assertArrayEquals(plaintext, aead.decrypt(ciphertext, aad));
        // A second client reaches the same key through the keystore.
        assertArrayEquals(plaintext, new KeyStoreKmsClient().getAead(URI).decrypt(ciphertext, aad));

        // Flipping one bit of the ciphertext must make authentication fail.
        ciphertext[ciphertext.length - 1] ^= 1;
        assertThrows(AEADBadTagException.class, () -> aead.decrypt(ciphertext, aad));
    }

    @Test
    public void missingKeyOrWrongAssociatedDataIsRefused() throws Exception {
        // A URI whose key was never created is refused at getAead, not at first use.
        assertThrows(InvalidKeyException.class, () -> new KeyStoreKmsClient().getAead("android-keystore://never_made"));
        KeyStoreKmsClient.createKeyIfMissing(OTHER_URI);
        KeyStoreAead aead = new KeyStoreKmsClient().getAead(OTHER_URI);
        byte[] ciphertext = aead.encrypt(new byte[] {1, 2, 3}, new byte[] {7});
        // Associated data is authenticated: what was sealed with {7} does not open with {8}.
        assertThrows(AEADBadTagException.class, () -> aead.decrypt(ciphertext, new byte[] {8}));
    }

    @Test
    public void keysetEditorWritesToTheMasterKeysetFileOrDefaultPrefs() {
        Context context = RuntimeEnvironment.getApplication();
        // With a file name given, the write goes to that named private preferences file.
        new KeysetPrefsEditor(context, "keyset", "master_prefs").editor.putString("keyset", "a").commit();
        // With null, the write goes to the default shared preferences.
        new KeysetPrefsEditor(context, "keyset", null).editor.putString("keyset", "b").commit();
        assertEquals("a", context.getSharedPreferences("master_prefs", Context.MODE_PRIVATE).getString("keyset", null));
        assertEquals("b", PreferenceManager.getDefaultSharedPreferences(context).getString("keyset", null));
        // A null keyset name is rejected at construction.
        assertThrows(IllegalArgumentException.class, () -> new KeysetPrefsEditor(context, null, null));
    }
}
