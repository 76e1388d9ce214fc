// Stand-in for Tink's AesCmacProtoSerialization (AesCmac variants and proto prefix types), written from its callers.
package macimpl;

import com.google.crypto.tink.proto.OutputPrefixType;
import tink.Variant;

public final class AesCmacProtoSerialization {
    private AesCmacProtoSerialization() {
    }

    /** The proto output prefix type of a variant. */
    public static OutputPrefixType toOutputPrefix(Variant variant) {
        return variant.toOutputPrefix();
    }
}
