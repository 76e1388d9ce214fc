// Stand-in for Firestore's AggregateQuerySnapshot, written from its callers.
package com.google.firebase.firestore;

import java.util.List;
import java.util.Map;

public final class c_2 {
    public final List<Map<String, Object>> documents;

    public c_2(List<Map<String, Object>> documents) {
        this.documents = documents;
    }

    /** The number of documents. */
    public long a() {
        return documents.size();
    }

    /** The sum of the field over the documents that hold a number there: a Long while all are integers, else a Double. */
    public Object b(a_2 field) {
        long longSum = 0;
        double doubleSum = 0;
        boolean integral = true;
        for (Map<String, Object> document : documents) {
            Object value = valueOf(document, field.field);
            if (value instanceof Number) {
                Number number = (Number) value;
                if (value instanceof Double || value instanceof Float) {
                    integral = false;
                }
                longSum += number.longValue();
                doubleSum += number.doubleValue();
            }
        }
        return integral ? (Object) longSum : (Object) doubleSum;
    }

    /** The average of the field over the documents that hold a number there; null when none does. */
    public Object c(a_2 field) {
        double sum = 0;
        int count = 0;
        for (Map<String, Object> document : documents) {
            Object value = valueOf(document, field.field);
            if (value instanceof Number) {
                sum += ((Number) value).doubleValue();
                count++;
            }
        }
        return count == 0 ? null : sum / count;
    }

    static Object valueOf(Map<String, Object> document, FieldPath path) {
        Object value = document;
        for (String segment : path.segments) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map) value).get(segment);
        }
        return value;
    }
}
