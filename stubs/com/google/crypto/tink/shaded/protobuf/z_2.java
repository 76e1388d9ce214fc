// Stand-in for protobuf-lite's InvalidProtocolBufferException, written from its callers.
package com.google.crypto.tink.shaded.protobuf;

import java.io.IOException;

public class z_2 extends IOException {
    public z_2(String message) {
        super(message);
    }
}
