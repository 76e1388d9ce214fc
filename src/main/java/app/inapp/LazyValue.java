/*
 * Computes a value on the first get and caches it.
 */
package app.inapp;

import java.util.function.Supplier;

public final class LazyValue {
    public Supplier supplier;
    public Object value;
    public boolean initialized = false;

    public LazyValue(Supplier supplier) {
        this.supplier = supplier;
    }

    /**
     * Synchronized so the supplier runs at most once and is then dropped. A null result is cached
     * too, because initialized is tracked separately from value.
     */
    public synchronized Object get() {
        if (!initialized) {
            value = supplier.get();
            supplier = null;
            initialized = true;
        }
        return value;
    }
}
