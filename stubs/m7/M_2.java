// Stand-in for Firestore's TargetIdGenerator, written from its callers.
package m7;

public class M_2 {
    /** The next target id; ids advance by 2. */
    public int a;

    public M_2(int first) {
        this.a = first;
    }
}
