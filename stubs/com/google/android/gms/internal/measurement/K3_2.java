// Stand-in for the gms measurement sandbox's operator codes, written from its callers.
package com.google.android.gms.internal.measurement;

public enum K3_2 {
    ASSIGN, BITWISE_AND, BITWISE_LEFT_SHIFT, BITWISE_NOT, BITWISE_OR, BITWISE_RIGHT_SHIFT, BITWISE_UNSIGNED_RIGHT_SHIFT, BITWISE_XOR, CONST, CREATE_ARRAY, CREATE_OBJECT, EXPRESSION_LIST, FOR_IN, FOR_IN_CONST, FOR_IN_LET, FOR_LET, FOR_OF, FOR_OF_CONST, FOR_OF_LET, GET, GET_INDEX, GET_PROPERTY, NULL, SET_PROPERTY, TYPEOF, UNDEFINED, VAR, WHILE;

    /** The operator's code, which calls carry as their name. */
    public Integer f() {
        return ordinal();
    }
}
