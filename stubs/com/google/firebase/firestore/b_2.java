// Stand-in for Firestore's AggregateQuery, written from its callers.
package com.google.firebase.firestore;

import java.util.List;
import java.util.Map;

import gmstasks.Task;
import gmstasks.Tasks;

public final class b_2 {
    /** The data of the documents the query matches. */
    public final List<Map<String, Object>> documents;

    public b_2(List<Map<String, Object>> documents) {
        this.documents = documents;
    }

    /** Runs the aggregation over the matched documents. */
    public Task<c_2> a(d_2 source) {
        return Tasks.forResult(new c_2(documents));
    }
}
