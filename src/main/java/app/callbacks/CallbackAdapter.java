/*
 * Forwards every value passed to a() unchanged to the wrapped SwitchedCallback and discards what
 * invoke returns.
 */
package app.callbacks;

import androidx.lifecycle.v_2;

public final class CallbackAdapter implements v_2 {

    public final SwitchedCallback callback;

    public CallbackAdapter(SwitchedCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void a(Object obj) {
        callback.invoke(obj);
    }
}
