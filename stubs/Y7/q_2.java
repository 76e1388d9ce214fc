// Stand-in for a merged Kotlin lambda (kind 2: a reply callback that takes no action on the reply), written from its callers.
package Y7;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class q_2 implements Function1<Object, Unit> {
    public final int kind;

    public q_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object reply) {
        switch (kind) {
            case 2:
                // JavaScriptChannel.postMessage's reply: Dart's answer is not used.
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
