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
}
