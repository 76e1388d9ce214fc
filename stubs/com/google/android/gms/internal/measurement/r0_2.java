// Stand-in for the protobuf writer's size helpers, written from its callers.
package com.google.android.gms.internal.measurement;

public final class r0_2 {
    private r0_2() {
    }

    /** Bytes of the value as an unsigned varint: 1 to 5. */
    public static int h(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
