// Stand-in for Firestore's LoadBundleTask (its progress listener registrations), written from its callers.
package com.google.firebase.firestore;

public class D_2 {
    /** A progress listener registration: b is the listener, whose b is the sink it feeds. */
    public static final class a_2 {
        public final Listener b;

        public a_2(Listener b) {
            this.b = b;
        }
    }

    public static final class Listener {
        public final Object b;

        public Listener(Object sink) {
            this.b = sink;
        }
    }

    /** The latest progress snapshot; null before the first. */
    public volatile E_2 snapshot;
    /** The final snapshot once loading succeeded. */
    public volatile E_2 result;
    /** Why loading failed; null unless it did. */
    public volatile Exception failure;

    /** updateProgress. */
    public void q(E_2 progress) {
        snapshot = progress;
    }

    /** setResult: loading finished. */
    public void p(E_2 progress) {
        snapshot = progress;
        result = progress;
    }

    /** setException: loading failed. */
    public void o(Exception exception) {
        failure = exception;
    }
}
