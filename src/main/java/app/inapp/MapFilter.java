package app.inapp;

import java.util.Map;

/**
 * Predicate deciding whether a string-keyed map passes a check.
 */
public interface MapFilter {
    boolean test(Map<String, Object> map);
}
