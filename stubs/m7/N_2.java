// Stand-in for Firestore's Target (what a query listens to), written from its callers.
package m7;

public class N_2 {
}
