// Stand-in for the Flutter plugins' pigeon reply helper (errors, and a reply handed to a result callback), written from its callers.
package q6;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a_2 implements W9.b_2.a_2 {
    public final Function1 callback;
    public final int kind;

    public a_2(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    /** An error sent to Dart: code, message and details. */
    public static RuntimeException e(String code, String message, String details) {
        return new IllegalStateException(code + ": " + message + (details == null || details.isEmpty() ? "" : " (" + details + ")"));
    }

    /** A reply of [code, message, details] is an error; any other list is success; none means the channel failed. */
    @Override
    public void a(Object reply) {
        if (!(reply instanceof List)) {
            callback.invoke(e("channel-error", "Unable to establish connection on channel.", ""));
        } else if (((List) reply).size() > 1) {
            List error = (List) reply;
            callback.invoke(e(String.valueOf(error.get(0)), String.valueOf(error.get(1)), String.valueOf(error.get(2))));
        } else {
            callback.invoke(Unit.INSTANCE);
        }
    }
}
