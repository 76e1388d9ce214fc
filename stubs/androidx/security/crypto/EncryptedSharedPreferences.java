// Stand-in for androidx.security.crypto.EncryptedSharedPreferences, written from its callers.
package androidx.security.crypto;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * SharedPreferences over a file whose names and values are AES-GCM encrypted with the master key.
 * Names get a nonce derived from the name (so a name always maps to the same stored name), values
 * a random one. A value is stored as a type letter followed by its text.
 */
public final class EncryptedSharedPreferences implements SharedPreferences {
    public enum PrefKeyEncryptionScheme { AES256_SIV }

    public enum PrefValueEncryptionScheme { AES256_GCM }

    private final SharedPreferences file;
    private final SecretKeySpec key;
    private final Map<OnSharedPreferenceChangeListener, OnSharedPreferenceChangeListener> listeners = new HashMap<>();

    private EncryptedSharedPreferences(SharedPreferences file, byte[] key) {
        this.file = file;
        this.key = new SecretKeySpec(key, "AES");
    }

    public static SharedPreferences create(Context context, String fileName, MasterKey masterKey,
            PrefKeyEncryptionScheme keyScheme, PrefValueEncryptionScheme valueScheme) {
        // The two scheme arguments are ignored in this stub, and names and values are always
        // sealed by seal with the master key's bytes. The library instead builds its Tink keysets
        // from the chosen schemes and keeps them in this same preferences file.
        return new EncryptedSharedPreferences(context.getSharedPreferences(fileName, Context.MODE_PRIVATE), masterKey.key);
    }

    private String seal(String text, boolean deterministic) {
        try {
            byte[] plain = text.getBytes(StandardCharsets.UTF_8);
            byte[] nonce = new byte[12];
            if (deterministic) {
                Mac mac = Mac.getInstance("HmacSHA256");
                mac.init(new SecretKeySpec(key.getEncoded(), "HmacSHA256"));
                System.arraycopy(mac.doFinal(plain), 0, nonce, 0, 12);
            } else {
                new SecureRandom().nextBytes(nonce);
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, nonce));
            byte[] sealed = cipher.doFinal(plain);
            byte[] out = new byte[12 + sealed.length];
            System.arraycopy(nonce, 0, out, 0, 12);
            System.arraycopy(sealed, 0, out, 12, sealed.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new SecurityException(e);
        }
    }

    private String open(String stored) {
        try {
            byte[] in = Base64.decode(stored, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, in, 0, 12));
            return new String(cipher.doFinal(in, 12, in.length - 12), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new SecurityException(e);
        }
    }

    private Object decode(String stored) {
        String text = open(stored);
        String body = text.substring(1);
        switch (text.charAt(0)) {
            case 'I': return Integer.valueOf(body);
            case 'L': return Long.valueOf(body);
            case 'F': return Float.valueOf(body);
            case 'B': return Boolean.valueOf(body);
            case 'T':
                try {
                    JSONArray array = new JSONArray(body);
                    Set<String> set = new HashSet<>();
                    for (int i = 0; i < array.length(); i++) {
                        set.add(array.getString(i));
                    }
                    return set;
                } catch (JSONException e) {
                    throw new SecurityException(e);
                }
            default: return body;
        }
    }

    private Object read(String name) {
        String stored = file.getString(seal(name, true), null);
        return stored == null ? null : decode(stored);
    }

    @Override
    public Map<String, ?> getAll() {
        Map<String, Object> all = new HashMap<>();
        for (Map.Entry<String, ?> entry : file.getAll().entrySet()) {
            all.put(open(entry.getKey()), decode((String) entry.getValue()));
        }
        return all;
    }

    @Override
    public String getString(String name, String defValue) {
        // When the stored value has another type, this cast throws ClassCastException, and so do
        // the casts in the other getters. The library's getters check the type with instanceof and
        // return the default value instead.
        Object value = read(name);
        return value == null ? defValue : (String) value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<String> getStringSet(String name, Set<String> defValues) {
        Object value = read(name);
        return value == null ? defValues : (Set<String>) value;
    }

    @Override
    public int getInt(String name, int defValue) {
        Object value = read(name);
        return value == null ? defValue : (Integer) value;
    }

    @Override
    public long getLong(String name, long defValue) {
        Object value = read(name);
        return value == null ? defValue : (Long) value;
    }

    @Override
    public float getFloat(String name, float defValue) {
        Object value = read(name);
        return value == null ? defValue : (Float) value;
    }

    @Override
    public boolean getBoolean(String name, boolean defValue) {
        Object value = read(name);
        return value == null ? defValue : (Boolean) value;
    }

    @Override
    public boolean contains(String name) {
        return file.contains(seal(name, true));
    }

    @Override
    public Editor edit() {
        Editor editor = file.edit();
        return new Editor() {
            private Editor put(String name, char type, String text) {
                editor.putString(seal(name, true), seal(type + text, false));
                return this;
            }

            @Override public Editor putString(String name, String value) { return put(name, 'S', value); }
            @Override public Editor putStringSet(String name, Set<String> values) { return put(name, 'T', new JSONArray(values).toString()); }
            @Override public Editor putInt(String name, int value) { return put(name, 'I', String.valueOf(value)); }
            @Override public Editor putLong(String name, long value) { return put(name, 'L', String.valueOf(value)); }
            @Override public Editor putFloat(String name, float value) { return put(name, 'F', String.valueOf(value)); }
            @Override public Editor putBoolean(String name, boolean value) { return put(name, 'B', String.valueOf(value)); }

            @Override
            public Editor remove(String name) {
                editor.remove(seal(name, true));
                return this;
            }

            @Override
            public Editor clear() {
                editor.clear();
                return this;
            }

            @Override
            public boolean commit() {
                return editor.commit();
            }

            @Override
            public void apply() {
                editor.apply();
            }
        };
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        OnSharedPreferenceChangeListener inner = (prefs, name) -> listener.onSharedPreferenceChanged(this, name == null ? null : open(name));
        listeners.put(listener, inner);
        file.registerOnSharedPreferenceChangeListener(inner);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        OnSharedPreferenceChangeListener inner = listeners.remove(listener);
        if (inner != null) {
            file.unregisterOnSharedPreferenceChangeListener(inner);
        }
    }
}
