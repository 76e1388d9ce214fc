// Stand-in for the variants of Tink's parameters (which prefix ciphertexts carry), written from its callers.
package tink;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.proto.OutputPrefixType;

public enum Variant {
    TINK,
    CRUNCHY,
    LEGACY,
    NO_PREFIX;

    /** The proto output prefix type of this variant. */
    public OutputPrefixType toOutputPrefix() {
        switch (this) {
            case TINK:
                return OutputPrefixType.TINK;
            case CRUNCHY:
                return OutputPrefixType.CRUNCHY;
            case LEGACY:
                return OutputPrefixType.LEGACY;
            default:
                return OutputPrefixType.RAW;
        }
    }

    /** The variant of a proto output prefix type. */
    public static Variant of(OutputPrefixType type) throws GeneralSecurityException {
        switch (type) {
            case TINK:
                return TINK;
            case CRUNCHY:
                return CRUNCHY;
            case LEGACY:
                return LEGACY;
            case RAW:
                return NO_PREFIX;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + type);
        }
    }

    /** The prefix ciphertexts of a key with this variant and id start with. */
    public com.google.crypto.tink.util.Bytes prefix(Integer idRequirement) {
        switch (this) {
            case TINK:
                return serialization.OutputPrefixUtil.tinkPrefix(idRequirement);
            case CRUNCHY:
            case LEGACY:
                return serialization.OutputPrefixUtil.legacyPrefix(idRequirement);
            default:
                return serialization.OutputPrefixUtil.EMPTY_PREFIX;
        }
    }
}
