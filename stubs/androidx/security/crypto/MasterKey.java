// Stand-in for androidx.security.crypto.MasterKey, written from its callers.
package androidx.security.crypto;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.SecureRandom;

/**
 * The app's AES-256 master key. The library keeps it in the Android Keystore; here it is made once
 * and kept in a private preferences file of its own.
 */
public final class MasterKey {
    public enum KeyScheme { AES256_GCM }

    final byte[] key;

    private MasterKey(byte[] key) {
        this.key = key;
    }

    public static final class Builder {
        private final Context context;
        private KeyScheme scheme;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setKeyScheme(KeyScheme scheme) {
            this.scheme = scheme;
            return this;
        }

        public MasterKey build() {
            if (scheme == null) {
                throw new IllegalArgumentException("build() called before setKeyScheme.");
            }
            SharedPreferences store = context.getSharedPreferences("__androidx_security_master_key__", Context.MODE_PRIVATE);
            String stored = store.getString("key", null);
            if (stored == null) {
                byte[] key = new byte[32];
                new SecureRandom().nextBytes(key);
                stored = Base64.encodeToString(key, Base64.NO_WRAP);
                store.edit().putString("key", stored).commit();
            }
            return new MasterKey(Base64.decode(stored, Base64.NO_WRAP));
        }
    }
}
