package app.inapp;

import java.util.function.Predicate;

/** Bridge that exposes a {@link CompositeFilter} as a {@link java.util.function.Predicate} over {@link Event}. */
public final class ConditionFilter implements Predicate {
  public final CompositeFilter condition;

  public ConditionFilter(CompositeFilter condition) {
    this.condition = condition;
  }

  @Override
  public boolean test(Object event) {
    // Throws ClassCastException for non-Event input. Only the event's properties reach the
    // condition.
    return condition.test(((Event) event).parameters);
  }
}
