package app.inapp;

import java.util.List;

/** Kind 1 needs every matcher to match (AND), kind 0 any of them (OR). */
public final class CompositeMatcher implements Matcher {
    public final int kind;
    public final List<Matcher> matchers;

    public CompositeMatcher(int kind, List matchers) {
        this.kind = kind;
        this.matchers = matchers;
    }

    @Override
    public boolean matchesAt(int index, List<Event> events) {
        return kind == 1
                ? matchers.stream().allMatch(m -> m.matchesAt(index, events))
                : matchers.stream().anyMatch(m -> m.matchesAt(index, events));
    }
}
