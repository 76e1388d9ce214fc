// Stand-in for the Firestore plugin's transaction result (the error the transaction ended with, if any), written from its callers.
package io.flutter.plugins.firebase.firestore;

public final class f_2 {
    public final Exception a;

    public f_2(Exception error) {
        this.a = error;
    }
}
