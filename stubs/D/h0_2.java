// Stand-in for the Firestore Flutter plugin's transaction-started listener, written from its callers.
package D;

public final class h0_2 {
}
