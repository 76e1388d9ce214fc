package app.workmodel;

/** Reads and writes WorkManager's Preference table. */
public interface PreferenceDao {
    void insertPreference(Preference preference);

    Long getLongPreference(String key);
}
