// Stand-in for Firestore's Mutation (a write to one document), written from its callers.
package p7;

public class f_2 {
    /** The document key. */
    public final Object a;

    public f_2(Object key) {
        this.a = key;
    }
}
