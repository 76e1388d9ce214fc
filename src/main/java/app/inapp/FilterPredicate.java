/*
 * Predicate with two modes chosen by kind: it runs a MapFilter against a stored map, or it matches
 * an Event's name to a stored string.
 */
package app.inapp;

import java.util.Map;
import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {

    public final int kind;
    public final Object expected;

    public FilterPredicate(int kind, Object expected) {
        this.kind = kind;
        this.expected = expected;
    }

    @Override
    public boolean test(Object obj) {
        // Kind 0 expects a MapFilter and a Map. Any other kind expects an Event and a String, and
        // a null event name gives false.
        switch (kind) {
            case 0:
                MapFilter filter = (MapFilter) obj;
                return filter.test((Map) expected);
            default:
                Event event = (Event) obj;
                return ((String) expected).equals(event.name);
        }
    }
}
