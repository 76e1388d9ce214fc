// Stand-in for Firestore's LoadBundleTaskProgress (one progress snapshot), written from its callers.
package com.google.firebase.firestore;

/**
 * Holds one load progress snapshot; unlike Firestore's TaskState, the state here lacks ERROR.
 */
public class E_2 {
    public final int a;
    public final int b;
    public final long c;
    public final long d;
    public final Exception e;
    public final a_2 f;

    public E_2(int documentsLoaded, int totalDocuments, long bytesLoaded, long totalBytes, Exception exception, a_2 taskState) {
        this.a = documentsLoaded;
        this.b = totalDocuments;
        this.c = bytesLoaded;
        this.d = totalBytes;
        this.e = exception;
        this.f = taskState;
    }

    /** TaskState. */
    public enum a_2 {
        RUNNING,
        SUCCESS
    }
}
