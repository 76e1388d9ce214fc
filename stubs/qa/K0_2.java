// Stand-in for a merged Kotlin lambda (kind 1: the result of a Dart callback, which nothing waits on), written from its callers.
package qa;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class K0_2 implements Function1<Object, Unit> {
    public final int kind;

    public K0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object result) {
        if (kind != 1) {
            throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
