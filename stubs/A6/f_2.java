// Stand-in for Firebase's FirebaseApp (its name, and the deleted check), written from its callers.
package A6;

public class f_2 {
    /** The app's name; "[DEFAULT]" for the default app. */
    public final String b;
    public volatile boolean deleted;

    public f_2(String name) {
        this.b = name;
    }

    /** checkNotDeleted. */
    public void a() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
