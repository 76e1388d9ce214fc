// Stand-in for Firestore's client holder (configured once, then serving the index client), written from its callers.
package com.google.firebase.firestore;


public class x_2 {
    /** The index client; set once the client is configured. */
    public m7.s_2 b;

    /** Configures the client on first use. */
    public synchronized void a() {
        if (b == null) {
            b = new m7.s_2();
            b.initialize();
        }
    }
}
