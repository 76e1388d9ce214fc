// Stand-in for Firestore's FirebaseFirestoreException (a message and a status code), written from its callers.
package com.google.firebase.firestore;

public class v_2 extends Exception {
    public final a_2 code;

    public v_2(String message, a_2 code) {
        super(message);
        this.code = code;
    }

    public v_2(String message, a_2 code, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    /** The status code. */
    public enum a_2 {
        CANCELLED,
        INVALID_ARGUMENT,
        UNAVAILABLE
    }
}
