/*
 * Matches audience filters whose name is exactly test_inapp; an object of any other type throws
 * ClassCastException.
 */
package app.inapp;

import java.util.function.Predicate;

public final class InAppTestFilter implements Predicate {
    @Override
    public boolean test(Object o) {
        return "test_inapp".equals(((AudienceFilter) o).name);
    }
}
