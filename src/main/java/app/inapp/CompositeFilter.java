/*
 * Combines filters so that a state map passes only when every contained MapFilter passes it.
 */
package app.inapp;

import java.util.List;
import java.util.Map;

public final class CompositeFilter implements MapFilter {

    public final List filters;

    public CompositeFilter(List filters) {
        this.filters = filters;
    }

    @Override
    public boolean test(Map state) {
        // Kind 0 runs each filter against state, and an empty list passes.
        FilterPredicate predicate = new FilterPredicate(0, state);
        return filters.stream()
                .allMatch(predicate);
    }
}
