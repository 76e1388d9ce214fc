// Stand-in for androidx.datastore's SharedPreferencesMigration (which file and keys move, when, and how), written from its callers.
package datastore;

import android.content.Context;

import java.util.Set;

import migrations.MigrationHandler;
import migrations.MigrationPredicate;

/**
 * Only stores its arguments, unlike androidx.datastore's SharedPreferencesMigration, which reads,
 * migrates and cleans up preferences.
 */
public final class MigrationDataStore<T> {
    public final Context context;
    public final String sharedPreferencesName;
    public final Set<String> keysToMigrate;
    public final MigrationPredicate shouldRunMigration;
    public final MigrationHandler migrate;

    public MigrationDataStore(Context context, String sharedPreferencesName, Set<String> keysToMigrate,
            MigrationPredicate shouldRunMigration, MigrationHandler migrate) {
        this.context = context;
        this.sharedPreferencesName = sharedPreferencesName;
        this.keysToMigrate = keysToMigrate;
        this.shouldRunMigration = shouldRunMigration;
        this.migrate = migrate;
    }
}
