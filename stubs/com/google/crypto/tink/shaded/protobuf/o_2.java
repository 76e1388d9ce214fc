// Stand-in for protobuf-lite's ExtensionRegistryLite, written from its callers.
package com.google.crypto.tink.shaded.protobuf;

public final class o_2 {
    private static final o_2 EMPTY = new o_2();

    private o_2() {
    }

    /** getEmptyRegistry: no extensions. */
    public static o_2 a() {
        return EMPTY;
    }
}
