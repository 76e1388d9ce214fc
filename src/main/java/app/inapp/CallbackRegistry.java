package app.inapp;

import java.util.HashMap;
import java.util.function.Consumer;

/**
 * Hands the parameters a debug or deep-link start brings to each registered TestDataListener.
 */
public final class CallbackRegistry extends ListenerSupport {
    public CallbackRegistry() {
        super(0);
    }

    public final void register(TestDataListener listener) {
        addListener(listener);
    }

    public final void notifyTestData(HashMap data) {
        forEachListener((Consumer<TestDataListener>) listener -> listener.onTestData(data));
    }
}
