// Stand-in for protobuf's ByteString (immutable bytes), written from its callers.
package com.google.protobuf;

import java.util.Arrays;

public final class h_2 {
    /** EMPTY. */
    public static final h_2 b = new h_2(new byte[0]);

    private final byte[] bytes;

    public boolean isEmpty() {
        return bytes.length == 0;
    }

    public h_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && Arrays.equals(((h_2) other).bytes, bytes);
    }

    @Override
    public int hashCode() {
        // Uses Arrays.hashCode here, unlike protobuf's ByteString, which seeds its hash with the
        // length, so hash values can differ.
        return Arrays.hashCode(bytes);
    }
}
