// Stand-in for protobuf-lite's ByteString (immutable bytes), written from its callers.
package com.google.crypto.tink.shaded.protobuf;

import java.util.Arrays;

public final class h_2 {
    private final byte[] bytes;

    private h_2(byte[] bytes) {
        this.bytes = bytes;
    }

    /** copyFrom(bytes, offset, size). */
    public static h_2 f(byte[] bytes, int offset, int size) {
        return new h_2(Arrays.copyOfRange(bytes, offset, offset + size));
    }

    /** toByteArray: a copy of the bytes. */
    public byte[] r() {
        return bytes.clone();
    }

    public int size() {
        return bytes.length;
    }
}
