// Stand-in for Tink's LegacyKmsEnvelopeAeadProtoSerialization, written from its callers.
package aead;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.shaded.protobuf.o_2;
import com.google.crypto.tink.shaded.protobuf.z_2;

import format.ParametersFormat;
import proto.KeyTemplate;
import proto.KmsEnvelopeAeadKeyFormat;
import com.google.crypto.tink.proto.OutputPrefixType;
import tink.Variant;

public final class EnvelopeProtoSerialization {
    private EnvelopeProtoSerialization() {
    }

    /** The key format: the KEK's URI and the DEK's template. */
    public static KmsEnvelopeAeadKeyFormat toKeyFormat(EnvelopeParameters parameters) throws GeneralSecurityException {
        try {
            return new KmsEnvelopeAeadKeyFormat(parameters.kekUri,
                    KeyTemplate.parseFrom(ParametersFormat.serialize(parameters.dekParameters), o_2.a()));
        } catch (z_2 e) {
            throw new GeneralSecurityException(e);
        }
    }

    /** The proto output prefix type of a variant. */
    public static OutputPrefixType toOutputPrefix(Variant variant) {
        return variant.toOutputPrefix();
    }
}
