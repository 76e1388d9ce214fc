// Stand-in for Firestore's OnlineState, written from its callers.
package m7;

public enum B_2 {
    UNKNOWN, ONLINE, OFFLINE
}
