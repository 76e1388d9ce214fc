// Stand-in for protobuf's ByteString (immutable bytes), written from its callers.
package com.google.protobuf;

import java.util.Arrays;

public final class h_2 {
    private final byte[] bytes;

    public h_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && Arrays.equals(((h_2) other).bytes, bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
