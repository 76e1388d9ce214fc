// Stand-in for a merged callback class (kind 12: a Flutter channel reply to the instance manager), written from its callers.
package i8;

import java.util.List;

public final class a_2 implements W9.b_2.a_2 {
    public final int kind;
    public final Object target;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 12: a reply of a list with at most one element is success; anything else failed. */
    @Override
    public void a(Object reply) {
        ((qa.k) target).a(reply instanceof List && ((List) reply).size() <= 1);
    }
}
