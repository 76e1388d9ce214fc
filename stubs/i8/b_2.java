// Stand-in for a merged reply class (kind 25: a pigeon reply handed to a result callback), written from its callers.
package i8;

import kotlin.jvm.functions.Function1;

public final class b_2 implements W9.b_2.a_2 {
    public final int kind;
    public final Function1 callback;

    public b_2(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void a(Object reply) {
        if (kind != 25) {
            throw new IllegalStateException("kind " + kind);
        }
        new q6.a_2(callback, kind).a(reply);
    }
}
