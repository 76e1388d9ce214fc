// Stand-in for the measurement module's phenotype flag supplier (one memoized flags object), written from its callers.
package com.google.android.gms.internal.measurement;

public final class FlagsSupplier<T> {
    /** The memoized supplier; its a is the flags object. */
    public final Memo a;

    public FlagsSupplier(T flags) {
        this.a = new Memo(flags);
    }

    @SuppressWarnings("unchecked")
    public T get() {
        return (T) a.a;
    }

    public static final class Memo {
        public final Object a;

        Memo(Object flags) {
            this.a = flags;
        }
    }
}
