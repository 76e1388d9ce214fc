// Stand-in for Tink's LegacyKmsEnvelopeAeadKey, written from its callers.
package aead;

import tink.Key;
import com.google.crypto.tink.util.Bytes;

public final class EnvelopeKey extends Key {
    public final EnvelopeParameters parameters;
    public final Integer idRequirement;
    /** What the key's ciphertexts start with. */
    public final Bytes outputPrefix;

    public EnvelopeKey(EnvelopeParameters parameters, Integer idRequirement) {
        this.parameters = parameters;
        this.idRequirement = idRequirement;
        this.outputPrefix = parameters.variant.prefix(idRequirement);
    }
}
