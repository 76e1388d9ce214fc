// Stand-in for Tink's ChaCha20Poly1305ProtoSerialization (ChaCha20Poly1305 variants and proto prefix types), written from its callers.
package aeadimpl;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.proto.OutputPrefixType;
import tink.Variant;

public final class ChaCha20Poly1305ProtoSerialization {
    private ChaCha20Poly1305ProtoSerialization() {
    }

    /** The variant of a proto output prefix type. */
    public static Variant toVariant(OutputPrefixType type) throws GeneralSecurityException {
        return Variant.of(type);
    }
}
