// Stand-in for Firestore's stream states, written from its callers.
package streams;

public enum StreamState {
    Initial,
    Starting,
    Open,
    Backoff
}
