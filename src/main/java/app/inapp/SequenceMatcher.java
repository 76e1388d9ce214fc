package app.inapp;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

/**
 * Checks that, from a given index on, at least {@code minCount} events match the
 * given step and pass the inner condition.
 */
public final class SequenceMatcher implements Matcher {
  public final FilterPredicate stepFilter;
  public final int minCount;
  public final Predicate predicate;

  public SequenceMatcher(String step, int minCount, CompositeFilter condition) {
    this.stepFilter = new FilterPredicate(1, step);
    this.minCount = minCount;
    this.predicate = new ConditionFilter(condition);
  }

  @Override
  public boolean matchesAt(int index, List<Event> events) {
    if (index < 0 || index >= events.size()) return false;
    // Fewer remaining events than minCount can never reach the count.
    if (events.size() - index < minCount) return false;
    Stream<Event> src = events.stream();
    Stream<Event> skipped;
    skipped = src.skip(index);
    // Matches need not be consecutive. With minCount 2 and 5 remaining events, any two matches
    // pass, and limit stops the scan there.
    Stream<Event> filtered = skipped.filter(stepFilter.and(predicate));
    Stream<Event> limited = filtered.limit(minCount);
    return limited.count() == minCount;
  }
}
