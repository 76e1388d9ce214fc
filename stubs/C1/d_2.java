// Stand-in for a merged lambda class (one of its roles: a Firestore transaction function), written from its callers.
package C1;

import m7.O_2;

public final class d_2 {
    public final int kind;
    public final Object a;
    public final Object b;

    public d_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    /** Runs as a transaction function: no kind of this class is known to take that role. */
    public Object a(O_2 transaction) {
        throw new IllegalStateException("kind " + kind + " is not a transaction function");
    }
}
