/*
 * A Function for stream map calls: it calls matchesAt on each incoming Matcher with the stored
 * operation code and item list.
 */
package app.inapp;

import java.util.ArrayList;
import java.util.function.Function;

public final class ConditionMapper implements Function {
    public final ArrayList items;
    public final int operation;

    public ConditionMapper(int operation, ArrayList items) {
        this.items = items;
        this.operation = operation;
    }

    @Override
    public final Object apply(Object value) {
        int operation = this.operation;
        return ((Matcher) value).matchesAt(operation, items);
    }
}
