// Stand-in for a merged lambda class (kind 13: after activation, the fetched config is cleared), written from its callers.
package B1;

public final class I_2 implements Q5.h_2 {
    public final int kind;
    public final Object target;

    public I_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 13: the activated config is in place, so the fetched one is dropped; the answer is true. */
    @Override
    public Q5.i_2 i(Object activated) {
        if (kind != 13) {
            throw new IllegalStateException("kind " + kind);
        }
        ((T7.h_2) target).fetched.clear();
        return Q5.l_2.e(Boolean.TRUE);
    }
}
