// Stand-in for Firestore's shrunk pipeline class Y_2, written from its callers.
package com.google.firebase.firestore;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** A query pipeline; held whole by its callers. */
public class Y_2 {
    private final Predicate<Map<String, Object>> filter;

    public Y_2(Predicate<Map<String, Object>> filter) {
        this.filter = filter;
    }

    /** Runs the pipeline over one document's fields: the document when it passes, nothing otherwise. */
    public List<Map<String, Object>> b(Map<String, Object> document) {
        return filter.test(document) ? Collections.singletonList(document) : Collections.emptyList();
    }
}
