// Stand-in for Tink's AesGcmSivProtoSerialization (AesGcmSiv variants and proto prefix types), written from its callers.
package aeadimpl;

import com.google.crypto.tink.proto.OutputPrefixType;
import tink.Variant;

public final class AesGcmSivProtoSerialization {
    private AesGcmSivProtoSerialization() {
    }

    /** The proto output prefix type of a variant. */
    public static OutputPrefixType toOutputPrefix(Variant variant) {
        return variant.toOutputPrefix();
    }
}
