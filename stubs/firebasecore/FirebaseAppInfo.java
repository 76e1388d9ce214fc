// Stand-in for Firebase's FirebaseApp (a named app with its options), written from its callers.
package firebasecore;

public class FirebaseAppInfo {
    public final String name;
    public final OptionsResourceLoader options;
    public boolean deleted;
    public Boolean autoInitEnabled;

    public FirebaseAppInfo(String name, OptionsResourceLoader options) {
        this.name = name;
        this.options = options;
    }

    public void checkDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public Boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }
}
