// Stand-in for Tink's XAesGcmProtoSerialization (XAesGcm variants and proto prefix types), written from its callers.
package aeadimpl;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.proto.OutputPrefixType;
import tink.Variant;

public final class XAesGcmProtoSerialization {
    private XAesGcmProtoSerialization() {
    }

    /** The variant of a proto output prefix type. */
    public static Variant toVariant(OutputPrefixType type) throws GeneralSecurityException {
        return Variant.of(type);
    }
}
