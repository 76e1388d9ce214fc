// Stand-in for Firestore's core Transaction, written from its callers.
package m7;

public class O_2 {
}
