// Stand-in for the holder of a DataStore's name (the SharedPreferences file it migrates from), written from its callers.
package prefs;

public class DataStoreHolder {
    public final String name;

    public DataStoreHolder(String name) {
        this.name = name;
    }
}
