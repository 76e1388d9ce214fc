package app.inapp;

import android.content.SharedPreferences;
import android.util.Base64;

import app.wrappers.TaggedHolder;

import com.useinsider.insider.a_2;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Wraps a SharedPreferences so that keys are stored encrypted with the namespace. Each value is
 * stored as Base64 of one type byte followed by encrypted content. Any failure while reading
 * yields null or the default instead of throwing.
 */
public final class SecurePreferences
  implements SharedPreferences
{
  public final String namespace;
  public final SharedPreferences delegate;
  public final TaggedHolder cipher;
  
  public SecurePreferences(SharedPreferences prefs, String namespace){
    this.namespace = namespace;
    this.delegate = prefs;
    byte[] raw = new byte[16];
    try {
      // Flag 2 is Base64.NO_WRAP. getAll builds the same encoding to skip this entry, so both must
      // stay identical.
      String mk = Base64.encodeToString("__insider_security_pref_key_set__".getBytes(), 2);
      String stored = prefs.getString(mk, null);
      if (stored != null) {
        byte[] decoded = Base64.decode(stored, 2);
        // The stored payload is 12 nonce bytes followed by 16 key bytes, 28 in all. Only the key
        // bytes are kept.
        System.arraycopy(decoded, 12, raw, 0, decoded.length - 12);
      } else {
        SecureRandom rnd = new SecureRandom();
        byte[] payload = new byte[28];
        rnd.nextBytes(raw);
        byte[] nonce = new byte[12];
        rnd.nextBytes(nonce);
        System.arraycopy(nonce, 0, payload, 0, 12);
        System.arraycopy(raw, 0, payload, 12, 16);
        // clear() removes every entry in the delegate before the new key is stored. apply() writes
        // asynchronously.
        prefs.edit().clear().putString(mk, Base64.encodeToString(payload, 2)).apply();
      }
    } catch (Exception e) {
      a_2.f.K(e);
    }
    // Built after the try, so failures while loading the key never escape the constructor.
    cipher = new TaggedHolder(18, raw);
  }

  /**
   * Converts a string columnValue to the specified ValueType.
   * @param columnValue The string columnValue to convert.
   * @param type The ValueType to convert to.
   * @return The converted columnValue as an Integer, String, Float, Long or Boolean, or null if the conversion fails.
   */
  public static Object parseValue(String columnValue, ValueType type){
    // A value that fails to parse, such as "abc" for INT, or a null value for a numeric type,
    // returns null. Boolean.parseBoolean never throws and gives false for anything but "true", in
    // any case.
    try {
      if (type == ValueType.INT) {
        return Integer.parseInt(columnValue);
      }
      if (type == ValueType.STRING) {
        return columnValue;
      }
      if (type == ValueType.FLOAT) {
        return Float.parseFloat(columnValue);
      }
      if (type == ValueType.LONG) {
        return Long.parseLong(columnValue);
      }
      if (type == ValueType.BOOLEAN) {
        return Boolean.parseBoolean(columnValue);
      }
    } catch (Exception e){
      a_2.f.K(e);
    }
    return null;
  }

  /**
   * Encrypts a key using the SharedPref cipher and the namespace.
   *
   * @param key The key to be encrypted.
   * @return The encrypted key as a string, or null if an exception occurs during encryption.
   */
  public String encryptKey(String key){
    try {
      byte[] keyBytes;
      try {
        // A null key falls back to empty bytes, so null and "" map to the same stored name.
        keyBytes = key.getBytes();
      } catch (Exception e) {
        a_2.f.K(e);
        keyBytes = new byte[0];
      }
      byte[] namespaceBytes;
      try {
        namespaceBytes = namespace.getBytes();
      } catch (Exception e) {
        a_2.f.K(e);
        namespaceBytes = new byte[0];
      }
      // getAll decrypts stored names with the same namespace bytes, so both sides must derive them
      // identically.
      return this.cipher.encryptGcm(keyBytes, namespaceBytes);
    } catch (Exception e) {
      a_2.f.K(e);
      return null;
    }
  }

  /**
   * Decodes a stored Base64 value whose first byte names the value type and whose
   * remaining bytes hold the encrypted content.
   *
   * @param fakeValue the stored value to be decoded.
   * @return the decrypted value converted to its type, or null if the value is null, the type is unknown or decryption fails.
   */
  public Object decodeValue(String fakeValue){
    try {
      if (fakeValue != null) {
        byte [] tmp = Base64.decode(fakeValue, 2);
        byte[] type = new byte[1];
        // An empty decoded value makes this length -1. The exception is caught and null is
        // returned.
        byte[] content = new byte[tmp.length - 1];
        System.arraycopy(tmp, 0, type, 0, 1);
        System.arraycopy(tmp, 1, content, 0, tmp.length - 1);

        ValueType vType = ValueType.fromBytes(type);
        if (vType != null) {
          // Unlike keys, values are decrypted without the namespace.
          String enc = this.cipher.decryptWithKey(content);
          return parseValue(enc, vType);
        }
      }
    } catch (Exception e) {
      a_2.f.K(e);
    }
    return null;
  }

  /**
   * Reads a value from the SharedPreferences for a given key, decrypts it, and returns it.
   *
   * @param key The key to retrieve the value from.
   * @return The decrypted value as an Object, or null if the value is not found or decryption fails.
   */
  public Object readValue(String key){
    String encryptedKey = encryptKey(key);
    return decodeValue(this.delegate.getString(encryptedKey, null));
  }

  @Override
  public boolean contains(String key) {
    String edKey = encryptKey(key);
    if (edKey != null) {
      return this.delegate.contains(edKey);
    }
    return false;
  }

  @Override
  public Editor edit() {
    // Writes go through the same namespace and cipher, so values written there are readable here.
    return new EncryptedEditor(this.namespace, this.delegate.edit(), this.cipher);
  }

  @Override
  public Map<String, ?> getAll() {
    Map<String, Object> result = new HashMap<>();
    try {
      for (Map.Entry<String, ?> entry : this.delegate.getAll().entrySet()) {
        String storedKey = entry.getKey();
        // skip the entry that holds the cipher key
        if (!(storedKey != null && Base64.encodeToString("__insider_security_pref_key_set__".getBytes(), 2).equals(storedKey))) {
          String key = null;
          try {
            // Names that are not Base64 or fail to decrypt leave key null, and the entry is
            // skipped.
            byte[] encryptedKey = Base64.decode(entry.getKey(), 2);
            byte[] namespaceBytes;
            try {
              namespaceBytes = namespace.getBytes();
            } catch (Exception e) {
              a_2.f.K(e);
              namespaceBytes = new byte[0];
            }
            key = this.cipher.decryptGcm(encryptedKey, namespaceBytes);
          } catch (Exception e) {
            a_2.f.K(e);
          }
          if (key != null) {
            Object rawValue = entry.getValue();
            if (rawValue != null) {
              if (rawValue instanceof String) {
                // A value that fails to decode is still put, mapped to null.
                result.put(key, decodeValue((String) rawValue));
              } else if (rawValue instanceof Set) {
                result.put(key, decodeStringSet((Set<String>) rawValue, new HashSet<>()));
              }
            }
          }
        }
      }
    } catch (Exception e) {
      a_2.f.K(e);
    }
    return result;
  }

  @Override
  public boolean getBoolean(
    String key,
    boolean defValue)
  {
    // A value stored under another type yields defValue, not a ClassCastException. The other
    // getters behave the same.
    Object val = readValue(key);
    return val != null && val instanceof Boolean ? (Boolean) val : defValue;
  }

  @Override
  public float getFloat(String key, float defValue) {
    Object val = readValue(key);
    return val != null && val instanceof Float ? (Float) val : defValue;
  }

  @Override
  public int getInt(String key, int defValue) {
    Object val = readValue(key);
    return val != null && val instanceof Integer ? (Integer) val : defValue;
  }

  @Override
  public long getLong(String key, long defValue) {
    Object val = readValue(key);
    return val != null && val instanceof Long ? (Long) val : defValue;
  }

  @Override
  public String getString(String key, String defValue) {
    Object val = readValue(key);
    return val != null && val instanceof String ? (String) val : defValue;
  }

  /**
   * Decrypts and decodes a Set of encrypted string values.
   * @param fakeValues The Set of encrypted string values to decode.
   * @param defValue The default value to return if the set is null or the decoding fails.
   * @return A new Set with the decrypted and decoded values, or the defValue if the set is null or the decoding fails.
   */
  public Set decodeStringSet(Set<String> fakeValues, Set defValue) {
    try {
      if(fakeValues != null) {
        // Entries that do not decode to a String are dropped, so the result can be smaller than
        // the stored set.
        HashSet<String> newSet = new HashSet<>();
        Iterator<String> stringIterator = fakeValues.iterator();
        while (stringIterator.hasNext()) {
          Object obj = decodeValue(stringIterator.next());
          if(obj != null && obj instanceof String) {
            newSet.add((String) obj);
          }
        }
        return newSet;
      }
    } catch (Exception e){
      a_2.f.K(e);
    }
    return defValue;
  }

  @Override
  public Set<String> getStringSet(String key, Set<String> defValue) {
    try {
      key = encryptKey(key);
      if (key != null) {
        // A missing set reaches decodeStringSet as null, which returns defValue.
        return decodeStringSet(this.delegate.getStringSet(key, null), defValue);
      }
    } catch (Exception e){
      a_2.f.K(e);
    }
    return defValue;
  }

  @Override
  public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
    // Listeners are notified with the delegate's stored names, which are the encrypted keys.
    this.delegate.registerOnSharedPreferenceChangeListener(listener);
  }

  @Override
  public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
    this.delegate.unregisterOnSharedPreferenceChangeListener(listener);
  }
}
