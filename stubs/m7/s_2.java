// Stand-in for Firestore's FirestoreClient (its sync engine), written from its callers.
package m7;

public class s_2 {
    /** The sync engine; null until the client is initialized. */
    public volatile K_2 i;
}
