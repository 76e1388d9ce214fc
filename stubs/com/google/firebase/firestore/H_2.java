// Stand-in for a merged helper class (Kotlin's closeFinally among others), written from its callers.
package com.google.firebase.firestore;

import java.io.Closeable;
import java.io.IOException;

public final class H_2 {
    /** closeFinally: closes; a close failure after an earlier failure is added to it as suppressed. */
    public static void q(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    /** checkState: a false condition is an illegal state, told by the message. */
    public static void p(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /** Hash of a set: the sum of its elements' hash codes (null counts 0), as Set.hashCode defines. */
    public static int J(java.util.Set set) {
        int hash = 0;
        for (Object element : set) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }

    /** checkArgument: a false condition is an illegal argument, told by the message. */
    public static void c(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** fail: an internal error that must not happen; it always throws. */
    public static void I(String message, Object cause) {
        throw new IllegalStateException("INTERNAL ASSERTION FAILED: " + message);
    }
}
