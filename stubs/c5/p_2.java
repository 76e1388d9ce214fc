// Stand-in for Play services' TaskApiCall (a call's body and method key), written from its callers.
package c5;

import api.RemoteInvocation;

public final class p_2 {
    public final RemoteInvocation body;
    public final int methodKey;

    p_2(RemoteInvocation body, int methodKey) {
        this.body = body;
        this.methodKey = methodKey;
    }

    /** builder(). */
    public static a_2 a() {
        return new a_2();
    }

    public static final class a_2 {
        /** The call's body. */
        public RemoteInvocation a;
        /** The method key. */
        public int d;

        /** build(). */
        public p_2 a() {
            return new p_2(a, d);
        }
    }
}
