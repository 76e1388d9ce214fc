// Stand-in for Firestore's AggregateField (count, sum, average of a field), written from its callers.
package com.google.firebase.firestore;

public abstract class a_2 {
    public final FieldPath field;
    public final String operator;

    a_2(FieldPath field, String operator) {
        this.field = field;
        this.operator = operator;
    }

    /** The sum of a field. */
    public static final class c_2 extends a_2 {
        public c_2(FieldPath field, String operator) {
            super(field, operator);
        }
    }

    /** The average of a field. */
    public static final class a_3 extends a_2 {
        public a_3(FieldPath field, String operator) {
            super(field, operator);
        }
    }
}
