/*
 * Checks PreferencesManager's encrypted stores: a plain preferences file moves into an encrypted
 * file named secure_ plus the name on first open, names and values are stored unreadable, a
 * changed stored value reads as the default, and an older encrypted_ store is kept when its key
 * can't be read. PreferencesManager is a singleton, so its static instance is reset before each
 * test and again to act as a new process.
 */
package app.inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SecurePreferencesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void freshManager() {
        // Clears the singleton so each test opens its stores from disk instead of reusing another
        // test's.
        PreferencesManager.instance = null;
    }

    /**
     * Opens the raw file without encryption, to see what is actually stored.
     */
    private SharedPreferences file(String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Test
    public void encryptedPerNamePreferences() {
        file("InsiderQueue").edit().putString("old_key", "plain-value").putInt("count", 3).commit();

        SharedPreferences prefs = PreferencesManager.getInstance().getPreferences(context, "InsiderQueue");
        assertEquals("plain-value", prefs.getString("old_key", null));
        assertEquals(3, prefs.getInt("count", 0));
        // After migration the plain file is emptied.
        assertTrue(file("InsiderQueue").getAll().isEmpty());

        prefs.edit().putString("user_id", "abc-123").putBoolean("opted_in", true).commit();
        prefs.edit().putString("user_id", "xyz-789").commit();
        assertEquals("xyz-789", prefs.getString("user_id", null));
        assertTrue(prefs.getBoolean("opted_in", false));

        // The key marker plus four entries: overwriting user_id replaced its entry.
        Map<String, ?> stored = file("secure_InsiderQueue").getAll();
        // The four entries are old_key, count, user_id and opted_in.
        assertEquals(5, stored.size());
        for (Map.Entry<String, ?> entry : stored.entrySet()) {
            // No name or value may appear in plain text in any stored entry.
            for (String plain : new String[] {"old_key", "plain-value", "user_id", "xyz-789", "opted_in"}) {
                assertFalse(entry.getKey().contains(plain));
                assertFalse(String.valueOf(entry.getValue()).contains(plain));
            }
        }

        prefs.edit().remove("user_id").commit();
        assertFalse(prefs.contains("user_id"));
        // Without user_id the reader sees old_key, count and opted_in, which is 3, since the key
        // marker is not a preference entry.
        assertEquals(3, prefs.getAll().size());

        // Reopened in a new process, the store reads with its stored key and migrates no more.
        file("InsiderQueue").edit().putString("late_key", "late").commit();
        PreferencesManager.instance = null;
        SharedPreferences reopened = PreferencesManager.getInstance().getPreferences(context, "InsiderQueue");
        // Reading opted_in after the reset shows the stored key still decrypts the store.
        assertTrue(reopened.getBoolean("opted_in", false));
        assertFalse(reopened.contains("late_key"));
    }

    @Test
    public void tamperedValueReadsAsDefault() {
        SharedPreferences prefs = PreferencesManager.getInstance().getPreferences(context, "InsiderQueue");
        prefs.edit().putString("token", "secret").commit();
        // encryptKey gives the stored name of a key, so the test can find its entry in the raw
        // file.
        String name = ((SecurePreferences) prefs).encryptKey("token");
        char[] value = file("secure_InsiderQueue").getString(name, null).toCharArray();
        // Setting character 20 to A, or to B when it is already A, changes it in either case.
        value[20] = value[20] == 'A' ? 'B' : 'A';
        file("secure_InsiderQueue").edit().putString(name, new String(value)).commit();

        // A changed stored value is read as the caller's default rather than throwing.
        assertEquals("none", prefs.getString("token", "none"));
    }

    @Test
    public void theOldEncryptedStoreStaysWhenItsKeyIsLost() {
        // The encrypted_ store is written with one entry before its key is lost.
        PreferencesManager.createEncryptedPreferences(context, "InsiderQueue").edit().putString("user_id", "abc-123").commit();
        // The keystore lost the master key, so a new one is made and the old store cannot be read.
        file("__androidx_security_master_key__").edit().clear().commit();
        PreferencesManager.getInstance().getPreferences(context, "InsiderQueue");
        // getPreferences leaves the unreadable old store as it was: its single entry is still
        // there.
        assertEquals(1, file("encrypted_InsiderQueue").getAll().size());
    }
}
