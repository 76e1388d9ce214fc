// Stand-in for Tink's AesEaxProtoSerialization, written from its callers.
package aeadimpl;

import aead.AesEaxParameters;
import proto.AesEaxParams;
import com.google.crypto.tink.proto.OutputPrefixType;
import tink.Variant;

public final class AesEaxProtoSerialization {
    private AesEaxProtoSerialization() {
    }

    /** The params message: the IV size. */
    public static AesEaxParams toParamsProto(AesEaxParameters parameters) {
        return new AesEaxParams(parameters.ivSize);
    }

    /** The proto output prefix type of a variant. */
    public static OutputPrefixType toOutputPrefix(Variant variant) {
        return variant.toOutputPrefix();
    }
}
