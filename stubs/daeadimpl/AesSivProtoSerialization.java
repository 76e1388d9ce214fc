// Stand-in for Tink's AesSivProtoSerialization (AesSiv variants and proto prefix types), written from its callers.
package daeadimpl;

import com.google.crypto.tink.proto.OutputPrefixType;
import tink.Variant;

public final class AesSivProtoSerialization {
    private AesSivProtoSerialization() {
    }

    /** The proto output prefix type of a variant. */
    public static OutputPrefixType toOutputPrefix(Variant variant) {
        return variant.toOutputPrefix();
    }
}
