package app.inapp;

import java.util.List;

/**
 * A trigger rule over the events tracked so far; the code also names it ListOperation and
 * SequenceCondition.
 */
public interface Matcher {
    /** Whether the events from index on satisfy the rule. */
    boolean matchesAt(int index, List<Event> events);
}
