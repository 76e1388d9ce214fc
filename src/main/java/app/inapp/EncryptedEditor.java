/*
 * Wraps a SharedPreferences editor so that entries are stored encrypted. Each key goes through
 * encryptGcm with the stored encryptionKey, and each value is turned into text and encrypted with
 * a random nonce tagged by its ValueType. Every scalar put ends up as a string entry in the
 * delegate, so the original type lives only in that tag. remove encrypts the key the same way
 * before deleting, while clear, commit and apply pass straight through.
 */
package app.inapp;

import android.content.SharedPreferences;
import android.util.Base64;

import java.util.HashSet;
import java.util.Set;

import app.wrappers.TaggedHolder;

public final class EncryptedEditor implements SharedPreferences.Editor {

    public final SharedPreferences.Editor delegate;
    public final TaggedHolder crypto;
    public final String encryptionKey;

    public EncryptedEditor(
            String key,
            SharedPreferences.Editor editor,
            TaggedHolder helper
    ) {
        this.encryptionKey = key;
        this.delegate = editor;
        this.crypto = helper;
    }

    /**
     * String.valueOf turns null into "null", and getBytes uses the platform default charset.
     */
    public static byte[] toBytes(Object value) {
        return String.valueOf(value).getBytes();
    }

    /**
     * The write is dropped silently, with the editor chain still usable, when the encrypted key or
     * value comes back null or empty.
     */
    public void putEncrypted(String key, String value, ValueType type) {
        String encryptedKey = crypto.encryptGcm(toBytes(key), toBytes(encryptionKey));
        if (encryptedKey == null || encryptedKey.equals("")) return;
        // The reserved key-set marker is never written through this editor
        if (key != null && Base64.encodeToString("__insider_security_pref_key_set__".getBytes(), Base64.NO_WRAP).equals(key)) return;
        String encryptedValue = crypto.encryptWithRandomNonce(toBytes(value), type);
        if (encryptedValue == null || encryptedValue.equals("")) return;
        delegate.putString(encryptedKey, encryptedValue);
    }

    @Override
    public SharedPreferences.Editor putString(String key, String value) {
        putEncrypted(key, value, ValueType.STRING);
        return this;
    }

    @Override
    public SharedPreferences.Editor putStringSet(String key, Set<String> values) {
        // A null set writes nothing and leaves any stored set unchanged.
        if (values == null) {
            return this;
        }
        Set<String> encryptedValues = new HashSet<>();
        // If an element's encryption throws, the loop stops and the exception goes to the handler.
        // The elements encrypted so far are still written.
        try {
            for (String v : values) {
                encryptedValues.add(crypto.encryptWithRandomNonce(
                        toBytes(v),
                        ValueType.STRING));
            }
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
        String encryptedKey = crypto.encryptGcm(toBytes(key), toBytes(encryptionKey));
        delegate.putStringSet(encryptedKey, encryptedValues);
        return this;
    }

    @Override
    public SharedPreferences.Editor putInt(String key, int value) {
        putEncrypted(key, Integer.toString(value), ValueType.INT);
        return this;
    }

    @Override
    public SharedPreferences.Editor putLong(String key, long value) {
        putEncrypted(key, Long.toString(value), ValueType.LONG);
        return this;
    }

    @Override
    public SharedPreferences.Editor putFloat(String key, float value) {
        putEncrypted(key, Float.toString(value), ValueType.FLOAT);
        return this;
    }

    @Override
    public SharedPreferences.Editor putBoolean(String key, boolean value) {
        putEncrypted(key, Boolean.toString(value), ValueType.BOOLEAN);
        return this;
    }

    @Override
    public SharedPreferences.Editor remove(String key) {
        // The key is encrypted the same way as in the puts, because the delegate holds only
        // encrypted keys.
        String encryptedKey = crypto.encryptGcm(toBytes(key), toBytes(encryptionKey));
        delegate.remove(encryptedKey);
        return this;
    }

    @Override
    public SharedPreferences.Editor clear() {
        // Clears the whole delegate, including entries that were not written through this editor.
        delegate.clear();
        return this;
    }

    @Override
    public boolean commit() {
        return delegate.commit();
    }

    @Override
    public void apply() {
        delegate.apply();
    }
}
