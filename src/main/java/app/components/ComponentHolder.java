package app.components;

import java.util.function.Supplier;

/** A component, made once from its factory the first time its value is asked for. */
public final class ComponentHolder {
    private final Supplier<Object> factory;
    private Object value;
    private boolean made;

    public ComponentHolder(Supplier<Object> factory) {
        this.factory = factory;
    }

    public synchronized Object value() {
        if (!made) {
            value = factory.get();
            made = true;
        }
        return value;
    }
}
