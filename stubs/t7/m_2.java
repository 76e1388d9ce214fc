// Stand-in for Firestore's Datastore (its auth header names), written from its callers.
package t7;

public final class m_2 {
    public static final String c = "Authorization";
    public static final String d = "x-firebase-appcheck";

    private m_2() {
    }
}
