// Stand-in for Kotlin's Intrinsics (the uninitialized-lateinit failure), written from its callers.
package kotlinrt;

import kotlin.UninitializedPropertyAccessException;

public final class Intrinsics {
    public static void j(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }
}
