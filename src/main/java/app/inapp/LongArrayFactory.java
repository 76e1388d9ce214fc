/*
 * Creates Long arrays of a requested length, every element starting null.
 */
package app.inapp;

import java.util.function.IntFunction;

public final class LongArrayFactory implements IntFunction<Long[]> {
    @Override
    public Long[] apply(int size) {
        return new Long[size];
    }
}
