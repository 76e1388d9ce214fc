/*
 * Keeps one process-wide cache of preferences stores, keyed by name. It also holds the helpers
 * PreferencesLoader uses to fill a new store. getPreferences loads a store only on the first
 * request for a name; later requests get the cached store whatever context they pass.
 */
package app.inapp;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.useinsider.insider.a_2;

public final class PreferencesManager {
	public static volatile PreferencesManager instance;

	public final ConcurrentHashMap cache;

	public PreferencesManager() {
		this.cache = new ConcurrentHashMap(3);
	}

	/**
	 * Double-checked locking: the volatile field makes the instance built inside the lock visible
	 * to threads that skip the lock.
	 */
	public static PreferencesManager getInstance() {
		if (instance == null) {
			synchronized (PreferencesManager.class) {
				if (instance == null) {
					instance = new PreferencesManager();
				}
			}
		}
		return instance;
	}

	public static void migratePreferences(final SharedPreferences source, final SharedPreferences target) {
		if (source == null) {
			return;
		}
		try {
			final var allPrefs = source.getAll();
			if (!allPrefs.isEmpty()) {
				final var editor = target.edit();
				for (final var entry : allPrefs.entrySet()) {
					final var key = entry.getKey();
					final var value = entry.getValue();
					// Only the six SharedPreferences value types are copied. An entry of any other
					// type is not written to the target, yet the clear below still removes it from
					// the source.
					if (value instanceof String) {
						editor.putString(key, (String) value);
					} else if (value instanceof Integer) {
						editor.putInt(key, ((Integer) value).intValue());
					} else if (value instanceof Boolean) {
						editor.putBoolean(key, ((Boolean) value).booleanValue());
					} else if (value instanceof Float) {
						editor.putFloat(key, ((Float) value).floatValue());
					} else if (value instanceof Long) {
						editor.putLong(key, ((Long) value).longValue());
					} else if (value instanceof Set) {
						editor.putStringSet(key, (Set) value);
					}
				}
				// The source clear is queued before the target writes, and both use apply, so
				// neither call waits for disk.
				source.edit().clear().apply();
				editor.apply();
			}
		} catch (final Exception e) {
			a_2.f.K(e);
		}
	}

	public static EncryptedSharedPreferences createEncryptedPreferences(final Context context, final String name) {
		try {
			final var builder = new MasterKey.Builder(context);
			builder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
			return (EncryptedSharedPreferences) EncryptedSharedPreferences.create(context, "encrypted_" + name,
					builder.build(), EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
					EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
		} catch (final Exception e) {
			a_2.f.K(e);
			return null;
		}
	}

	public final SharedPreferences getPreferences(final Context context, final String name) {
		// When the loader returns null, computeIfAbsent stores nothing, so the next call for that
		// name tries loading again.
		return (SharedPreferences) this.cache.computeIfAbsent(name,
				new PreferencesLoader(this, context));
	}

	public static boolean isEmptyPreferences(final SharedPreferences pref) {
		if (pref instanceof SecurePreferences) {
			final var securePref = (SecurePreferences) pref;
			try {
				// A SecurePreferences store counts as empty with at most one raw entry: one entry
				// gives true, two give false, and a read failure gives false.
				if (securePref.delegate.getAll().size() > 1) {
					return false;
				}
			} catch (final Exception e) {
				a_2.f.K(e);
				return false;
			}
		} else if (pref == null || !pref.getAll().isEmpty()) {
			return false;
		}
		return true;
	}
}
