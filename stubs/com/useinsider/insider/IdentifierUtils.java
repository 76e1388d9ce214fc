// Stand-in for the in-app SDK's id and time helpers (com.useinsider.insider core), written from their callers.
package com.useinsider.insider;

public final class IdentifierUtils {
    private IdentifierUtils() {
    }

    /** Now, in epoch milliseconds. */
    public static long currentTimestamp() {
        return System.currentTimeMillis();
    }
}
