// Stand-in for Firestore's User (the uid whose data is read), written from its callers.
package auth;

public final class Target {
    public final String uid;

    public Target(String uid) {
        this.uid = uid;
    }
}
