package app.inapp;

import java.util.function.Consumer;

/**
 * Kind 2 tears an in-app down: its views, WebView and listeners go.
 */
public final class LifecycleConsumer implements Consumer {
    public final int kind;

    public LifecycleConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object inapp) {
        ((InappController) inapp).destroyObjects();
    }
}
