/*
 * Opens the preferences store for one name and serves as the loader that
 * PreferencesManager.getPreferences gives its cache. It wraps the "secure_<name>" file in
 * SecurePreferences. If that throws, it falls back to the plain "<name>" file, and it returns null
 * when both fail. A store that counts as empty then receives older data once.
 */
package app.inapp;

import android.content.Context;
import android.content.SharedPreferences;

import com.useinsider.insider.a_2;

import java.util.function.Function;

public final class PreferencesLoader implements Function {
	public final Context context;

	public PreferencesLoader(final PreferencesManager preferencesManager, final Context context) {
		this.context = context;
	}

	@Override
	public final Object apply(Object name) {
		final var context = this.context;
		final var name2 = (String) name;
		SharedPreferences securePrefs = null;
		try {
			final var secureName = "secure_" + name2;
			securePrefs = new SecurePreferences(context.getSharedPreferences(secureName, Context.MODE_PRIVATE),
					secureName);
		} catch (final Exception e) {
			a_2.f.K(e);
			try {
				securePrefs = context.getSharedPreferences(name2, Context.MODE_PRIVATE);
			} catch (final Exception ex) {
				a_2.f.K(ex);
			}
		}
		if (securePrefs != null) {
			// A secure store that counts as empty is filled once. Plain "<name>" data goes first;
			// otherwise "encrypted_<name>" is used and then cleared once its data is in.
			if (PreferencesManager.isEmptyPreferences(securePrefs)) {
				try {
					final var oldEncryptedName = "encrypted_" + name2;
					var existingPrefs = (SharedPreferences) null;
					try {
						existingPrefs = context.getSharedPreferences(name2, Context.MODE_PRIVATE);
					} catch (final Exception e1) {
						a_2.f.K(e1);
					}
					// A null plain store does not count as empty, so this branch runs and
					// migratePreferences returns at once without reading the encrypted store.
					if (!PreferencesManager.isEmptyPreferences(existingPrefs)) {
						PreferencesManager.migratePreferences(existingPrefs, securePrefs);
					} else if (oldEncryptedName == null || context == null
							|| !context.getSharedPreferences(oldEncryptedName, Context.MODE_PRIVATE).getAll()
									.isEmpty()) {
						final var oldEncryptedPrefs = PreferencesManager.createEncryptedPreferences(context, name2);
						PreferencesManager.migratePreferences(oldEncryptedPrefs, securePrefs);
						// The raw "encrypted_<name>" file is cleared only when the store no longer
						// counts as empty after the copy; otherwise the file is left for a later
						// load.
						try {
							if (!PreferencesManager.isEmptyPreferences(securePrefs)) {
								context.getSharedPreferences(oldEncryptedName, Context.MODE_PRIVATE).edit().clear().apply();
							}
						} catch (final Exception e2) {
							a_2.f.K(e2);
						}
					}
				} catch (final Exception e3) {
					a_2.f.K(e3);
				}
			}
			// The Object parameter is reused as the return value: either the store, or null, in
			// which case the cache keeps no entry for the name.
			name = securePrefs;
		} else {
			name = null;
		}
		return name;
	}
}
